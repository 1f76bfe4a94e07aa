package player;

import android.net.Uri;

import java.util.UUID;

/** The DRM scheme and license server of an entry; none is set for plain videos. */
public final class DrmBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
