// Stand-in for the Play Billing product details: b the id, c the type, h the subscription offers (null for "inapp").
package b2;

import java.util.List;

public final class o_2 {
    public final String b;
    public final String c;
    public List h;

    public o_2(String b, String c) {
        this.b = b;
        this.c = c;
    }

    /** The one-time offer; a its offer token. */
    public static final class Offer {
        public String a;
    }

    public final Offer a() {
        Offer offer = new Offer();
        offer.a = "offer-" + b;
        return offer;
    }

    public final String d() {
        return b;
    }
}
