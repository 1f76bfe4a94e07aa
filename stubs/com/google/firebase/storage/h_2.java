// Stand-in for a Firebase Storage reference: a its gs:// Uri, b its storage.
package com.google.firebase.storage;

import android.net.Uri;

public final class h_2 {
    public final Uri a;
    public final e_2 b;

    public h_2(Uri uri, e_2 storage) {
        a = uri;
        b = storage;
    }
}
