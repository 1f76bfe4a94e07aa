/*
 * Handles the end of a rewarded ad shown from VideoTutorialActivity. When the ad is dismissed
 * while the activity's canStartVideo flag is set, it clears the flag, loads the next rewarded ad,
 * and opens VideoPlayerActivity.
 */
package app.data.dataguin;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final VideoTutorialActivity activity;
    public final String videoUrl;
    public final String tutorialName;

    public RewardedAdCallback(VideoTutorialActivity activity, String videoUrl, String tutorialName) {
        this.activity = activity;
        this.videoUrl = videoUrl;
        this.tutorialName = tutorialName;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the flag before anything else means a repeated dismissal while the flag stays
        // false opens no second player.
        if (activity.canStartVideo) {
            activity.canStartVideo = false;
            RewardedAd.load(activity, activity.getResources().getString(R.string.rewarded_ad_id),
                    new AdRequest.Builder().build(), new RewardAdLoadListener(activity));
            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            // These keys must match the ones VideoPlayerActivity reads: video_url and
            // tutorial_name.
            intent.putExtra("video_url", videoUrl);
            intent.putExtra("tutorial_name", tutorialName);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
