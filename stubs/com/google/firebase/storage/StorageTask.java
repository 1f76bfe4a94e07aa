// Stand-in for a Firebase Storage task: tryChangeState changes state (1 new, 2 queued, 4 running,
// 64 failed, 128 done), run() does the work, successManager and failureManager hold the listeners.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class StorageTask {
    int state = 1;
    FileDownloadTask.TaskSnapshot result;
    StorageException error;
    public final Listeners successManager = new Listeners(true), failureManager = new Listeners(false);

    /** Moves to the given state when allowed from the current one. */
    public final synchronized boolean tryChangeState(int next) {
        boolean allowed = next == 2 && state == 1 || next == 4 && state == 2 || next >= 64 && state == 4;
        if (allowed) state = next;
        return allowed;
    }

    abstract FileDownloadTask.TaskSnapshot runTask() throws Exception;

    public void run() {
        if (!tryChangeState(4)) return;
        FileDownloadTask.TaskSnapshot r = null;
        StorageException e = null;
        try {
            r = runTask();
        } catch (StorageException x) {
            e = x;
        } catch (Exception x) {
            e = new StorageException(-13000, 0, x.toString());
        }
        synchronized (this) {
            result = r;
            error = e;
            tryChangeState(e == null ? 128 : 64);
            successManager.fire();
            failureManager.fire();
        }
    }

    /** Listeners of one outcome; each is called once on the main thread, also when added after the end. */
    public final class Listeners {
        final boolean success;
        final ArrayList<Object> list = new ArrayList<>();

        Listeners(boolean success) {
            this.success = success;
        }

        public void addListener(Activity activity, Executor executor, Object listener) {
            synchronized (StorageTask.this) {
                list.add(listener);
                if (state >= 64) post(listener);
            }
        }

        void fire() {
            for (Object l : list) post(l);
        }

        void post(Object l) {
            if (success != (state == 128)) return;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (success) ((OnSuccessListener) l).onSuccess(result);
                else ((OnFailureListener) l).onFailure(error);
            });
        }
    }
}
