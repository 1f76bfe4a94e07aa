/*
 * Keeps a ListenerHolder per added listener. queueEvent calls the event on every unreleased
 * listener at once and collects its flag; flushEvents sends each listener with pending flags one
 * report and a fresh builder. release reports pending flags a last time and clears the set, after
 * which add does nothing.
 */
package playerutil;

import java.util.concurrent.CopyOnWriteArraySet;

import events.IndexedEvent;

/** Listeners (events.EventListener) that get events, then one report of their flags per flush. */
public final class ListenerSet {
    /**
     * Copy-on-write iteration lets a callback add listeners without
     * ConcurrentModificationException; the running loop keeps its old snapshot.
     */
    public final CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    public final IterationCallback iterationCallback = new IterationCallback();
    public boolean released;

    public void add(Object listener) {
        // Each add wraps anew, so a listener added twice has two holders and gets every event
        // twice.
        if (!released) listeners.add(new ListenerHolder(listener));
    }

    /** Hands the event to every listener now and notes its flag until flushEvents. */
    public void queueEvent(int flag, IndexedEvent event) {
        for (ListenerHolder holder : listeners) {
            if (holder.released) continue;
            holder.flagsBuilder.add(flag);
            holder.pendingFlags = true;
            event.invoke(holder.listener);
        }
    }

    public void flushEvents() {
        for (ListenerHolder holder : listeners) {
            if (holder.released || !holder.pendingFlags) continue;
            FlagSet flags = holder.flagsBuilder.build();
            holder.flagsBuilder = new FlagSet.Builder();
            holder.pendingFlags = false;
            iterationCallback.onIterationFinished(holder.listener, flags);
        }
    }

    public void release() {
        for (ListenerHolder holder : listeners) {
            holder.released = true;
            if (holder.pendingFlags) iterationCallback.onIterationFinished(holder.listener, holder.flagsBuilder.build());
        }
        listeners.clear();
        released = true;
    }
}
