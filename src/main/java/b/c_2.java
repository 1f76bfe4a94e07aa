package b;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class c_2 extends Binder implements b_2 {
    public static final int b;
    public final e_2 a;

    static {
        b = 0;
    }

    public c_2(e_2 receiver) {
        a = receiver;
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Code 1 delivers a result to the receiver; 1598968902 answers the interface descriptor query.
    public final boolean b(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("android.support.v4.os.IResultReceiver");
            return true;
        }
        data.enforceInterface("android.support.v4.os.IResultReceiver");
        int resultCode = data.readInt();
        Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        a.b(resultCode, resultData);
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return b(code, data, reply, flags);
    }
}
