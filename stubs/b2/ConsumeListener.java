// Stand-in for the Play Billing consume listener.
package b2;

public interface ConsumeListener {
    void onPurchaseSuccess(j_2 result);
}
