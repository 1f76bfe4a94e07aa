// Stand-in for a realtime-database query: a ordered, b repo, c path, d parameters.
package t2;

public class g0_2 {
    public final boolean a;
    public final j6.l_2 b;
    public final j6.f_2 c;
    public final n6.f_2 d;

    public g0_2(j6.l_2 repo, j6.f_2 path, n6.f_2 params, boolean ordered) {
        a = ordered;
        b = repo;
        c = path;
        d = params;
    }

    /** With key order only a start key is allowed, no start name. */
    public static void i(n6.f_2 params) {
        if (params.g == q6.n_2.a && params.startName != null) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey().");
        }
    }

    /** Starts at value (and name). */
    public g0_2 h(String value, String name) {
        n6.f_2 params = d.a();
        params.start = value;
        params.startName = name;
        i(params);
        return new g0_2(b, c, params, a);
    }

    /** Answers once with the query's data. */
    public void a(e6.i_2 listener) {
        b.a(this, listener);
    }

    /** The key of this location. */
    public String l() {
        return c.l();
    }

    public g0_2 child(String name) {
        return new g0_2(b, c.child(name), new n6.f_2(), false);
    }
}
