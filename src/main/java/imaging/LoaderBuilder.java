package imaging;

import android.content.Context;

/** Builds an ImageLoader on the application context. */
public final class LoaderBuilder {
    public Context context;

    public LoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageLoader build() {
        return new ImageLoader(context);
    }
}
