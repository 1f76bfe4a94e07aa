// Plain options of the Firebase app stand-in, read from the app's string resources.
package com.google.firebase;

import android.content.Context;

/**
 * Unlike Firebase's options, no API key or sender id is read.
 */
public final class FirebaseOptions {
    public final String applicationId, databaseUrl, storageBucket, projectId, storageHost;

    FirebaseOptions(Context context) {
        applicationId = s(context, "google_app_id");
        databaseUrl = s(context, "firebase_database_url");
        storageBucket = s(context, "google_storage_bucket");
        projectId = s(context, "project_id");
        storageHost = s(context, "storage_host");
    }

    static String s(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
