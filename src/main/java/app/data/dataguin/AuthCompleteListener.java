/*
 * Reacts to a finished authentication Task for MainActivity: on success it asks the activity to
 * fetch ad data, otherwise it shows an "Authentication failed." toast.
 */
package app.data.dataguin;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthCompleteListener implements OnCompleteListener {

    public final MainActivity activity;

    public AuthCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.getAdData();
        } else {
            Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
        }
    }
}
