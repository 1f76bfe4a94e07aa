/*
 * Holds an image request: a uri or resource id, a target size, a bitmap config and a priority.
 * Only id and startNanos can change after construction. logId and toString give short labels for
 * logging.
 */
package imaging;

import android.graphics.Bitmap;
import android.net.Uri;

/** One built image request. */
public final class ImageRequest {
    /**
     * logId shows it with a hash sign, so id 7 logs as "#7".
     */
    public int id;
    public long startNanos;
    public final Uri uri;
    public final int resourceId;
    public final int targetWidth;
    public final int targetHeight;
    public final Bitmap.Config options;
    public final int priority;

    public ImageRequest(Uri uri, int resourceId, int targetWidth, int targetHeight, Bitmap.Config options, int priority) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.options = options;
        this.priority = priority;
    }

    public boolean needsResize() {
        // Either dimension being nonzero counts as a resize, so 0 by 120 does.
        return targetWidth != 0 || targetHeight != 0;
    }

    public String logId() {
        return "#" + id;
    }

    @Override
    public String toString() {
        // The uri is shown when present, and otherwise the resource id.
        return "Request{" + (uri != null ? uri : resourceId) + "}";
    }
}
