/*
 * Keeps a bandwidth meter's listeners in a copy-on-write list; duplicates are allowed, and
 * removeListener removes only the first equal entry.
 */
package upstream;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of a bandwidth meter. */
public final class EventDispatcher {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
