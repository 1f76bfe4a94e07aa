// Stand-in for the Play Billing client builder: a the pending-purchase params, c the purchases listener.
package b2;

import android.app.Activity;

public final class d_2 {
    public final Activity b;
    public l_2 a;
    public PurchasesListener c;

    public d_2(Activity b) {
        this.b = b;
    }

    public final e_2 a() {
        return new e_2(c);
    }
}
