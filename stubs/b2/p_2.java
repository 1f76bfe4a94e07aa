// Stand-in for the Play Billing product query item builder: b the product id, c its type.
package b2;

public final class p_2 {
    public String b;
    public String c;

    public final p_2 a() {
        return this;
    }
}
