package app.data.dataguin;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthCompleteListener implements OnCompleteListener {

    public final MainActivity activity;

    public final FirebaseAuth auth;

    public AuthCompleteListener(MainActivity activity, FirebaseAuth auth) {
        this.activity = activity;
        this.auth = auth;
    }

    /**
     * On success, ad data is loaded. On failure, only a toast is shown and getAdData is not
     * called.
     */
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.getAdData();
        } else {
            Toast.makeText(activity, "Authentication failed.", Toast.LENGTH_SHORT).show();
        }
    }
}
