package b;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Result receiver across processes; a sends a result by transacting code 1 on the binder. */
public interface b_2 extends IInterface {
    default void a(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            asBinder().transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
