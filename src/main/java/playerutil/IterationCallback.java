package playerutil;

import events.EventListener;

/** Reports to a listener the flags of the events it got in one round. */
public final class IterationCallback {
    public void onIterationFinished(Object listener, FlagSet flags) {
        ((EventListener) listener).onEvents(flags);
    }
}
