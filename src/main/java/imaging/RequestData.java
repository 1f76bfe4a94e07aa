package imaging;

import android.graphics.Bitmap;
import android.net.Uri;

/** What a request asks for, before it is built. */
public final class RequestData {
    public Uri uri;
    public int resourceId;
    public int priority;
    public Bitmap.Config options;
}
