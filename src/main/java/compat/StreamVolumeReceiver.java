/*
 * Registered for broadcasts, it copies the current music stream volume into the
 * StreamVolumeManager each time one arrives.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import player.StreamVolumeManager;

/** Keeps the manager's volume current when the music stream volume changes. */
public final class StreamVolumeReceiver extends BroadcastReceiver {
    public final StreamVolumeManager manager;

    public StreamVolumeReceiver(StreamVolumeManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read, so any broadcast this receiver gets re-reads the volume from
        // AudioManager.
        manager.volume = manager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
