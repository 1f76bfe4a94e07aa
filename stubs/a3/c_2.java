// Stand-in for a published string helper: appends two texts and returns the whole.
package a3;

public final class c_2 {
    public static String m(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
