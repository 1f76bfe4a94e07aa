package playerutil;

/** One listener of a ListenerSet with the flags of events it got since the last report. */
public final class ListenerHolder {
    public final Object listener;
    public FlagSet.Builder flagsBuilder = new FlagSet.Builder();
    public boolean pendingFlags;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
