/*
 * Drives a player by hand across the activity lifecycle. onCreate builds a PlayerImpl, wraps the
 * URL in a MediaEntry, prepares it and asks for playback through the audio focus manager. onStart
 * and onPause request or drop focus and update play-when-ready, and onDestroy tears the player
 * down step by step. The player field is shared by every lifecycle method, and the three later
 * ones skip their work while it is null. The back view uses NavClickListener action 1, and a
 * banner ad is loaded last.
 */
package app.data.dataguin;

import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.widget.TextView;
import android.widget.Toast;

import analytics.AnalyticsCollector;
import analytics.DefaultAnalyticsCollector;

import checks.Checks;

import collect.ArrayBackedList;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import compat.CompatActivity;
import compat.StreamVolumeReceiver;

import events.IndexedEvent;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import player.AudioFocusManager;
import player.ClippingBuilder;
import player.ClippingProperties;
import player.DrmBuilder;
import player.DrmProperties;
import player.EntryMetadata;
import player.LibraryInfo;
import player.LiveProperties;
import player.MediaEntry;
import player.PlaybackInfo;
import player.PlaybackProperties;
import player.PlayerBuilder;
import player.PlayerImpl;
import player.RequestMetadata;
import player.StreamVolumeManager;

import playerutil.FlagSet;
import playerutil.HandlerWrapper;
import playerutil.ListenerHolder;
import playerutil.ListenerSet;
import playerutil.Logs;
import playerutil.Platform;

import text.CueList;

import upstream.BandwidthMeter;
import upstream.MeterImpl;

/**
 * Plays one video from the "video_url" extra and releases the player in onDestroy.
 */
public class VideoPlayerActivity extends CompatActivity {

