package app.data.dataguin;

import android.util.Log;

/**
 * Builds and shows a dialog, so it must run on the UI thread with MainActivity.activity set.
 */
public final class PurchaseSuccessRunnable implements Runnable {

    public final String purchaseToken;


    public PurchaseSuccessRunnable(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void run() {

        f.m_2 builder = new f.m_2(MainActivity.activity);
        builder.setTitle("Purchase Successful!");
        f.i_2 AlertParams = builder.a;
        AlertParams.f = "Congratulations! Purchase is successful. Enjoy the app and you can copy your purchase token if you want.";

        Log.e("msg4","test msg 18");

        TokenDialogClickListener clickListener1 = new TokenDialogClickListener(PurchaseSuccessRunnable.this,0);

        AlertParams.g =  "Copy Token";
        AlertParams.h = clickListener1;
        TokenDialogClickListener clickListener2 = new TokenDialogClickListener(PurchaseSuccessRunnable.this,1);
        AlertParams.i = "Cancel";
        AlertParams.j = clickListener2;
        // The dialog is shown first. The follow-up below runs at once and does not depend on which
        // button is pressed.
        builder.create().show();

        // payType 2 downloads the PDF; every other payType updates app state after the purchase.
        if(MainActivity.payType == 2)
        {
            MainActivity.DownloadPDFFile();
        }
        else
            MainActivity.UpdateAfterPurchase();
    }
}
