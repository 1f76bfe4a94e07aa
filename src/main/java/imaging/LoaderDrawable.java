/*
 * Draws a bitmap and, when debugging is on, paints a 16-pixel square in the top-left corner of its
 * bounds. The square's color comes from its LoadedFrom value. The placeholder and noFade arguments
 * are taken but never stored.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Draws a loaded bitmap; with debugging, a corner square colored by where it came from. No fade. */
public final class LoaderDrawable extends BitmapDrawable {
    /**
     * One Paint is shared by every instance, and each draw sets its color just before use.
     */
    public static final Paint DEBUG_PAINT = new Paint();
    final LoadedFrom from;
    final boolean debugging;

    public LoaderDrawable(Context context, Bitmap bitmap, Drawable placeholder, LoadedFrom from, boolean noFade, boolean debugging) {
        super(context.getResources(), bitmap);
        this.from = from;
        this.debugging = debugging;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (debugging) {
            DEBUG_PAINT.setColor(from.color);
            // The square is measured from the drawable's bounds, not the canvas origin, so it
            // follows wherever the drawable is placed.
            canvas.drawRect(getBounds().left, getBounds().top, getBounds().left + 16, getBounds().top + 16, DEBUG_PAINT);
        }
    }
}
