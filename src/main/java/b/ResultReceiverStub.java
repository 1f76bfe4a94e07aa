/*
 * Receives results sent to a ResultReceiver from another process and passes them to it. The
 * constructor attaches this stub as the local interface under the descriptor, so a ResultReceiver
 * read in the same process uses the stub directly. A transaction with code 1 is unpacked in the
 * order send writes it and delivered through onReceiveResult.
 */
package b;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        // Without this step queryLocalInterface returns null, and a same-process reader would wrap
        // the stub in a proxy and transact through the binder.
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Code 1 delivers a result to the receiver; INTERFACE_TRANSACTION answers the descriptor query.
    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("android.support.v4.os.IResultReceiver");
            return true;
        }
        // This throws if the parcel's interface token does not match the descriptor written by
        // send.
        data.enforceInterface("android.support.v4.os.IResultReceiver");
        int resultCode = data.readInt();
        // The flag int mirrors send: a nonzero flag means a Bundle follows, and zero gives null.
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        receiver.onReceiveResult(resultCode, resultData);
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransact(code, data, reply, flags);
    }
}
