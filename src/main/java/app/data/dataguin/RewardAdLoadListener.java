/*
 * Receives the outcome of loading a rewarded ad for a VideoTutorialActivity. A successful load
 * stores the ad in the activity's rewardedAd field, which the item click listener checks before
 * showing it. A failed load shows the error's text to the user in toasts.
 */
package app.data.dataguin;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardAdLoadListener extends RewardedAdLoadCallback {
    public final VideoTutorialActivity activity;

    public RewardAdLoadListener(VideoTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = "" + loadAdError;
        Toast.makeText(activity, message, 1).show();
        Toast.makeText(activity, "" + loadAdError, 1).show();
        Toast.makeText(activity, "" + loadAdError, 1).show();
        Toast.makeText(activity, "" + loadAdError, 1).show();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }
}
