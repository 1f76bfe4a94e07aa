// Stand-in for the Firebase app: its options read from the app's string resources, and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.internal.DataCollectionConfigStorage;

import java.util.HashMap;
import java.util.function.Supplier;

public final class FirebaseApp {
    static FirebaseApp app;
    public Context applicationContext;
    public FirebaseOptions options;
    public final HashMap<Class, Object> components = new HashMap<>();
    DataCollectionConfigStorage config;
    /** The data-collection setting, made on first use. */
    public final Supplier<DataCollectionConfigStorage> dataCollectionConfigStorage = () -> {
        synchronized (this) {
            if (config == null) config = new DataCollectionConfigStorage();
            return config;
        }
    };

    FirebaseApp() {
        components.put(DefaultFirebaseAppCheck.class, new DefaultFirebaseAppCheck(this));
        components.put(b6.d_2.class, new b6.d_2());
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    /** Sets the app up (or refreshes it) from context's resources; null without google_app_id. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseOptions options = new FirebaseOptions(context);
        if (options.applicationId == null) return null;
        if (app == null) app = new FirebaseApp();
        app.applicationContext = context.getApplicationContext();
        app.options = options;
        return app;
    }

    public static synchronized FirebaseApp getInstance() {
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized. Call FirebaseApp.initializeApp(Context) first.");
        return app;
    }

    /** The real app checks here that it was not deleted; this one never is. */
    public void checkNotDeleted() {
    }

    public Object get(Class component) {
        return components.get(component);
    }
}
