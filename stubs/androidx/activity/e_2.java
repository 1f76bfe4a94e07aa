// Stand-in for AndroidX's component-activity result registry: dispatches a raw activity result.
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.g_2;

public class e_2 extends g_2 {
    /** Gives the result to the callback awaiting it, else parks it under its key. */
    public void a(int requestCode, int resultCode, Intent data) {
        String key = b.get(requestCode);
        if (key == null) {
            return;
        }
        androidx.activity.result.e_2 entry = f.get(key);
        if (entry != null && entry.a != null && e.remove(key)) {
            entry.a.h(data);
            return;
        }
        h.remove(key);
        g.put(key, data);
    }
}
