/*
 * Passes the snapshot of a completed Firebase Storage file download to the static
 * MainActivity.handleDownloadSuccess, which takes the result from there.
 */
package app.data.dataguin;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

public final class StorageSuccessListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    @Override
    public final void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
        MainActivity.handleDownloadSuccess(taskSnapshot);
    }
}
