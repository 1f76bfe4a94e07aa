/*
 * Packs one deferred call into a Runnable: a kind, a target, an int code and an argument. run
 * switches on kind, casts target and argument to the types that kind expects, and calls into them.
 * Every kind above 8 goes to the BottomSheetBehavior branch. Kind 6 holds a copied list of emoji
 * callbacks, a load state and an optional error, and is built only by the list constructors, which
 * check their input. The other constructors take kind as a parameter and differ only in the order
 * of their arguments.
 */
package b;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.g_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d6.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import p1.h_2;

/**
 * Runnable whose work depends on the kind stored in {@code kind}.
 */
public final class DeferredCall implements Runnable {
    /**
     * Not final, unlike the other fields, so it can be changed after construction.
     */
    public int kind;
    public final Object target;
    public final int code;
    public final Object argument;

    public DeferredCall(int loadState, ArrayList callbacks) {
        this(callbacks, loadState, null);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResultReceiver) target).onReceiveResult(code, (Bundle) argument);
                return;
            case 1:
                {
                    // The registry's b map gives the key for this code, and its f map gives the
                    // entry stored under that key.
                    g_2 registry = (androidx.activity.e_2) target;
                    Object value = ((d.a_2) argument).b;
                    String key = (String) registry.b.get(code);
                    if (key != null) {
                        androidx.activity.result.e_2 entry = (androidx.activity.result.e_2) registry.f.get(key);
                        if (entry != null) {
                            androidx.activity.result.b_2 callback = entry.a;
                            if (callback != null) {
                                // The callback runs only if the key was still in registry.e, so a
                                // removed key delivers nothing. In both cases the value is not
                                // stored.
                                if (registry.e.remove(key)) {
                                    callback.h(value);
                                }
                                return;
                            }
                        }
                        // With no entry or no callback, the value is moved into registry.g under
                        // the key, and the key is first removed from registry.h.
                        registry.h.remove(key);
                        registry.g.put(key, value);
                    }
                    return;
                }
            case 2:
                ((androidx.activity.e_2) target)
                        .a(code, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        (IntentSender.SendIntentException) argument));
                return;
            case 3:
                // Always fails with a NullPointerException.
                throw null;
            case 4:
                {
                    String[] permissions = (String[]) argument;
                    // Each permission gets the result of PackageManager.checkPermission for this
                    // package, in the same order. An empty array gives an empty result array.
                    int[] grantResults = new int[permissions.length];
                    Context context = (Activity) target;
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    int length = permissions.length;
                    for (int index = 0; index < length; index++) {
                        grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                    }
                    ((a0.d_2) context).onRequestPermissionsResult(code, permissions, grantResults);
                    return;
                }
            case 5:
                {
                    j_2 listener = (j_2) ((c7.c_2) argument).a;
                    // A null field a on the argument skips the call without an error.
                    if (listener != null) {
                        listener.k0(code);
                    }
                    return;
                }
            case 6:
                {
                    List callbacks = (List) argument;
                    int size = callbacks.size();
                    // The success state notifies the callbacks; any other state hands them the stored error.
                    if (code == 1) {
                        for (int index = 0; index < size; index++) {
                            ((androidx.emoji2.text.j_2) callbacks.get(index)).a();
                        }
                    } else {
                        for (int index = 0; index < size; index++) {
                            ((androidx.emoji2.text.j_2) callbacks.get(index)).b((Throwable) target);
                        }
                    }
                    return;
                }
            case 7:
                ((h_2) argument).b(code, (Intent) target);
                return;
            case 8:
                ((SystemForegroundService) target).e.notify(code, (Notification) argument);
                return;
            default:
                ((BottomSheetBehavior) target).C((View) argument, false, code);
                return;
        }
    }

    public DeferredCall(androidx.emoji2.text.j_2 callback, int loadState) {
        // A null callback fails at once with this message. Arrays.asList wraps the single callback
        // as a one-item list before the main constructor copies it.
        this(Arrays.asList(Objects.requireNonNull(callback, "initCallback cannot be null")), loadState, null);
    }

    public DeferredCall(Object target, int code, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    public DeferredCall(Object argument, Object target, int code, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.code = code;
    }

    /**
     * The fifth int parameter is not read.
     */
    public DeferredCall(Object target, Object argument, int code, int kind, int unused) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    public DeferredCall(List callbacks, int loadState, Throwable error) {
        kind = 6;
        if (callbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // change what run delivers.
        argument = new ArrayList<>(callbacks);
        code = loadState;
        target = error;
    }
}
