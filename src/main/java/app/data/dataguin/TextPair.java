/*
 * Keeps references to a title view and a subtitle view together.
 */
package app.data.dataguin;

import android.widget.TextView;

public final class TextPair {
    public TextView title;
    public TextView subtitle;
}
