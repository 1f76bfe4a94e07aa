/*
 * Immutable offsets in milliseconds and speed bounds of a live stream; the constructor copies its
 * arguments with no range or order check, so keeping min ≤ target ≤ max is up to callers.
 */
package player;

/** Live-stream offsets and speeds (the minimum long/float values mean unset). */
public final class LiveProperties {
    public final long targetOffsetMs, minOffsetMs, maxOffsetMs;
    public final float minPlaybackSpeed, maxPlaybackSpeed;

    public LiveProperties(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
