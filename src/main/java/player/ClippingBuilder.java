package player;

/** Where playback of an entry starts and ends (end Long.MIN_VALUE: the end of the video). */
public final class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
