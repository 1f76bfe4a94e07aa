/*
 * Carries a result receiver inside a Parcel as a binder. Writing the receiver makes a
 * ResultReceiverStub around this object the first time and writes its binder. Reading one back
 * uses the local IResultReceiver when the binder lives in this process, and otherwise wraps the
 * binder in a ResultReceiverProxy.
 */
package b;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * onReceiveResult does nothing here. The stub and DeferredCall kind 0 are what call it.
 */
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new android.support.v4.media.a_2(4);
    public IResultReceiver receiver;

    public ResultReceiver(Parcel parcel) {
        // A null binder leaves receiver null, and a later writeToParcel then creates a fresh stub
        // for this object.
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local object when in the same process, otherwise wrap the remote binder.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (localInterface != null && localInterface instanceof IResultReceiver) {
                receiver = (IResultReceiver) localInterface;
            } else {
                ResultReceiverProxy proxy = new ResultReceiverProxy();
                proxy.remote = binder;
                receiver = proxy;
            }
        }
        this.receiver = receiver;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes share a single stub instead of each creating its own.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultReceiverStub(this);
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }
}
