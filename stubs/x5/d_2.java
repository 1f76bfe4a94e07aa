// Stand-in for Firebase App Check's instance: its app, token refresher (f) and provider (l).
package x5;

public final class d_2 {
    public final u5.h_2 a;
    public final TokenRefresher f = new TokenRefresher();
    public w5.a_2 l;

    public d_2(u5.h_2 app) {
        a = app;
    }

    public static final class TokenRefresher {
        /** Whether tokens refresh on their own. */
        public boolean f;
    }
}
