// Stand-in for a realtime-database path: its segments joined by '/' ("" at the root).
package com.google.firebase.database.core;

public final class Path {
    public final String segments;

    public Path(String path) {
        segments = d6.j_2.i0(path);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public Path child(String name) {
        return new Path(segments + "/" + name);
    }

    /** The last segment, null at the root. */
    public String getBack() {
        return segments.isEmpty() ? null : segments.substring(segments.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return "/" + segments;
    }
}
