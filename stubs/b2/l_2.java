// Stand-in for the Play Billing pending-purchase params.
package b2;

public final class l_2 {
    public boolean a;
    public boolean b;
}
