package player;

/** Display data of an entry. */
public final class EntryMetadata {
    public static final EntryMetadata EMPTY = new EntryMetadata(null);
    public final CharSequence title;

    public EntryMetadata(CharSequence title) {
        this.title = title;
    }
}
