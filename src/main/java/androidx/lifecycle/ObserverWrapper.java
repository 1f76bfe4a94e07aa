/*
 * Tracks whether one observer of a LiveData is active, keeping the owner's activeCount in step.
 * activeStateChanged moves the count by one and, unless the owner is already in a change, reads
 * activeCount until it stops moving. On becoming active, it asks owner.considerNotify to deliver
 * the current value. Subclasses decide shouldBeActive.
 */
package androidx.lifecycle;

public abstract class ObserverWrapper {
    public boolean active;
    public final Observer observer;
    public int lastVersion;
    public final LiveData owner;

    public void detachObserver() {
    }

    public ObserverWrapper(LiveData owner, Observer dispatcher) {
        this.owner = owner;
        // Starting at -1, the same as LiveData's starting version, means the first setValue
        // (version 0) is delivered, but nothing is delivered before it.
        this.lastVersion = -1;
        this.observer = dispatcher;
    }

    public abstract boolean shouldBeActive();

    public final void activeStateChanged(boolean active) {
        // A repeated state returns here, so activeCount changes only once per real switch.
        if (active == this.active) {
            return;
        }
        this.active = active;
        int delta = active ? 1 : -1;
        int count = owner.activeCount;
        owner.activeCount = delta + count;
        // owner.changingActiveState blocks re-entry here, and it is cleared before leaving, even
        // when the read throws.
        if (!owner.changingActiveState) {
            owner.changingActiveState = true;
            while (true) {
                int current;
                try {
                    current = owner.activeCount;
                } catch (Throwable e) {
                    owner.changingActiveState = false;
                    throw e;
                }
                if (count == current) {
                    owner.changingActiveState = false;
                    break;
                }
                count = current;
            }
        }
        // owner.considerNotify(this) is called only when the flag turns on.
        if (this.active) {
            owner.considerNotify(this);
        }
    }
}
