// Stand-in for the realtime database's key order: 32-bit int keys first, numerically, then the
// other keys as strings.
package q6;

import java.util.Comparator;

public final class n_2 implements Comparator<String> {
    public static final n_2 a = new n_2();

    @Override
    public int compare(String x, String y) {
        Integer i = m6.l_2.g(x), j = m6.l_2.g(y);
        if (i != null && j != null) return i.compareTo(j);
        if (i != null || j != null) return i != null ? -1 : 1;
        return x.compareTo(y);
    }
}
