package player;

import android.net.Uri;

/** How an entry was asked for. */
public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata(null);
    public final Uri mediaUri;

    public RequestMetadata(Uri mediaUri) {
        this.mediaUri = mediaUri;
    }
}
