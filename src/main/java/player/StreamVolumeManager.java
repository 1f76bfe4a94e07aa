/*
 * Reads the music stream's volume once and, in the same constructor, registers a
 * StreamVolumeReceiver built with this manager for the volume-changed broadcast, so building one
 * needs a context that accepts receiver registration.
 */
package player;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import compat.StreamVolumeReceiver;

/** Follows the music stream volume while its receiver is registered. */
public final class StreamVolumeManager {
    public final Context context;
    public final AudioManager audioManager;
    public StreamVolumeReceiver receiver;
    public int volume;

    public StreamVolumeManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        receiver = new StreamVolumeReceiver(this);
        context.registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }
}
