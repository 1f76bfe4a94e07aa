// Stand-in for an App Check provider factory (the shared instance a).
package a6;

public final class b_2 {
    public static final b_2 a = new b_2();
}
