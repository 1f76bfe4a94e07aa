package b;

import android.os.IBinder;

/** Proxy of a result receiver over a remote binder. */
public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
