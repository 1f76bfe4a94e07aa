// Stand-in for the Play Billing acknowledge/consume params: b the purchase token.
package b2;

public final class b_2 {
    public final int a;
    public String b;

    public b_2(int a) {
        this.a = a;
    }
}
