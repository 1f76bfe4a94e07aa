package androidx.lifecycle;

/** Receives the owner's value. */
public interface Observer {
    void onChanged(Object value);
}
