// Stand-in for the children of a realtime-database snapshot, as snapshots, from its node's entries.
package e6;

import java.util.Iterator;
import java.util.Map;

public final class a_2 implements Iterable<b_2>, Iterator<b_2> {
    public final b_2 a;
    public final Iterator<Map.Entry<String, q6.Node>> b;

    public a_2(b_2 parent, Iterator<Map.Entry<String, q6.Node>> entries) {
        a = parent;
        b = entries;
    }

    @Override
    public Iterator<b_2> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return b.hasNext();
    }

    @Override
    public b_2 next() {
        Map.Entry<String, q6.Node> e = b.next();
        return new b_2(a.b.child(e.getKey()), new q6.IndexedNode(e.getValue()));
    }
}