    /**
     * Null until onCreate assigns it; it stays null if building throws first, which onStart,
     * onPause and onDestroy check for.
     */
    public PlayerImpl player;
    public PlayerView playerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ((TextView)findViewById(R.id.back)).setOnClickListener(new NavClickListener(this,1));
        Toast.makeText(this, "Video is loading. Please wait a bit...", Toast.LENGTH_SHORT).show();
        Toast.makeText(this, "Video is loading. Please wait a bit...", Toast.LENGTH_SHORT).show();
        Toast.makeText(this, "Video is loading. Please wait a bit...", Toast.LENGTH_SHORT).show();
        // Any exception while building or preparing the player is only logged, so the screen still
        // opens and the ad below still loads.
        try {
            Intent intent = getIntent();
            String videoLink=intent.getStringExtra("video_url");
            playerView = findViewById(R.id.videoPlayer);
            String tutorialName = intent.getStringExtra("tutorial_name");
            TextView tutorialNameTextView = findViewById(R.id.tutorial_name);
            tutorialNameTextView.setText(tutorialName);
            PlayerBuilder builder = new PlayerBuilder(this);
            // A PlayerBuilder builds one player only: the flag is checked, then set, so a second
            // use fails checkState.
            Checks.checkState(!builder.built);
            builder.built = true;
            player = new PlayerImpl(builder);
            ClippingBuilder clipping = new ClippingBuilder();
            DrmBuilder drm = new DrmBuilder();
            List streamKeys = Collections.emptyList();
            ArrayBackedList subtitles = ArrayBackedList.EMPTY;
            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            Uri uri;
            // A missing extra leaves uri null, which gives a MediaEntry with no playback
            // properties.
            if (videoLink == null) {
                uri = null;
            } else {
                uri = Uri.parse(videoLink);
            }
            // A DRM license URI is accepted only together with a scheme.
            Checks.checkState(drm.licenseUri == null || drm.scheme != null);
            PlaybackProperties properties;
            if (uri != null) {
                // DRM properties are attached only when a scheme is set; stream keys and subtitles
                // are empty.
                properties = new PlaybackProperties(uri, null, drm.scheme != null ? new DrmProperties(drm) : null,
                        streamKeys, null, subtitles, null);
            } else {
                properties = null;
            }
            // The entry gets an empty id, clipping from a fresh builder, empty metadata and fixed
            // live-setting values.
            MediaEntry mediaItem = new MediaEntry("", new ClippingProperties(clipping), properties,
                    new LiveProperties(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                    -Float.MAX_VALUE, -Float.MAX_VALUE), EntryMetadata.EMPTY, requestMetadata);

            // The item must be set before prepare so the player has media to load.
            player.setMediaItem(mediaItem);

            player.prepare();
            PlayerImpl current = player;
            // The caller must be on the player's application thread. Focus is requested with
            // playWhenReady true, and the result is passed on with reason 1 when it is 1 and
            // reason 2 otherwise.
            current.verifyApplicationThread();
            int focusState = current.audioFocusManager.updateAudioFocus(current.getPlaybackState(), true);
            current.updatePlayWhenReady(focusState, focusState != 1 ? 2 : 1, true);
            // Reached only if nothing above threw; otherwise the view never gets a player.
            playerView.setPlayer(player);
        } catch (Exception e) {
            Log.v("Log.ERROR", e.toString());
        }
        AdView mAdView = findViewById(R.id.ad1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    @Override
    public final void onPause() {
        super.onPause();
        PlayerImpl current = player;
        if (current != null) {
            current.verifyApplicationThread();
            int state = current.getPlaybackState();
            // Passes playWhenReady false through the focus manager with reason 1, so playback
            // stops while the activity is paused.
            current.updatePlayWhenReady(current.audioFocusManager.updateAudioFocus(state, false), 1, false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        PlayerImpl current = player;
        if (current != null) {
            current.verifyApplicationThread();
            int state = current.getPlaybackState();
            // Repeats onCreate's play request, so playback resumes when the activity starts again.
            int focusState = current.audioFocusManager.updateAudioFocus(state, true);
            current.updatePlayWhenReady(focusState, focusState != 1 ? 2 : 1, true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayerImpl current = player;
        if (current != null) {
            // Logs a release line with the player's identity hash, the device description and the
            // module names, which are read under the LibraryInfo lock.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(current))).append(" [ExoPlayerLib/2.18.0] [")
                    .append(Platform.deviceDescription).append("] [");
            String modules;
            synchronized (LibraryInfo.class) {
                modules = LibraryInfo.modulesString;
            }
            Log.i("ExoPlayerImpl", builder.append(modules).append("]").toString());
            // Teardown must run on the player's application thread, which is checked here.
            current.verifyApplicationThread();
            // Below Lollipop a session AudioTrack, if set, is released and its field cleared.
            if (Platform.sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                AudioTrack track = current.sessionAudioTrack;
                if (track != null) {
                    track.release();
                    current.sessionAudioTrack = null;
                }
            }
            current.noisyManager.setEnabled(false);
            StreamVolumeManager volumeManager = current.volumeManager;
            StreamVolumeReceiver receiver = volumeManager.receiver;
            // Unregistering can throw; the error is logged and the field is cleared either way, so
            // a later pass does not unregister it again.
            if (receiver != null) {
                try {
                    volumeManager.context.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    Logs.logThrowable("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                volumeManager.receiver = null;
            }
            current.wakeLockManager.setStayAwake(false);
            current.wifiLockManager.setStayAwake(false);
            AudioFocusManager focusManager = current.audioFocusManager;
            focusManager.listener = null;
            focusManager.abandonFocus();
            // If the internal player's release returns false, event 10 is queued with an
            // IndexedEvent built from 14.
            if (!current.internalPlayer.release()) {
                current.listeners.queueEvent(10, new IndexedEvent(14));
            }
            ListenerSet listenerSet = current.listeners;
            CopyOnWriteArraySet holders = listenerSet.listeners;
            // Each holder is marked released, and one with pending flags first passes its built
            // flag set to the iteration callback; then the set is emptied and the ListenerSet
            // marked released.
            for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) holders) {
                holder.released = true;
                if (holder.pendingFlags) {
                    FlagSet flags = holder.flagsBuilder.build();
                    Object listener = holder.listener;
                    listenerSet.iterationCallback.onIterationFinished(listener, flags);
                }
            }
            holders.clear();
            listenerSet.released = true;
            // Passing null removes every pending callback and message on the playback handler.
            current.playbackHandler.handler.removeCallbacksAndMessages(null);
            BandwidthMeter meter = current.bandwidthMeter;
            AnalyticsCollector collector = current.analyticsCollector;
            ((MeterImpl) meter).eventDispatcher.removeListener(collector);
            // Playback state is set to 1, the loading period is reset to the current period, the
            // buffered position falls back to the current position, and the total buffered
            // duration becomes 0.
            PlaybackInfo info = current.playbackInfo.withPlaybackState(1);
            current.playbackInfo = info;
            PlaybackInfo loadingInfo = info.withLoadingPeriod(info.periodId);
            current.playbackInfo = loadingInfo;
            loadingInfo.bufferedPositionUs = loadingInfo.positionUs;
            current.playbackInfo.totalBufferedDurationUs = 0L;
            DefaultAnalyticsCollector defaultCollector = (DefaultAnalyticsCollector) current.analyticsCollector;
            HandlerWrapper wrapper = defaultCollector.handler;
            // The collector's handler must exist before a task is posted to it; checkNotNull fails
            // otherwise.
            Checks.checkNotNull(wrapper);
            // A task built from the collector and 6 is posted to run on the collector's handler.
            androidx.activity.b_2 releaseTask = new androidx.activity.b_2(defaultCollector, 6);
            wrapper.handler.post(releaseTask);
            current.trackSelector.release();
            current.removeSurfaceCallbacks();
            // A surface the player owns is released and its field cleared.
            Surface surface = current.ownedSurface;
            if (surface != null) {
                surface.release();
                current.ownedSurface = null;
            }
            current.currentCues = CueList.EMPTY;
        }
    }
}
