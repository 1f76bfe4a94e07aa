// Stand-in for Firebase Storage: its app and bucket name.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

public final class FirebaseStorage {
    public final FirebaseApp app;
    public final String bucketName;

    FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        bucketName = bucket;
    }

    /** The storage of the bucket gs://<name> (none when bucketUri is null). */
    public static FirebaseStorage getInstanceImpl(FirebaseApp app, Uri bucketUri) {
        return new FirebaseStorage(app, bucketUri == null ? null : bucketUri.getAuthority());
    }
}
