// Stand-in for a published library's shared background executor (daemon threads).
package r3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class j1 {
    public static final Executor a = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "background");
        t.setDaemon(true);
        return t;
    });
}
