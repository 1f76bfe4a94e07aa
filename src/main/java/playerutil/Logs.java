/*
 * Writes a message and throwable to Android's error log under a tag.
 */
package playerutil;

import android.util.Log;

public final class Logs {
    public static void logThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
