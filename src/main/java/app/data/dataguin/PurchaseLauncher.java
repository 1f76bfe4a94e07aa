/*
 * Receives purchase updates and starts a product query for the item that matches
 * MainActivity.payType. onPurchasesUpdated only forwards its arguments to
 * MainActivity.onPurchasesUpdatedMain. launchPurchase builds a one-item in-app product list and
 * passes it to MainActivity.billingClient.d with a RewardPurchaseListener. It does nothing unless
 * the given result's a field is 0.
 */
package app.data.dataguin;

import android.util.Log;

public final class PurchaseLauncher implements b2.PurchasesListener, b2.ConnectionListener {

    public final void onPurchasesUpdated(b2.j_2 billingResult, java.util.List<com.android.billingclient.api.Purchase> purchases) {
        MainActivity.onPurchasesUpdatedMain(billingResult, purchases);
    }

    public final void launchPurchase(final b2.j_2 billingResult) {
        try {

                    Log.d("msg2","this is msg 2");

                    // Any other value skips the query without any message.
                    if(billingResult.a==0)
                    {
                        Log.d("msg3","this is msg 3");

                        String productId;

                        // 0 maps to sku10for1000, 1 maps to sku50forinf, and every other value,
                        // such as 2, maps to skubookprice.
                        if(MainActivity.payType == 0)
                        {
                            productId = "sku10for1000";
                        }
                        else if(MainActivity.payType == 1)
                        {
                            productId = "sku50forinf";
                        }
                        else {
                            productId = "skubookprice";
                        }

                        d.a_2 productListBuilder = new d.a_2();

                        b2.p_2 productParamsBuilder1 = new b2.p_2();
                        productParamsBuilder1.b = productId;
                        // Every product here is requested as an in-app item.
                        productParamsBuilder1.c = "inapp";

                        productListBuilder.R(q5.o0_2.v(productParamsBuilder1.a()));

                        if (productListBuilder.b == null) {
                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }

                        b2.r_2 queryParams = new b2.r_2(productListBuilder);

                        MainActivity.billingClient.d(queryParams,
                                new RewardPurchaseListener(this));
                    }

        } catch (Exception e) {
            // Exceptions, including the empty-list check above, are logged and swallowed, so a
            // failed launch gives the user no visible sign.
            Log.e("MyApp", "Error", e);
        }
    }
}
