// Plain wrapper of a realtime-database node that iterates its children as (key, node) entries.
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class IndexedNode implements Iterable<Map.Entry<String, Node>> {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    @Override
    public Iterator<Map.Entry<String, Node>> iterator() {
        return node.children == null ? Collections.emptyIterator() : node.children.entrySet().iterator();
    }
}
