/*
 * Takes a finished Purchase, reads its token from the purchase's JSONObject, and passes the token
 * in a b2.b_2 object to MainActivity.billingClient.b along with a RewardPurchaseListener.
 */
package app.data.dataguin;

import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

public final class PurchaseConsumer implements b2.c_2 {

    public final Purchase purchase;


    public PurchaseConsumer(Purchase purchase) {
        this.purchase = purchase;
    }

    public final void consume() {
        JSONObject jO =purchase.c;
        // Reads "token" first and falls back to "purchaseToken" when the "token" key is absent.
        String purchaseToken = jO.optString("token", jO.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            b2.b_2 consumeParams = new b2.b_2(1);
            consumeParams.b=purchaseToken;
            RewardPurchaseListener consumeResponseListener = new RewardPurchaseListener(this);
            MainActivity.billingClient.b(consumeResponseListener, consumeParams);
        }
    }

}
