package androidx.lifecycle;

/** Receives the owner's value. */
public interface d0_2 {
    void a(Object value);
}
