/*
 * Handles the two buttons of the payment dialog built by ApiCallback and reads
 * MainActivity.alertDialog when constructed. Index 0 sets payType to 1, calls startConnection and
 * cancels the dialog; any other index only cancels it.
 */
package app.data.dataguin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class PaymentDialogClickListener implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;

    public PaymentDialogClickListener(int index) {
        this.index = index;
        switch (index)
        {
            case 0: {
                dialog = MainActivity.alertDialog;
                break;
            }
            case 1: {
                dialog = MainActivity.alertDialog;
                break;
            }
            default:
                dialog = MainActivity.alertDialog;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (index)
        {
            case 0: {
                // payType 1 makes PurchaseLauncher request sku50forinf, and it is set before
                // startConnection is called.
                MainActivity.payType = 1;
                MainActivity.startConnection();
                dialog.cancel();
                break;
            }
            default: {
                dialog.cancel();
                break;
            }
        }
    }
}
