/*
 * Shows a purchase-success dialog on MainActivity.activity that offers to copy the purchase token,
 * then applies the purchase.
 */
package app.data.dataguin;

import android.util.Log;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public final class PurchaseSuccessRunnable implements Runnable {

    public final String purchaseToken;


    public PurchaseSuccessRunnable(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void run() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);
        builder.setTitle("Purchase Successful!");
        AlertController.AlertParams params = builder.P;
        params.mMessage = "Congratulations! Purchase is successful. Enjoy the app and you can copy your purchase token if you want.";

        Log.e("msg4","test msg 18");

        // Index 0 copies the token and index 1 only closes the dialog; both set showGiveProduct.
        TokenDialogClickListener clickListener1 = new TokenDialogClickListener(PurchaseSuccessRunnable.this,0);

        params.mPositiveButtonText =  "Copy Token";
        params.mPositiveButtonListener = clickListener1;
        TokenDialogClickListener clickListener2 = new TokenDialogClickListener(PurchaseSuccessRunnable.this,1);
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = clickListener2;
        builder.create().show();

        // show does not block, so this step runs at once, whatever button is pressed later.
        // payType 2, which PurchaseLauncher maps to skubookprice, downloads the PDF, and every
        // other type updates the app.
        if(MainActivity.payType == 2)
        {
            MainActivity.DownloadPDFFile();
        }
        else
            MainActivity.UpdateAfterPurchase();
    }
}
