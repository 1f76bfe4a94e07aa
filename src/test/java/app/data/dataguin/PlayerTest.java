/*
 * Drives VideoPlayerActivity through its lifecycle under Robolectric with a shadowed MediaPlayer.
 * It checks that the tutorial name and video URL extras reach the screen and the player, that
 * playback follows pause, start and stop, that destroy releases the player, and that the back
 * button finishes the screen. A second test starts the screen with no URL at all.
 */
package app.data.dataguin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    static final String URL = "http://127.0.0.1:8765/videos/tutorial_1.mp4";

    /**
     * Builds the activity with the extras it reads and runs setup through resume. It then drains
     * the main looper so that posted work, such as starting playback, has run.
     */
    static ActivityController<VideoPlayerActivity> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("tutorial_name", "Tutorial 1");
        if (url != null) intent.putExtra("video_url", url);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void playsPausesResumesReleasesAndGoesBack() {
        // ShadowMediaPlayer needs media info for a data source before that source can be set; here
        // it is given a 60-second duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<VideoPlayerActivity> c = start(URL);
        VideoPlayerActivity a = c.get();
        assertEquals("Tutorial 1", ((TextView) a.findViewById(R.id.tutorial_name)).getText().toString());
        MediaPlayer mp = a.player.internalPlayer.mediaPlayer;
        assertEquals(DataSource.toDataSource(URL), shadowOf(mp).getDataSource());
        assertTrue(mp.isPlaying());
        assertSame(a.player, a.playerView.player);

        c.pause();
        assertFalse(mp.isPlaying());
        c.start();
        assertTrue(mp.isPlaying());

        // A full stop followed by a restart must also resume playback.
        c.stop().start();
        assertTrue(mp.isPlaying());
        c.pause().stop().destroy();
        // END is the state the shadow reports once the player has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingUrlKeepsScreenWithoutPlaying() {
        // Without video_url the screen stays open, the view gets no player and nothing plays;
        // pausing and stopping must still work.
        ActivityController<VideoPlayerActivity> c = start(null);
        VideoPlayerActivity a = c.get();
        assertFalse(a.isFinishing());
        assertNull(a.playerView.player);
        assertFalse(a.player.internalPlayer.mediaPlayer.isPlaying());
        c.pause().stop();
    }
}
