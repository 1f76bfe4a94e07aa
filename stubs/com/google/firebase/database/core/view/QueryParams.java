// Stand-in for realtime-database query parameters: limit (0 none), viewFrom, the end it is taken
// from (2 last), index the order, start; apply picks the matching children.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.KeyIndex;
import com.google.firebase.database.snapshot.Node;

import java.util.Map;
import java.util.TreeMap;

public final class QueryParams {
    public int limit;
    public int viewFrom;
    public KeyIndex index;
    public String start, startName;

    public QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.limit = limit;
        copy.viewFrom = viewFrom;
        copy.index = index;
        copy.start = start;
        copy.startName = startName;
        return copy;
    }

    public boolean hasLimit() {
        return limit > 0;
    }

    /** Children are kept in key order, the order served here. */
    public Node apply(Node node) {
        if (node.children == null) return node;
        TreeMap<String, Node> picked = new TreeMap<>(KeyIndex.INSTANCE);
        for (Map.Entry<String, Node> e : node.children.entrySet()) {
            if (start == null || KeyIndex.INSTANCE.compare(e.getKey(), start) >= 0) picked.put(e.getKey(), e.getValue());
        }
        while (limit > 0 && picked.size() > limit) {
            if (viewFrom == 2) picked.pollFirstEntry();
            else picked.pollLastEntry();
        }
        return new Node(null, picked);
    }
}
