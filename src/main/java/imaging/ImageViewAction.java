package imaging;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** A request whose result goes onto an ImageView, stored under key. */
public final class ImageViewAction {
    public final ImageLoader loader;
    public final WeakReference<ImageView> view;
    public final ImageRequest request;
    public final String key;

    public ImageViewAction(ImageLoader loader, ImageView view, ImageRequest request, String key) {
        this.loader = loader;
        this.view = new WeakReference<>(view);
        this.request = request;
        this.key = key;
    }
}
