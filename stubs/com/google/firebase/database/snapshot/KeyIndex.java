// Stand-in for the realtime database's key order: 32-bit int keys first, numerically, then the
// other keys as strings.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.utilities.Utilities;

import java.util.Comparator;

public final class KeyIndex implements Comparator<String> {
    public static final KeyIndex INSTANCE = new KeyIndex();

    @Override
    public int compare(String x, String y) {
        Integer i = Utilities.tryParseInt(x), j = Utilities.tryParseInt(y);
        if (i != null && j != null) return i.compareTo(j);
        if (i != null || j != null) return i != null ? -1 : 1;
        return x.compareTo(y);
    }
}
