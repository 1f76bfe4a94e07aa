// Stand-in for AndroidX's activity-result callback.
package androidx.activity.result;

public interface b_2 {
    void h(Object result);
}
