/*
 * Tracks whether the app holds audio focus for the music stream. updateAudioFocus asks for focus
 * only when playback should start and returns 1 or -1. onAudioFocusChange updates hasFocus and
 * reports the new state to PlayerImpl.updatePlayWhenReady with the player's current playWhenReady.
 */
package player;

import android.content.Context;
import android.media.AudioManager;

/** Asks for audio focus before playing and tells the listener when focus is lost or regained. */
public final class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public PlayerImpl listener;
    public boolean hasFocus;

    public AudioFocusManager(Context context, PlayerImpl listener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    /** Returns 1 (play) when playWhenReady and focus is held, -1 (don't play) otherwise. */
    public int updateAudioFocus(int playbackState, boolean playWhenReady) {
        // Returns before any request, so a paused player never asks for focus.
        if (!playWhenReady) return -1;
        // Focus is requested only while it is not held, and a granted request keeps hasFocus true
        // until a loss arrives.
        if (!hasFocus) hasFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        return hasFocus ? 1 : -1;
    }

    public void abandonFocus() {
        // Abandoning is skipped when focus was never held, but the flag is cleared either way.
        if (hasFocus) audioManager.abandonAudioFocus(this);
        hasFocus = false;
    }

    @Override
    public void onAudioFocusChange(int change) {
        if (change == AudioManager.AUDIOFOCUS_LOSS) abandonFocus();
        else hasFocus = change > 0 || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
        int focusState = hasFocus ? 1 : -1;
        // The second argument is 1 while focus is held and 2 otherwise.
        if (listener != null) listener.updatePlayWhenReady(focusState, focusState != 1 ? 2 : 1,
                listener.playbackInfo.playWhenReady);
    }
}
