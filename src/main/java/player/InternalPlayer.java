/*
 * Wraps an android.media.MediaPlayer for PlayerImpl. prepare hands it a uri and starts
 * asynchronous preparation, and the MediaPlayer callbacks move the player's state (3 when
 * prepared, 4 on completion, 1 on error) and fill the buffered positions in playbackInfo.
 * setPlaying stores the play wish, which onPrepared applies once the state is 3; run then
 * refreshes positionUs every second on the player's main-looper handler while playing. After
 * release the field is null, so setPlaying, setDisplay and run leave the MediaPlayer alone.
 */
package player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

/** The MediaPlayer that really plays; reports its state to the player and tracks the position. */
public final class InternalPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, Runnable {
    public final PlayerImpl player;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The last play wish, kept so onPrepared can apply a request made before preparation finished.
     */
    public boolean play;

    public InternalPlayer(PlayerImpl player) {
        this.player = player;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
    }

    public void prepare(String uri) throws IOException {
        mediaPlayer.setDataSource(uri);
        mediaPlayer.prepareAsync();
    }

    /** Starts or pauses once prepared; before that, the wish is kept for onPrepared. */
    public void setPlaying(boolean play) {
        this.play = play;
        // Before onPrepared has set state 3, or after release, only the wish is stored.
        if (mediaPlayer == null || player.playbackInfo.playbackState != 3) return;
        if (play) mediaPlayer.start();
        else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        // Dropping any queued run before calling it keeps a single one-second loop pending,
        // however often this is called.
        player.playbackHandler.handler.removeCallbacks(this);
        run();
    }

    public void setDisplay(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    /** Releases the MediaPlayer; true as it is done at once. */
    public boolean release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        return true;
    }

    /** Updates the position, every second while playing. */
    @Override
    public void run() {
        if (mediaPlayer == null) return;
        // Milliseconds to microseconds in long arithmetic: 2,500 ms becomes 2,500,000.
        player.playbackInfo.positionUs = mediaPlayer.getCurrentPosition() * 1000L;
        if (mediaPlayer.isPlaying()) player.playbackHandler.handler.postDelayed(this, 1000);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The state must be 3 first, or setPlaying would only store the wish again.
        player.setState(3);
        setPlaying(play);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.playbackInfo.positionUs = mp.getDuration() * 1000L;
        player.setState(4);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        player.setState(1);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        PlaybackInfo info = player.playbackInfo;
        // Duration in ms × 1000 × percent / 100 folds to ms × 10 × percent: 60,000 ms at 50% gives
        // 30,000,000 µs.
        info.bufferedPositionUs = mp.getDuration() * 10L * percent;
        // Buffered time ahead of the play position, floored at 0 once the position has passed the
        // buffered mark.
        info.totalBufferedDurationUs = Math.max(0, info.bufferedPositionUs - info.positionUs);
    }
}
