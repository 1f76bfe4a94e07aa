// Stand-in for a realtime-database snapshot: a its node, b its location (b.l() the key); a(name) a child.
package e6;

public final class b_2 {
    public final q6.IndexedNode a;
    public final t2.g0_2 b;

    public b_2(t2.g0_2 ref, q6.IndexedNode node) {
        b = ref;
        a = node;
    }

    public b_2 a(String name) {
        return new b_2(b.child(name), new q6.IndexedNode(a.a.child(name)));
    }
}
