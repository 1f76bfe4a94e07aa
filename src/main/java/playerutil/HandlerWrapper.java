package playerutil;

import android.os.Handler;

/** Holds the handler a component posts its work to. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
