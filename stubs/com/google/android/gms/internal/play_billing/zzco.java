// Stand-in for the Play Billing library's immutable list copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzco {
    public static List zzk(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
