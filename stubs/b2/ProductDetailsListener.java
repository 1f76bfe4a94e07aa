// Stand-in for the Play Billing product details listener: the list holds b2.o_2 items.
package b2;

import java.util.List;

public interface ProductDetailsListener {
    void launchBillingFlow(j_2 result, List list);
}
