/*
 * Passes the exception from a failed Firebase Storage file download to
 * MainActivity.handleDownloadError.
 */
package app.data.dataguin;

import com.google.android.gms.tasks.OnFailureListener;

public final class StorageFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        MainActivity.handleDownloadError(exception);
    }
}
