// Stand-in for the children of a realtime-database snapshot, as snapshots, from its node's entries.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.util.Iterator;
import java.util.Map;

public final class SnapshotChildren implements Iterable<DataSnapshot>, Iterator<DataSnapshot> {
    public final DataSnapshot parent;
    public final Iterator<Map.Entry<String, Node>> entries;

    public SnapshotChildren(DataSnapshot parent, Iterator<Map.Entry<String, Node>> entries) {
        this.parent = parent;
        this.entries = entries;
    }

    /**
     * Returns itself, so unlike Firebase's snapshot children these can be looped over only once.
     */
    @Override
    public Iterator<DataSnapshot> iterator() {
        return this;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public DataSnapshot next() {
        Map.Entry<String, Node> e = entries.next();
        return new DataSnapshot(parent.query.child(e.getKey()), new IndexedNode(e.getValue()));
    }
}
