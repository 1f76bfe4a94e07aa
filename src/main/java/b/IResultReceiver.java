/*
 * Sends a result code and an optional Bundle across a binder. send writes the interface token, the
 * code, then 1 and the bundle or just 0 when there is no bundle. It then transacts code 1 one-way,
 * and the ResultReceiverStub reads the parcel back in that same order.
 */
package b;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Result receiver across processes; send sends a result by transacting code 1 on the binder. */
public interface IResultReceiver extends IInterface {
    default void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
            data.writeInt(resultCode);
            // The 1 or 0 flag lets the reader tell a null bundle from a present one.
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // FLAG_ONEWAY with a null reply parcel means the call does not wait for the receiver.
            asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
