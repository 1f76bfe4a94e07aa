// Stand-in for the Play Billing client: connects, answers product details, launches purchases (unpaid
// unless a test called payNextPurchase()), acknowledges and consumes; every answer is posted to the main thread.
package b2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    static boolean payNext;
    public final PurchasesListener listener;

    e_2(PurchasesListener listener) {
        this.listener = listener;
    }

    /** Used only by tests: the next launched purchase is paid. */
    public static void payNextPurchase() {
        payNext = true;
    }

    /** Used only by tests: launched purchases are unpaid again. */
    public static void reset() {
        payNext = false;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public final void e(ConnectionListener connection) {
        post(() -> connection.launchPurchase(new j_2(0)));
    }

    public final void d(r_2 params, ProductDetailsListener details) {
        p_2 product = (p_2) params.a.get(0);
        o_2 found = new o_2(product.b, product.c);
        if (!"inapp".equals(product.c)) {
            found.h = Collections.singletonList(found.a());
        }
        post(() -> details.launchBillingFlow(new j_2(0), Collections.singletonList(found)));
    }

    public final void c(Activity activity, i_2 flow) {
        boolean paid = payNext;
        payNext = false;
        post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(new j_2(1), null);
                return;
            }
            try {
                JSONObject json = new JSONObject().put("purchaseToken", UUID.randomUUID().toString())
                        .put("productId", ((g_2) flow.e.get(0)).a.b).put("acknowledged", false);
                listener.onPurchasesUpdated(new j_2(0), Collections.singletonList(new Purchase(json)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public final void a(b_2 params, c_2 acknowledged) {
        post(acknowledged::consume);
    }

    public final void b(ConsumeListener consumed, b_2 params) {
        post(() -> consumed.onPurchaseSuccess(new j_2(0)));
    }
}
