// Stand-in for a Firebase Storage task: f changes state (1 new, 2 queued, 4 running, 64 failed,
// 128 done), run() does the work, b and c are the success and failure listener lists.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class q_2 {
    int state = 1;
    b_2 result;
    g_2 error;
    public final Listeners b = new Listeners(true), c = new Listeners(false);

    /** Moves to the given state when allowed from the current one. */
    public final synchronized boolean f(int next) {
        boolean allowed = next == 2 && state == 1 || next == 4 && state == 2 || next >= 64 && state == 4;
        if (allowed) state = next;
        return allowed;
    }

    abstract b_2 g() throws Exception;

    public void run() {
        if (!f(4)) return;
        b_2 r = null;
        g_2 e = null;
        try {
            r = g();
        } catch (g_2 x) {
            e = x;
        } catch (Exception x) {
            e = new g_2(-13000, 0, x.toString());
        }
        synchronized (this) {
            result = r;
            error = e;
            f(e == null ? 128 : 64);
            b.fire();
            c.fire();
        }
    }

    /** Listeners of one outcome; each is called once on the main thread, also when added after the end. */
    public final class Listeners {
        final boolean success;
        final ArrayList<Object> list = new ArrayList<>();

        Listeners(boolean success) {
            this.success = success;
        }

        public void a(Activity activity, Executor executor, Object listener) {
            synchronized (q_2.this) {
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
