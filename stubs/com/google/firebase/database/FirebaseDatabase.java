// Stand-in for a realtime database: its repo; getReference() the root location.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public final class FirebaseDatabase {
    public final Repo repo;

    public FirebaseDatabase(Repo repo) {
        this.repo = repo;
    }

    public Query getReference() {
        return new Query(repo, new Path(""), new QueryParams(), false);
    }
}
