// Stand-in for the Firebase app: its options read from the app's string resources, and its components.
package u5;

import android.content.Context;

import java.util.HashMap;
import java.util.function.Supplier;

public final class h_2 {
    static h_2 app;
    public Context a;
    public AppOptions c;
    public final HashMap<Class, Object> d = new HashMap<>();
    a7.a_2 config;
    /** The data-collection setting, made on first use. */
    public final Supplier<a7.a_2> g = () -> {
        synchronized (this) {
            if (config == null) config = new a7.a_2();
            return config;
        }
    };

    h_2() {
        d.put(x5.d_2.class, new x5.d_2(this));
        d.put(b6.d_2.class, new b6.d_2());
        d.put(e6.g_2.class, new e6.g_2());
    }

    /** Sets the app up (or refreshes it) from context's resources; null without google_app_id. */
    public static synchronized h_2 i(Context context) {
        AppOptions options = new AppOptions(context);
        if (options.b == null) return null;
        if (app == null) app = new h_2();
        app.a = context.getApplicationContext();
        app.c = options;
        return app;
    }

    public static synchronized h_2 e() {
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized. Call FirebaseApp.initializeApp(Context) first.");
        return app;
    }

    /** The real app checks here that it was not deleted; this one never is. */
    public void b() {
    }

    public Object c(Class component) {
        return d.get(component);
    }
}
