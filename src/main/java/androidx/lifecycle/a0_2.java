package androidx.lifecycle;

import java.util.ArrayList;

/** Holds a value with a version and passes it to its active wrappers. */
public class a0_2 {
    public final ArrayList<z_2> a = new ArrayList<>();
    public int c;
    public boolean d;
    public Object e;
    public int f = -1;

    /** Sets the value, bumps the version and dispatches to every wrapper. */
    public void b(Object value) {
        e = value;
        f++;
        for (z_2 wrapper : a) {
            c(wrapper);
        }
    }

    public void c(z_2 wrapper) {
        if (!wrapper.b || !wrapper.d() || wrapper.c >= f) {
            return;
        }
        wrapper.c = f;
        wrapper.a.a(e);
    }
}
