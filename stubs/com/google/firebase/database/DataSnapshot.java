// Stand-in for a realtime-database snapshot: its node and its location (query.getKey() the key);
// child(name) a child.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public final class DataSnapshot {
    public final IndexedNode node;
    public final Query query;

    public DataSnapshot(Query ref, IndexedNode node) {
        query = ref;
        this.node = node;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(query.child(name), new IndexedNode(node.node.child(name)));
    }
}
