/*
 * Loads images for ImageViews on a pool of three daemon threads and keeps decoded bitmaps in a
 * byte-bounded LRU cache. enqueueAndSubmit records the action as the latest for its view and
 * decodes on the pool. It then posts complete to the main thread, which caches the bitmap and sets
 * it only if the action is still the view's latest. cancelExistingRequest only drops that mapping,
 * so a running load still finishes and fills the cache. targets and the main handler tie the flow
 * to the main thread.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads images off the main thread into a memory cache and onto ImageViews. */
public final class ImageLoader {
    public static volatile ImageLoader singleton;
    public Context context;
    public MemoryCache memoryCache = new MemoryCache();
    public LoaderStats stats = new LoaderStats();
    public boolean loggingEnabled;
    public boolean indicatorsEnabled;
    final Handler main = new Handler(Looper.getMainLooper());
    // latest action per view; touched on the main thread only
    final Map<ImageView, ImageViewAction> targets = new WeakHashMap<>();
    /**
     * Daemon threads do not keep the process's JVM alive once the other threads end.
     */
    final ExecutorService service = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void cancelExistingRequest(ImageView view) {
        targets.remove(view);
    }

    public void enqueueAndSubmit(ImageViewAction action) {
        ImageView view = action.view.get();
        // A view already collected still gets its load submitted, and complete then only caches
        // the result.
        if (view != null) {
            targets.put(view, action);
        }
        service.submit(() -> {
            Bitmap bitmap = load(action.request);
            main.post(() -> complete(action, bitmap));
        });
    }

    void complete(ImageViewAction action, Bitmap bitmap) {
        if (bitmap != null) {
            // Caching happens before the staleness check, so even a result nobody shows is kept
            // for its key.
            memoryCache.cache.put(action.key, new CacheEntry(bitmap));
        }
        ImageView view = action.view.get();
        // This compares identity, so a newer action for the same view, or a cancel, drops this
        // result.
        if (view == null || targets.get(view) != action) {
            return; // view gone or given another request since
        }
        targets.remove(view);
        if (bitmap != null) {
            view.setImageDrawable(new LoaderDrawable(context, bitmap, view.getDrawable(), LoadedFrom.NETWORK, false, indicatorsEnabled));
        }
        if (loggingEnabled) {
            ImagingUtils.log("Main", bitmap != null ? "completed" : "errored", action.request.logId(), "from " + LoadedFrom.NETWORK);
        }
    }

    Bitmap load(ImageRequest request) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A null config leaves BitmapFactory's default config.
        if (request.options != null) {
            opts.inPreferredConfig = request.options;
        }
        try (InputStream in = open(request.uri, request.resourceId)) {
            // decodeStream returns null for data it cannot decode, which complete treats the same
            // as an error and logs as "errored".
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException | RuntimeException e) {
            if (loggingEnabled) {
                ImagingUtils.log("Worker", "errored", request.logId(), e.toString());
            }
            return null;
        }
    }

    InputStream open(Uri uri, int resourceId) throws IOException {
        if (uri == null) {
            // With no uri, the request is read as a raw resource by resourceId.
            return context.getResources().openRawResource(resourceId);
        }
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
            // Any status of 300 or above, redirects included, is treated as a failure, and the
            // connection is closed before throwing.
            if (conn.getResponseCode() >= 300) {
                conn.disconnect();
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            return conn.getInputStream();
        }
        // Any other scheme, such as content or file, is opened through the ContentResolver.
        return context.getContentResolver().openInputStream(uri);
    }

    /** Decoded bitmaps by request key, bounded by their byte size. */
    public static final class MemoryCache {
        public final LruCache<String, CacheEntry> cache =
                new LruCache<String, CacheEntry>((int) (Runtime.getRuntime().maxMemory() / 7)) {
                    @Override
                    protected int sizeOf(String key, CacheEntry entry) {
                        return entry.bitmap.getByteCount();
                    }
                };
    }
}
