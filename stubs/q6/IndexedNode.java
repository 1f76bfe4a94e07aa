// Plain wrapper of a realtime-database node (a) that iterates its children as (key, node) entries.
package q6;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class IndexedNode implements Iterable<Map.Entry<String, Node>> {
    public final Node a;

    public IndexedNode(Node node) {
        a = node;
    }

    @Override
    public Iterator<Map.Entry<String, Node>> iterator() {
        return a.children == null ? Collections.emptyIterator() : a.children.entrySet().iterator();
    }
}
