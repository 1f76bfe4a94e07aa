package androidx.lifecycle;

/**
 * Keeps an active flag per instance and moves the owner's counter by one each time the flag
 * actually changes.
 */
public abstract class z_2 {
    public boolean b;
    public final d0_2 a;
    public int c;
    public final a0_2 d;

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void c() {
    }

    public z_2(a0_2 owner, d0_2 dispatcher) {
        this.d = owner;
        this.c = -1;
        this.a = dispatcher;
    }

    public abstract boolean d();

    public final void b(boolean active) {
        // Repeating the current value returns early, so the counter moves only on real
        // transitions.
        if (active == this.b) {
            return;
        }
        this.b = active;
        int delta = active ? 1 : -1;
        a0_2 owner = this.d;
        int count = owner.c;
        owner.c = delta + count;
        // owner.d blocks re-entry here, and it is cleared before leaving, even when the read
        // throws.
        if (!owner.d) {
            owner.d = true;
            while (true) {
                int current;
                try {
                    current = owner.c;
                } catch (Throwable e) {
                    owner.d = false;
                    throw e;
                }
                if (count == current) {
                    owner.d = false;
                    break;
                }
                count = current;
            }
        }
        // owner.c(this) is called only when the flag turns on.
        if (this.b) {
            owner.c(this);
        }
    }
}
