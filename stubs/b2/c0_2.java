// Stand-in for the Play Billing check of each flow product params.
package b2;

import java.util.function.Consumer;

public final class c0_2 implements Consumer {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
