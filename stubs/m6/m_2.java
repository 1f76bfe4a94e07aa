// Stand-in for realtime-database key validation.
package m6;

public final class m_2 {
    public static void a(String key) {
        if (key != null && key.matches("(?s).*[\\[\\].#$/\\x00-\\x1f\\x7f].*")) {
            throw new e6.d_2("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }
}
