package app.data.dataguin;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.b_2;

/**
 * Passes the snapshot unchanged to MainActivity.handleDownloadSuccess.
 */
public final class StorageSuccessListener implements OnSuccessListener<b_2> {
    @Override
    public final void onSuccess(b_2 taskSnapshot) {
        MainActivity.handleDownloadSuccess(taskSnapshot);
    }
}
