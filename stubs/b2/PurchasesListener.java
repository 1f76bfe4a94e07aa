// Stand-in for the Play Billing purchases-updated listener.
package b2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(j_2 result, List<Purchase> purchases);
}
