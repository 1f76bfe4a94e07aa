/*
 * Handles the two buttons of the purchase-success dialog built by PurchaseSuccessRunnable.
 */
package app.data.dataguin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

public final class TokenDialogClickListener implements DialogInterface.OnClickListener {

    public final int index;

    public final PurchaseSuccessRunnable owner;

    public TokenDialogClickListener(PurchaseSuccessRunnable owner,int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog,int which) {
        switch (index)
        {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) MainActivity.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets a sentence rather than the bare token, so a pasted value
                // starts with "Your token is ".
                ClipData clip = ClipData.newPlainText("Token", "Your token is " + owner.purchaseToken);
                clipboard.setPrimaryClip(clip);

                // Either button sets showGiveProduct to true, so closing the dialog without
                // copying has the same effect on that flag.
                MainActivity.showGiveProduct = true;
                dialog.dismiss();
                break;
            }
            default: {
                MainActivity.showGiveProduct = true;
                dialog.dismiss();
                break;
            }
        }
    }
}
