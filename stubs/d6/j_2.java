// Stand-in for a published library class: the slash normaliser of storage paths, and a callback
// that takes an int.
package d6;

public abstract class j_2 {
    /** Drops leading, trailing and repeated slashes: "//a//b/" gives "a/b". */
    public static String i0(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(part);
            }
        }
        return out.toString();
    }

    public abstract void k0(int code);
}
