// Stand-in for a realtime-database repo: reads <address>/<path>.json over HTTP in the background and
// answers a query once on the main thread.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONTokener;

public final class Repo {
    public final String address;

    public Repo(String address) {
        this.address = address;
    }

    /**
     * Unlike Firebase, which reads through its live connection and cache, each read here is a new
     * HTTP GET of the path's JSON with no auth token.
     */
    public void readOnce(Query query, ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        r3.j1.a.execute(() -> {
            try (InputStream in = new URL(address + query.path + ".json").openStream()) {
                Object json = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
                DataSnapshot result = new DataSnapshot(query, new IndexedNode(query.params.apply(Node.of(json))));
                main.post(() -> listener.onDataChange(result));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(-24, e.toString())));
            }
        });
    }
}
