/*
 * Starts a MediaPlayer once its asynchronous preparation finishes.
 */
package app.data.dataguin;

import android.media.MediaPlayer;
import android.view.View;

public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaPlayer mediaPlayer;
    public final int id;
    public final View.OnClickListener clickListener;


    public SoundPreparedListener(View.OnClickListener clickListener,MediaPlayer mediaPlayer,int id)
    {
        this.id = id;
        this.clickListener = clickListener;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {

        // Both branches start the same player held in the field; id only records which sound
        // button, 0 or 1, asked.
        if(id==0)
        {
            mediaPlayer.start();
        }
        else
            mediaPlayer.start();

    }
}
