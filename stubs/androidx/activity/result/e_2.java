// Stand-in for AndroidX's activity-result registry entry: a the callback.
package androidx.activity.result;

public final class e_2 {
    public final b_2 a;

    public e_2(b_2 callback) {
        a = callback;
    }
}
