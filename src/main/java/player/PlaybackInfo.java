/*
 * Playback state of PlayerImpl; the with* methods return a shallow clone with one field changed,
 * so the old object keeps its value. Positions and playWhenReady are written in place by
 * PlayerImpl and InternalPlayer.
 */
package player;

/** The player's state; the with* methods return changed copies. Periods are the MediaEntry played. */
public final class PlaybackInfo implements Cloneable {
    public Object periodId, loadingPeriodId;
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playWhenReadyReason;
    public long positionUs, bufferedPositionUs, totalBufferedDurationUs;

    public PlaybackInfo withPlaybackState(int state) {
        PlaybackInfo info = copy();
        info.playbackState = state;
        return info;
    }

    public PlaybackInfo withLoadingPeriod(Object periodId) {
        PlaybackInfo info = copy();
        info.loadingPeriodId = periodId;
        return info;
    }

    PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this catch exists only to satisfy the checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
