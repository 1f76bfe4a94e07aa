// Stand-in for a small holder class of a published Android library (a builder of billing query
// params, also a result holder for the activity-result registry): b holds the value.
package d;

import java.util.List;

public final class a_2 {
    public Object b;

    public a_2() {
    }

    public a_2(Object value) {
        b = value;
    }

    public final void R(List list) {
        b = list;
    }
}
