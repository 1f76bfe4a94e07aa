/*
 * Immutable description of one item to play: an id, clipping, live, metadata and request parts,
 * and the playback properties whose uri PlayerImpl.prepare loads. PlayerImpl.setMediaItem keeps
 * the entry and uses the object itself as the period id.
 */
package player;

/** One item to play; playbackProperties is null when there is nothing to load. */
public final class MediaEntry {
    public final String mediaId;
    public final ClippingProperties clipping;
    public final PlaybackProperties playbackProperties;
    public final LiveProperties live;
    public final EntryMetadata metadata;
    public final RequestMetadata requestMetadata;

    public MediaEntry(String mediaId, ClippingProperties clipping, PlaybackProperties playbackProperties,
            LiveProperties live, EntryMetadata metadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.playbackProperties = playbackProperties;
        this.live = live;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
