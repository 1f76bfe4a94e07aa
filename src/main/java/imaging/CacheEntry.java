/*
 * Wraps one decoded bitmap so the memory cache can store it and size it by bytes.
 */
package imaging;

import android.graphics.Bitmap;

public final class CacheEntry {
    public final Bitmap bitmap;

    public CacheEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
