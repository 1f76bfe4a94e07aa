/*
 * Handles callbacks from several sources in one class: a product-details result that builds and
 * launches a purchase flow, a billing result that grants the purchased product, a Firebase read
 * that uses the first ad child or falls back to locally stored ads, and a rewarded-ad reward. The
 * single host object is cast to a different type in each callback: PurchaseConsumer, MainActivity
 * or VideoTutorialActivity. Each instance must therefore be built with a host that matches the
 * callbacks it is registered for.
 */
package app.data.dataguin;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import b2.c0_2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.SnapshotChildren;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import q5.o0_2;
import q5.p1_2;

/**
 * Shared listener: ad result callbacks, billing callbacks and the rewarded-ad reward listener.
 */
public final class RewardPurchaseListener implements ValueEventListener, OnUserEarnedRewardListener, b2.ProductDetailsListener, b2.ConsumeListener {
    /**
     * Typed only as Object, so the constructor argument decides which callbacks an instance can
     * receive without a ClassCastException.
     */
    public final Object host;

    // Builds the billing flow parameters for the first product and launches the purchase flow.
    public final void launchBillingFlow(b2.j_2 billingResult, List list) {
        Log.d("msg4", "hurrah");
        // Stops unless the list is non-null and field a of the result is 0; an empty list passes
        // but does nothing because of the size check.
        if (list == null || billingResult.a != 0) return;
        Log.d("msg4", "hurrah1");
        if (list.size() > 0) {
            Log.d("msg4", "hurrah2" + list.size());
            Log.d("msg4", "hurrah2" + ((b2.o_2) list.get(0)).h);
            k.z_2 paramsBuilder = new k.z_2();
            b2.o_2 productDetails = (b2.o_2) list.get(0);
            paramsBuilder.a = productDetails;
            if (productDetails.a() != null) {
                String offerToken = productDetails.a().a;
                if (offerToken != null) {
                    paramsBuilder.b = offerToken;
                }
            }
            // When field h of the details is non-null, the offer token read above must also be
            // present.
            zzbe.zzc((b2.o_2) paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            if (((b2.o_2) paramsBuilder.a).h != null) {
                zzbe.zzc((String) paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            p1_2 productDetailsParamsList = o0_2.v(new b2.g_2(paramsBuilder));
            ArrayList arrayList = new ArrayList(productDetailsParamsList);
            boolean hasProducts = !arrayList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            arrayList.forEach(new c0_2());
            b2.i_2 flowParams = new b2.i_2();
            flowParams.a = hasProducts && !((b2.g_2) arrayList.get(0)).a.d().isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            // All three checks are given a literal null, so noOldToken and noOldProductId are both
            // true. That makes hasOldPurchase false, so the conflict check below cannot throw.
            boolean noOldToken = TextUtils.isEmpty(null);
            boolean noOldProductId = TextUtils.isEmpty(null);
            boolean hasOldPurchase = !noOldToken || !noOldProductId;
            boolean hasExternalTransactionId = true ^ TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            c0.d_2 updateParams = new c0.d_2();
            updateParams.c = null;
            updateParams.b = 0;
            updateParams.d = null;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList();
            flowParams.g = false;
            flowParams.e = zzco.zzk(arrayList);

            // Uses the static MainActivity billing client and activity, so both must be set before
            // product details reach this method.
            MainActivity.billingClient.c(MainActivity.activity, flowParams);
            Log.d("msg4", "hurrah4");
        }
    }

    public RewardPurchaseListener(Object obj) {
        this.host = obj;
    }

    /**
     * Reads the host as a PurchaseConsumer and passes the purchase JSON's token key to
     * giveProduct. If token is absent, it falls back to purchaseToken.
     */
    public final void onPurchaseSuccess(b2.j_2 billingResult) {
        if (billingResult.a != 0) return;
        Log.e("msg4", "test msg 16");
        JSONObject purchaseJson = ((PurchaseConsumer) this.host).purchase.c;
        MainActivity.giveProduct(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")));
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Toast.makeText(MainActivity.activity, "erwrewr4", Toast.LENGTH_SHORT).show();
        MainActivity mainActivity = (MainActivity) this.host;
        Toast.makeText(mainActivity, "" + error, Toast.LENGTH_SHORT).show();
        Toast.makeText(mainActivity, "" + error, Toast.LENGTH_SHORT).show();
        Toast.makeText(mainActivity, "" + error, Toast.LENGTH_SHORT).show();
        Toast.makeText(mainActivity, "" + error, Toast.LENGTH_SHORT).show();
        Toast.makeText(mainActivity, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDataChange(DataSnapshot result) {
        // Wraps the snapshot's node iterator in SnapshotChildren to walk its children. Only the
        // first child is handed to processAdResult, and the local fallback is then skipped.
        Iterator iterator = result.node.iterator();
        Iterator children = new SnapshotChildren(result, iterator).iterator();
        if (children.hasNext()) {
            DataSnapshot firstChild = (DataSnapshot) children.next();
            ((MainActivity) this.host).processAdResult(firstChild);
            return;
        }
        // No result: fall back to the ads stored in the local database.
        ((MainActivity) this.host).adsModelList = new ArrayList<>();
        // Columns are read by index: 1, 2 and 3 become the first three AdModel arguments, 0 the
        // fourth, and 4 a double. The adtable column order must stay in step with this call.
        Cursor cursor = MainActivity.localDBMain.getWritableDatabase().rawQuery("select * from adtable", null);
        while (cursor.moveToNext()) {
            ((MainActivity) this.host).adsModelList.add(new AdModel(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(0), cursor.getDouble(4)));
        }
        // The list was replaced rather than appended to, so showCustomAds sees only the rows just
        // read.
        cursor.close();
        ((MainActivity) this.host).showCustomAds();
    }

    /**
     * The click listener clears this flag before showing the ad, so only a reward earned during
     * that showing lets the video start.
     */
    @Override // OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((VideoTutorialActivity) this.host).canStartVideo = true;
    }
}
