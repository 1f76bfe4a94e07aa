// Stand-in for the realtime-database app component: get(url) gives the database at that address.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

public final class FirebaseDatabaseComponent {
    public FirebaseDatabase get(String url) {
        return new FirebaseDatabase(new Repo(url));
    }
}
