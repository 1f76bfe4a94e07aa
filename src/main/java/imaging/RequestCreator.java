/*
 * Pairs an ImageLoader with a RequestData whose uri is set at construction. nextId is a single
 * counter shared by all creators.
 */
package imaging;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/** Starts a request for one image. */
public final class RequestCreator {
    public static final AtomicInteger nextId = new AtomicInteger();
    public ImageLoader loader;
    public RequestData data;

    public RequestCreator(ImageLoader loader, Uri uri) {
        this.loader = loader;
        data = new RequestData();
        data.uri = uri;
    }
}
