package imaging;

import android.util.Log;

public final class ImagingUtils {
    /** Shared key builder; used on the main thread only. */
    public static final StringBuilder KEY_BUILDER = new StringBuilder();

    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("ImageLoader", owner + " " + verb + " " + logId + " " + extras);
    }
}
