package androidx.lifecycle;

import java.util.ArrayList;

/** Holds a value with a version and passes it to its active wrappers. */
public class LiveData {
    public final ArrayList<ObserverWrapper> observers = new ArrayList<>();
    public int activeCount;
    public boolean changingActiveState;
    public Object data;
    public int version = -1;

    /** Sets the value, bumps the version and dispatches to every wrapper. */
    public void setValue(Object value) {
        data = value;
        version++;
        for (ObserverWrapper wrapper : observers) {
            considerNotify(wrapper);
        }
    }

    public void considerNotify(ObserverWrapper wrapper) {
        if (!wrapper.active || !wrapper.shouldBeActive() || wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(data);
    }
}
