// Stand-in for the support library's parcelable creator: one Creator class serving parcelables by kind.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return a == 4 ? new b.ResultReceiver(parcel) : null;
    }

    @Override
    public final Object[] newArray(int size) {
        return a == 4 ? new b.ResultReceiver[size] : new Object[size];
    }
}
