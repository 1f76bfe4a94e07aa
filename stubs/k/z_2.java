// Stand-in for the Play Billing flow product params builder: a the product details, b the offer token.
package k;

public final class z_2 {
    public Object a;
    public Object b;
}
