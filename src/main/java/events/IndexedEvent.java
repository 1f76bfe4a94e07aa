package events;

/** An event named by its index (4 playback state changed, 14 release timed out). */
public final class IndexedEvent {
    public final int kind;

    public IndexedEvent(int kind) {
        this.kind = kind;
    }

    public void invoke(Object listener) {
        ((EventListener) listener).onEvent(kind);
    }
}
