// Stand-in for a realtime database: b its repo; a() the root location.
package e6;

public final class f_2 {
    public final j6.l_2 b;

    public f_2(j6.l_2 repo) {
        b = repo;
    }

    public t2.g0_2 a() {
        return new t2.g0_2(b, new j6.f_2(""), new n6.f_2(), false);
    }
}
