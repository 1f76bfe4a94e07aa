// Stand-in for the Play Billing connection (setup finished) listener.
package b2;

public interface ConnectionListener {
    void launchPurchase(j_2 result);
}
