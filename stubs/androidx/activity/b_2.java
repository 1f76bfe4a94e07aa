// Stand-in for a published AndroidX class: a Runnable that runs one task by kind (6 releases an
// analytics collector, 14 runs a storage download task).
package androidx.activity;

public final class b_2 implements Runnable {
    public final Object a;
    public final int b;

    public b_2(Object target, int kind) {
        a = target;
        b = kind;
    }

    @Override
    public final void run() {
        switch (b) {
            case 6:
                ((analytics.DefaultAnalyticsCollector) a).release();
                break;
            case 14:
                ((com.google.firebase.storage.StorageTask) a).run();
                break;
            default:
                break;
        }
    }
}
