// Stand-in for a realtime-database query: whether it is ordered, its repo, path and parameters.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.KeyIndex;

public class Query {
    public final boolean orderByCalled;
    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public Query(Repo repo, Path path, QueryParams params, boolean ordered) {
        orderByCalled = ordered;
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    /** With key order only a start key is allowed, no start name. */
    public static void validateQueryEndpoints(QueryParams params) {
        if (params.index == KeyIndex.INSTANCE && params.startName != null) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey().");
        }
    }

    /** Starts at value (and name). */
    public Query startAt(String value, String name) {
        QueryParams copy = params.copy();
        copy.start = value;
        copy.startName = name;
        validateQueryEndpoints(copy);
        return new Query(repo, path, copy, orderByCalled);
    }

    /** Answers once with the query's data. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.readOnce(this, listener);
    }

    /** The key of this location. */
    public String getKey() {
        return path.getBack();
    }

    public Query child(String name) {
        return new Query(repo, path.child(name), new QueryParams(), false);
    }
}
