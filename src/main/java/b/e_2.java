package b;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new android.support.v4.media.a_2(4);
    public b_2 a;

    public e_2(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        int stubField = c_2.b;
        b_2 receiver;
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local object when in the same process, otherwise wrap the remote binder.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (localInterface != null && localInterface instanceof b_2) {
                receiver = (b_2) localInterface;
            } else {
                a_2 proxy = new a_2();
                proxy.a = binder;
                receiver = proxy;
            }
        }
        a = receiver;
    }

    public void b(int resultCode, Bundle resultData) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            if (a == null) {
                a = new c_2(this);
            }
            dest.writeStrongBinder(a.asBinder());
        }
    }
}
