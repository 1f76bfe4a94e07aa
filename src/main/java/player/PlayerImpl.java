/*
 * Central player. The constructor builds the audio focus, volume and noisy managers from the
 * application context and connects the analytics collector to both player events and bandwidth
 * samples. Callers call setMediaItem, then prepare, which hands the uri to InternalPlayer and sets
 * state 2; InternalPlayer's callbacks move the state on through setState, which swaps in a new
 * PlaybackInfo and notifies listeners. updatePlayWhenReady combines the wish with audio focus and
 * switches playback, the noisy receiver and both lock flags together, and the SurfaceHolder
 * callbacks attach and detach the video surface.
 */
package player;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

import analytics.AnalyticsCollector;
import analytics.DefaultAnalyticsCollector;
import checks.Checks;
import events.IndexedEvent;
import playerutil.HandlerWrapper;
import playerutil.ListenerSet;
import playerutil.Logs;
import text.CueList;
import upstream.BandwidthMeter;
import upstream.MeterImpl;

/** Plays one MediaEntry through android.media.MediaPlayer onto a SurfaceHolder. Main thread only. */
public final class PlayerImpl implements SurfaceHolder.Callback {
    static {
        // Runs once when the class is loaded; registerModule ignores a name it already holds.
        LibraryInfo.registerModule("player.core");
    }

    public final AudioFocusManager audioFocusManager;
    public final StreamVolumeManager volumeManager;
    public final NoisyManager noisyManager;
    /**
     * Two separate objects, each only recording its stay-awake flag.
     */
    public final LockManager wakeLockManager = new LockManager(), wifiLockManager = new LockManager();
    /**
     * Built on the main looper, so InternalPlayer's position updates run on the main thread.
     */
    public final HandlerWrapper playbackHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final InternalPlayer internalPlayer = new InternalPlayer(this);
    public final ListenerSet listeners = new ListenerSet();
    public final BandwidthMeter bandwidthMeter = new MeterImpl();
    public final AnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector();
    public final TrackSelector trackSelector = new TrackSelector(bandwidthMeter);
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public AudioTrack sessionAudioTrack;
    public Surface ownedSurface;
    public SurfaceHolder surfaceHolder;
    public CueList currentCues = CueList.EMPTY;
    public MediaEntry mediaItem;

    public PlayerImpl(PlayerBuilder builder) {
        // The managers get the application context, not the builder's, so the receivers they
        // register don't hold the caller's context.
        Context context = builder.context.getApplicationContext();
        audioFocusManager = new AudioFocusManager(context, this);
        volumeManager = new StreamVolumeManager(context);
        noisyManager = new NoisyManager(context, this);
        // The cast below relies on bandwidthMeter being the MeterImpl created with the field.
        listeners.add(analyticsCollector);
        ((MeterImpl) bandwidthMeter).eventDispatcher.addListener(analyticsCollector);
    }

    public void verifyApplicationThread() {
        Checks.checkState(Looper.myLooper() == Looper.getMainLooper());
    }

    public void setMediaItem(MediaEntry item) {
        verifyApplicationThread();
        mediaItem = item;
        // The entry object itself serves as the period id.
        playbackInfo.periodId = item;
    }

    /** Loads the entry's uri; an entry without playback properties throws. */
    public void prepare() {
        verifyApplicationThread();
        // setMediaItem must come first; with no entry, reading mediaItem fails here.
        PlaybackProperties properties = Checks.checkNotNull(mediaItem.playbackProperties);
        try {
            internalPlayer.prepare(properties.uri.toString());
        } catch (IOException e) {
            Logs.logThrowable("PlayerImpl", "Cannot load " + properties.uri, e);
            // On a load failure the state and loading period stay as they were; the failure is
            // only logged.
            return;
        }
        // Set only after the data source was accepted.
        playbackInfo = playbackInfo.withLoadingPeriod(mediaItem);
        setState(2);
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    /** Plays when playWhenReady and focusState is 1 (focus held), pauses otherwise. */
    public void updatePlayWhenReady(int focusState, int reason, boolean playWhenReady) {
        playbackInfo.playWhenReady = playWhenReady;
        playbackInfo.playWhenReadyReason = reason;
        // Example: playWhenReady true with focusState 2 gives play false, so playback pauses while
        // the wish stays in playbackInfo.
        boolean play = playWhenReady && focusState == 1;
        internalPlayer.setPlaying(play);
        // The noisy receiver and both lock flags follow the effective play value, not the wish.
        noisyManager.setEnabled(play);
        wakeLockManager.setStayAwake(play);
        wifiLockManager.setStayAwake(play);
    }

    void setState(int state) {
        // Repeating the current state sends no event.
        if (state == playbackInfo.playbackState) return;
        playbackInfo = playbackInfo.withPlaybackState(state);
        // queueEvent calls every listener at once; flushEvents then sends each one its collected
        // flags.
        listeners.queueEvent(4, new IndexedEvent(4));
        listeners.flushEvents();
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // Detaching from the previous holder first stops its surface callbacks from reaching this
        // player.
        removeSurfaceCallbacks();
        surfaceHolder = holder;
        holder.addCallback(this);
        Surface surface = holder.getSurface();
        // A surface that already exists is attached now; later ones arrive through surfaceCreated.
        if (surface != null && surface.isValid()) internalPlayer.setDisplay(holder);
    }

    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) surfaceHolder.removeCallback(this);
        surfaceHolder = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        internalPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is cleared so MediaPlayer stops drawing to a surface that is gone.
        internalPlayer.setDisplay(null);
    }
}
