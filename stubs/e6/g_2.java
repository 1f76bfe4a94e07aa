// Stand-in for the realtime-database app component: a(url) gives the database at that address.
package e6;

public final class g_2 {
    public f_2 a(String url) {
        return new f_2(new j6.l_2(url));
    }
}
