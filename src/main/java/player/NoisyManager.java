/*
 * Listens for the platform's audio-becoming-noisy broadcast while PlayerImpl is playing.
 * updatePlayWhenReady calls setEnabled with its play decision, and onReceive calls
 * updatePlayWhenReady back with false, which pauses and unregisters this receiver.
 */
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** While enabled, pauses the player when the audio becomes noisy (headphones unplugged). */
public final class NoisyManager extends BroadcastReceiver {
    public final Context context;
    public final PlayerImpl player;
    public boolean enabled;

    public NoisyManager(Context context, PlayerImpl player) {
        this.context = context;
        this.player = player;
    }

    public void setEnabled(boolean on) {
        // Checking enabled keeps register and unregister paired; unregistering an unregistered
        // receiver throws.
        if (on && !enabled) context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        if (!on && enabled) context.unregisterReceiver(this);
        enabled = on;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        player.updatePlayWhenReady(1, 3, false);
    }
}
