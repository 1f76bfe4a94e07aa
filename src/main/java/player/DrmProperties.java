/*
 * Copies a DrmBuilder's scheme and license uri once. A null scheme throws NullPointerException,
 * while the license uri may stay null.
 */
package player;

import android.net.Uri;

import java.util.UUID;

import checks.Checks;

public final class DrmProperties {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmProperties(DrmBuilder builder) {
        scheme = Checks.checkNotNull(builder.scheme);
        licenseUri = builder.licenseUri;
    }
}
