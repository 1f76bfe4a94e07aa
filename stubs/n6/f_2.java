// Stand-in for realtime-database query parameters: a limit (0 none), b from which end (2 last),
// g the order, start; apply picks the matching children.
package n6;

import java.util.Map;
import java.util.TreeMap;

public final class f_2 {
    public int a;
    public int b;
    public q6.n_2 g;
    public String start, startName;

    public f_2 a() {
        f_2 copy = new f_2();
        copy.a = a;
        copy.b = b;
        copy.g = g;
        copy.start = start;
        copy.startName = startName;
        return copy;
    }

    public boolean h() {
        return a > 0;
    }

    /** Children are kept in key order, the order served here. */
    public q6.Node apply(q6.Node node) {
        if (node.children == null) return node;
        TreeMap<String, q6.Node> picked = new TreeMap<>(q6.n_2.a);
        for (Map.Entry<String, q6.Node> e : node.children.entrySet()) {
            if (start == null || q6.n_2.a.compare(e.getKey(), start) >= 0) picked.put(e.getKey(), e.getValue());
        }
        while (a > 0 && picked.size() > a) {
            if (b == 2) picked.pollFirstEntry();
            else picked.pollLastEntry();
        }
        return new q6.Node(null, picked);
    }
}
