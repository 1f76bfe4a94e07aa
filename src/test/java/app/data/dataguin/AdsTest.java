/*
 * Robolectric tests of ad placement. The first starts the quiz, checks that both banners read Ad,
 * and answers nine questions with the first radio button, expecting no interstitial until after
 * the ninth next tap. The second opens the tutorial list, taps rows 2 and 4 once a rewarded ad is
 * loaded, and checks that each started VideoPlayerActivity gets that row's url and name. It then
 * builds the player from the last intent, and a tap with no rewarded ad must show the failure
 * toast.
 */
package app.data.dataguin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static String banner(View ad) {
        // Assumes a banner is a ViewGroup whose first child is a TextView; any other layout throws
        // ClassCastException.
        return ((TextView) ((ViewGroup) ad).getChildAt(0)).getText().toString();
    }

    @Test
    public void quizBannersAndInterstitialOnTenthQuestion() {
        MainActivity quiz = TestSupport.startQuiz();
        assertEquals("Ad", banner(quiz.findViewById(R.id.ad1)));
        assertEquals("Ad", banner(quiz.findViewById(R.id.ad2)));
        for (int i = 0; i < 9; i++) {
            assertNull(quiz.mInterstitialAd);
            quiz.radio1.performClick();
            quiz.next.performClick();
            // Each round starts only after isDirty is back to 0.
            TestSupport.idleUntil(() -> quiz.isDirty == 0);
        }
        assertTrue(quiz.mInterstitialAd.shown);
    }

    @Test
    public void tutorialTapShowsRewardedAdThenPlayer() {
        VideoTutorialActivity list = Robolectric.buildActivity(VideoTutorialActivity.class).setup().get();
        assertEquals("Ad", banner(list.findViewById(R.id.ad1)));
        String[] urls = list.getResources().getStringArray(R.array.video_urls);
        ListView rows = list.findViewById(R.id.videoListView);
        Intent next = null;
        for (int pos : new int[] {2, 4}) {
            TestSupport.idleUntil(() -> list.rewardedAd != null);
            rows.performItemClick(null, pos, pos);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(list).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[pos], next.getStringExtra("video_url"));
            // Names count from 1: row 2 expects Tutorial 3.
            assertEquals("Tutorial " + (pos + 1), next.getStringExtra("tutorial_name"));
        }
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        assertEquals("Ad", banner(player.findViewById(R.id.ad1)));
        // Clearing the ad forces the branch with no rewarded ad.
        list.rewardedAd = null;
        rows.performItemClick(null, 0, 0);
        assertEquals("Ads failed to load. Please try again with active internet.", ShadowToast.getTextOfLatestToast());
    }
}
