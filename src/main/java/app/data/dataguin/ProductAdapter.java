/*
 * Binds AdModel items to product rows showing name, price and image, and wires each price button
 * to a PaymentClickListener. The image load is done inline: the shared ImageLoader is created
 * lazily, a request and memory-cache key are built from the item's image URL, a cached bitmap is
 * shown at once, and on a miss the view is cleared and an ImageViewAction is queued with the
 * loader. Item ids and view types both equal the position.
 */
package app.data.dataguin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import imaging.CacheEntry;
import imaging.ImageLoader;
import imaging.ImageRequest;
import imaging.ImageViewAction;
import imaging.ImagingUtils;
import imaging.LoadedFrom;
import imaging.LoaderBuilder;
import imaging.LoaderDrawable;
import imaging.LoaderStats;
import imaging.RequestCreator;
import imaging.RequestData;

import java.util.List;

import recycler.ItemHolder;
import recycler.ListAdapterBase;

public final class ProductAdapter extends ListAdapterBase {
    /**
     * Raw list whose elements are cast to AdModel here and in PaymentClickListener; it must be set
     * before the adapter is used, since getItemCount calls size on it.
     */
    public List items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        productHolder.nameView.setText(((AdModel) items.get(position)).name);
        // The price is concatenated with the " Tr" suffix to form the button text.
        productHolder.priceButton.setText(((AdModel) items.get(position)).price + " Tr");
        // Lazily create the shared image loader
        if (ImageLoader.singleton == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from building two loaders.
            synchronized (ImageLoader.class) {
                if (ImageLoader.singleton == null) {
                    Context appContext = PicassoProvider.a;
                    // The loader is built from PicassoProvider.a; if that is null, binding fails
                    // with IllegalStateException.
                    if (appContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    ImageLoader.singleton = new LoaderBuilder(appContext).build();
                }
            }
        }
        ImageLoader loader = ImageLoader.singleton;
        String path = ((AdModel) items.get(position)).imageUrl;
        RequestCreator creator;
        // A null URL is passed on as a null Uri, while a blank one such as "  " is rejected with
        // IllegalArgumentException.
        if (path == null) {
            creator = new RequestCreator(loader, null);
        } else {
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(path);
            creator = new RequestCreator(loader, uri);
        }
        ImageView target = productHolder.imageView;
        long nanoTime = System.nanoTime();
        StringBuilder sharedKeyBuilder = ImagingUtils.KEY_BUILDER;
        // Image requests must start on the main thread; binding from any other thread throws.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        RequestData data = creator.data;
        // With neither a uri nor a resource id there is nothing to load, so any pending request
        // for this view is cancelled and the image is cleared.
        if (data.uri == null && data.resourceId == 0) {
            creator.loader.cancelExistingRequest(target);
            Paint debugPaint = LoaderDrawable.DEBUG_PAINT;
            target.setImageDrawable(null);
            if (target.getDrawable() instanceof Animatable) {
                ((Animatable) target.getDrawable()).start();
            }
        } else {
            int requestId = RequestCreator.nextId.getAndIncrement();
            RequestData requestData = creator.data;
            // A priority of 0 is treated as unset and replaced by 2 before the request is built.
            if (requestData.priority == 0) {
                requestData.priority = 2;
            }
            Uri uri;
            int resourceId;
            // Target width and height are passed as 0, and the same 0x0 is written into the cache
            // key when needsResize is true.
            ImageRequest request = new ImageRequest(uri = requestData.uri, resourceId = requestData.resourceId, 0, 0,
                    requestData.options, requestData.priority);
            request.id = requestId;
            request.startNanos = nanoTime;
            if (creator.loader.loggingEnabled) {
                ImagingUtils.log("Main", "created", request.logId(), request.toString());
            }
            // Build the memory cache key
            StringBuilder keyBuilder = ImagingUtils.KEY_BUILDER;
            // The key is the uri text, or the resource id when there is no uri, then a newline; a
            // uri "a.png" gives "a.png\n".
            if (uri != null) {
                String uriString = uri.toString();
                keyBuilder.ensureCapacity(uriString.length() + 50);
                keyBuilder.append(uriString);
            } else {
                keyBuilder.ensureCapacity(50);
                keyBuilder.append(resourceId);
            }
            keyBuilder.append('\n');
            if (request.needsResize()) {
                keyBuilder.append("resize:");
                keyBuilder.append(0);
                keyBuilder.append('x');
                keyBuilder.append(0);
                keyBuilder.append('\n');
            }
            String key = keyBuilder.toString();
            // KEY_BUILDER is shared, so it is emptied right after use; leftover text would be
            // prefixed to the next key.
            keyBuilder.setLength(0);
            ImageLoader requestLoader = creator.loader;
            CacheEntry cached = (CacheEntry) ((LruCache) requestLoader.memoryCache.cache).get(key);
            Bitmap bitmap;
            if (cached != null) {
                bitmap = cached.bitmap;
            } else {
                bitmap = null;
            }
            LoaderStats stats = requestLoader.stats;
            // The stats handler gets message 0 on a cache hit and 1 on a miss.
            if (bitmap != null) {
                stats.handler.sendEmptyMessage(0);
            } else {
                stats.handler.sendEmptyMessage(1);
            }
            // Cache hit: cancel any earlier request for this view, stop a running animatable
            // drawable, and show the bitmap at once in a LoaderDrawable marked as loaded from
            // memory, with the old drawable passed along.
            if (bitmap != null) {
                creator.loader.cancelExistingRequest(target);
                ImageLoader resultLoader = creator.loader;
                Context context = resultLoader.context;
                LoadedFrom from = LoadedFrom.MEMORY;
                boolean indicators = resultLoader.indicatorsEnabled;
                Paint debugPaint = LoaderDrawable.DEBUG_PAINT;
                Drawable drawable = target.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                target.setImageDrawable(new LoaderDrawable(context, bitmap, drawable, from, false, indicators));
                if (creator.loader.loggingEnabled) {
                    ImagingUtils.log("Main", "completed", request.logId(), "from " + from);
                }
            } else {
                // Cache miss: clear the view and hand an ImageViewAction under the same cache key
                // to enqueueAndSubmit.
                Paint debugPaint = LoaderDrawable.DEBUG_PAINT;
                target.setImageDrawable(null);
                if (target.getDrawable() instanceof Animatable) {
                    ((Animatable) target.getDrawable()).start();
                }
                ImageViewAction action = new ImageViewAction(creator.loader, target, request, key);
                creator.loader.enqueueAndSubmit(action);
            }
        }
        // Set on every bind, so a reused holder's button refers to the current position.
        productHolder.priceButton.setOnClickListener(new PaymentClickListener(this, position));
    }

    @Override
    public ItemHolder onCreateViewHolder(RecyclerView parent) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aditem, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(view);
        viewHolder.nameView = view.findViewById(R.id.item_name);
        viewHolder.priceButton = view.findViewById(R.id.price_button);
        viewHolder.imageView = view.findViewById(R.id.image_section);
        return viewHolder;
    }

}
