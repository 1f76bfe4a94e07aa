// Stand-in for a Firebase Storage reference: its gs:// Uri and its storage.
package com.google.firebase.storage;

import android.net.Uri;

public final class StorageReference {
    public final Uri storageUri;
    public final FirebaseStorage storage;

    public StorageReference(Uri uri, FirebaseStorage storage) {
        storageUri = uri;
        this.storage = storage;
    }
}
