// Stand-in for a realtime-database repo: reads <address>/<path>.json over HTTP in the background and
// answers a query once on the main thread.
package j6;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONTokener;

public final class l_2 {
    public final String a;

    public l_2(String address) {
        a = address;
    }

    public void a(t2.g0_2 query, e6.i_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        r3.j1.a.execute(() -> {
            try (InputStream in = new URL(a + query.c + ".json").openStream()) {
                Object json = new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue();
                e6.b_2 result = new e6.b_2(query, new q6.IndexedNode(query.d.apply(q6.Node.of(json))));
                main.post(() -> listener.c(result));
            } catch (Exception e) {
                main.post(() -> listener.b(new e6.c_2(-24, e.toString())));
            }
        });
    }
}
