/*
 * Tests ProductAdapter's row images loaded through ImageLoader from a local server. setUp starts
 * the server, clears ImageLoader.singleton so each test gets its own loader and counters, and
 * binds a RecyclerView to two AdModels, one with an image url and one without. The first test
 * expects the served 48×64 bitmap after one miss, then a second bind that reuses the same Bitmap
 * and counts one hit. The second rebinds row 0's view to the imageless ad before the fetch ends
 * and expects the view to stay empty once the image reaches the memory cache.
 */
package app.data.dataguin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import imaging.ImageLoader;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    static final String URL = "http://127.0.0.1:8765/images/book1.png";
    ProductAdapter adapter = new ProductAdapter();
    RecyclerView list;

    @Before
    public void setUp() {
        StubServer.start();
        ImageLoader.singleton = null;
        // the system creates the manifest's providers at start; Robolectric does so only when asked
        Robolectric.setupContentProvider(PicassoProvider.class);
        adapter.items = Arrays.asList(new AdModel("Book", URL, "skubookprice", "1", 25), new AdModel("None", null, "skubookprice", "2", 5));
        list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(1));
        list.setAdapter(adapter);
    }

    ImageView image(int row) {
        return list.getChildAt(row).findViewById(R.id.image_section);
    }

    @Test
    public void rowShowsServedImageThenSecondBindIsCacheHit() {
        ImageView image = image(0);
        // The image arrives asynchronously, so the looper is idled until the drawable is a
        // BitmapDrawable.
        TestSupport.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(48, bitmap.getWidth());
        assertEquals(64, bitmap.getHeight());
        ImageLoader loader = ImageLoader.singleton;
        assertEquals(1, loader.stats.misses);
        assertEquals(0, loader.stats.hits);

        // A new holder bound to the same item must get the bitmap from memory at once, before any
        // idling.
        ProductViewHolder holder = (ProductViewHolder) adapter.onCreateViewHolder(list);
        adapter.onBindViewHolder(holder, 0);
        assertSame(bitmap, ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap());
        // Hits are checked only after idling, while the same Bitmap was already set before it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loader.stats.hits);
        assertEquals(1, loader.stats.misses);
    }

    @Test
    public void viewRequestedAgainBeforeLoadKeepsLatestImage() {
        ImageView image = image(0);
        // rebind row 0's view to the ad without an image before the fetch completes
        ProductViewHolder holder = new ProductViewHolder(list.getChildAt(0));
        // Points the holder at row 0's existing views, so the rebind targets the ImageView the
        // fetch will answer.
        holder.imageView = image;
        holder.nameView = list.getChildAt(0).findViewById(R.id.item_name);
        holder.priceButton = list.getChildAt(0).findViewById(R.id.price_button);
        adapter.onBindViewHolder(holder, 1);
        ImageLoader loader = ImageLoader.singleton;
        // The cache key is the url plus a newline; its entry shows the first fetch has finished.
        TestSupport.idleUntil(() -> loader.memoryCache.cache.get(URL + "\n") != null);
        // The late result must not overwrite the view now bound to the imageless ad.
        assertNull(image.getDrawable());
    }
}
