// Stand-in for an immutable-list factory of a published library: v gives a one-item list.
package q5;

public final class o0_2 {
    public static p1_2 v(Object item) {
        p1_2 list = new p1_2();
        list.add(item);
        return list;
    }
}
