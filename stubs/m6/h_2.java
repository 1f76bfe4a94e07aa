// Stand-in for a parsed realtime-database URL: a the repo's address, b the path.
package m6;

public final class h_2 {
    public String a;
    public j6.f_2 b;
}
