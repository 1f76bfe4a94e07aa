// Plain options of the Firebase app stand-in: b app id, c database URL, f storage bucket, g project id, storageHost.
package u5;

import android.content.Context;

public final class AppOptions {
    public final String b, c, f, g, storageHost;

    AppOptions(Context context) {
        b = s(context, "google_app_id");
        c = s(context, "firebase_database_url");
        f = s(context, "google_storage_bucket");
        g = s(context, "project_id");
        storageHost = s(context, "storage_host");
    }

    static String s(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
