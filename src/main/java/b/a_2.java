package b;

import android.os.IBinder;

/** Proxy of a result receiver over a remote binder. */
public final class a_2 implements b_2 {
    public IBinder a;

    @Override
    public final IBinder asBinder() {
        return a;
    }
}
