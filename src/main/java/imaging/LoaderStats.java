package imaging;

import android.os.Handler;
import android.os.Looper;

/** Counts memory-cache hits (message 0) and misses (message 1) on the main thread. */
public final class LoaderStats {
    public int hits;
    public int misses;
    public Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            hits++;
        } else if (msg.what == 1) {
            misses++;
        }
        return true;
    });
}
