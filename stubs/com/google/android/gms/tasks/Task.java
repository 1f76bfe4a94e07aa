// Stand-in for Play services' Task: a finished result (a, the failure or null) whose listeners run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task {
    public final Exception a;

    public Task(Exception failure) {
        a = failure;
    }

    public boolean isSuccessful() {
        return a == null;
    }

    public Exception getException() {
        return a;
    }

    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
