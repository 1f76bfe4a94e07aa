package player;

import upstream.BandwidthMeter;

/** MediaPlayer picks the tracks itself; this holds the bandwidth meter until released. */
public final class TrackSelector {
    public BandwidthMeter meter;

    public TrackSelector(BandwidthMeter meter) {
        this.meter = meter;
    }

    public void release() {
        meter = null;
    }
}
