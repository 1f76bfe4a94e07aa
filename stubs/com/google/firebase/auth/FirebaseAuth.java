// Stand-in for Firebase Authentication: anonymous sign-in always succeeds; a is the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseAuth {
    static final FirebaseAuth instance = new FirebaseAuth();
    public FirebaseUser a;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return a;
    }

    public Task signInAnonymously() {
        a = new FirebaseUser();
        return new Task(null);
    }
}
