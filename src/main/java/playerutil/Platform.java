package playerutil;

import android.os.Build;

/** The device the player runs on. */
public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String deviceDescription =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + sdkInt;
}
