// Plain node of the realtime-database tree: a leaf value, or children in key order.
package com.google.firebase.database.snapshot;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class Node {
    public final Object value;
    public final TreeMap<String, Node> children;

    public Node(Object value, TreeMap<String, Node> children) {
        this.value = value;
        this.children = children;
    }

    public static Node of(Object json) {
        if (!(json instanceof JSONObject)) return new Node(json == JSONObject.NULL ? null : json, null);
        JSONObject o = (JSONObject) json;
        TreeMap<String, Node> children = new TreeMap<>(KeyIndex.INSTANCE);
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            children.put(key, of(o.opt(key)));
        }
        return new Node(null, children);
    }

    public Node child(String name) {
        Node c = children == null ? null : children.get(name);
        return c == null ? new Node(null, null) : c;
    }

    /** The leaf value, or a map of the children's values. */
    public Object getValue() {
        if (children == null) return value;
        // Always a HashMap here; the database SDK gives a List when all keys are integers that
        // look like array indices.
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Node> e : children.entrySet()) map.put(e.getKey(), e.getValue().getValue());
        return map;
    }
}
