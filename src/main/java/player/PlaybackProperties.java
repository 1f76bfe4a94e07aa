package player;

import android.net.Uri;

import java.util.List;

/** What to load for an entry: its uri, and optionally type, DRM, stream keys, cache key, subtitles. */
public final class PlaybackProperties {
    public final Uri uri;
    public final String mimeType, customCacheKey;
    public final DrmProperties drm;
    public final List<?> streamKeys, subtitles;
    public final Object tag;

    public PlaybackProperties(Uri uri, String mimeType, DrmProperties drm, List<?> streamKeys, String customCacheKey,
            List<?> subtitles, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.tag = tag;
    }
}
