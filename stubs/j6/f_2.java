// Stand-in for a realtime-database path: a, its segments joined by '/' ("" at the root).
package j6;

public final class f_2 {
    public final String a;

    public f_2(String path) {
        a = d6.j_2.i0(path);
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }

    public f_2 child(String name) {
        return new f_2(a + "/" + name);
    }

    /** The last segment, null at the root. */
    public String l() {
        return a.isEmpty() ? null : a.substring(a.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return "/" + a;
    }
}
