// Stand-in for the Play Billing subscription update params.
package c0;

public final class d_2 {
    public int b;
    public String c;
    public String d;
}
