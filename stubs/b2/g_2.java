// Stand-in for the Play Billing flow product params: a the product details, b the offer token.
package b2;

public final class g_2 {
    public final o_2 a;
    public final String b;

    public g_2(k.z_2 builder) {
        a = (o_2) builder.a;
        b = (String) builder.b;
    }
}
