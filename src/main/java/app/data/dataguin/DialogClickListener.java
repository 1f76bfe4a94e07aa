/*
 * Handles button clicks for the dialog held in MainActivity.alertDialog, with behaviour chosen by
 * index. Index 0 sets payType to 1, calls startConnection and cancels the dialog. Index 1 only
 * cancels, and any other index dismisses and then cancels.
 */
package app.data.dataguin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final int index;
    public final AlertDialog dialog;


    /**
     * Every index captures MainActivity.alertDialog as it is at this moment, so build this
     * listener only after that dialog has been stored; a later replacement is not seen.
     */
    public DialogClickListener(int index) {
        this.index = index;
        switch (index)
        {
            case 0:{
                dialog = MainActivity.alertDialog;
                break;
            }
            case 1: {
                dialog = MainActivity.alertDialog;
                break;
            }
            case 2: {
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
                MainActivity.payType= 1;
                MainActivity.startConnection();
                dialog.cancel();
                break;
            }
            case 1: {
                dialog.cancel();
                break;
            }
            default: {
                dialog.dismiss();
                dialog.cancel();
                break;
            }
        }
    }
}
