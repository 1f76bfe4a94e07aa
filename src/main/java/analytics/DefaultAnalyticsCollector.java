/*
 * Forwards a player's events to the listeners registered here. onEvent wraps each event kind in an
 * IndexedEvent and queues it on the ListenerSet. onEvents then calls flushEvents to deliver what
 * was queued, and release hands the set's cleanup to ListenerSet.release. The FlagSet passed to
 * onEvents is not read.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;

import events.IndexedEvent;
import playerutil.FlagSet;
import playerutil.HandlerWrapper;
import playerutil.ListenerSet;

/** Passes the player's events on to its own listeners (events.EventListener). */
public final class DefaultAnalyticsCollector implements AnalyticsCollector {
    public final HandlerWrapper handler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final ListenerSet listeners = new ListenerSet();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    @Override
    public void onEvent(int kind) {
        // Events are only queued here. Listeners get nothing until the next onEvents call flushes
        // the set.
        listeners.queueEvent(kind, new IndexedEvent(kind));
    }

    @Override
    public void onEvents(FlagSet flags) {
        listeners.flushEvents();
    }

    public void release() {
        listeners.release();
    }
}
