// Stand-in for the Play Billing product details query: a the list of b2.p_2 items.
package b2;

import java.util.List;

public final class r_2 {
    public final List a;

    public r_2(d.a_2 builder) {
        a = (List) builder.b;
    }
}
