// Stand-in for Firebase App Check's instance: its app, token refresh manager and provider.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

public final class DefaultFirebaseAppCheck {
    public final FirebaseApp firebaseApp;
    public final TokenRefreshManager tokenRefreshManager = new TokenRefreshManager();
    public AppCheckProvider appCheckProvider;

    public DefaultFirebaseAppCheck(FirebaseApp app) {
        firebaseApp = app;
    }

    public static final class TokenRefreshManager {
        /** Whether tokens refresh on their own. */
        public boolean autoRefreshEnabled;
    }
}
