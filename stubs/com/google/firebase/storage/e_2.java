// Stand-in for Firebase Storage: a the app, d the bucket name.
package com.google.firebase.storage;

import android.net.Uri;

public final class e_2 {
    public final com.google.firebase.FirebaseApp a;
    public final String d;

    e_2(com.google.firebase.FirebaseApp app, String bucket) {
        a = app;
        d = bucket;
    }

    /** The storage of the bucket gs://<name> (none when bucketUri is null). */
    public static e_2 a(com.google.firebase.FirebaseApp app, Uri bucketUri) {
        return new e_2(app, bucketUri == null ? null : bucketUri.getAuthority());
    }
}
