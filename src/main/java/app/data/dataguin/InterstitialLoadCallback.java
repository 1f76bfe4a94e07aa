/*
 * Receives the result of an interstitial ad load for MainActivity.
 */
package app.data.dataguin;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored even when null and is shown at once when present, so each successful
        // load displays immediately.
        this.activity.mInterstitialAd = interstitialAd;
        if (interstitialAd != null) {
            this.activity.mInterstitialAd.show(this.activity);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field means a failed load leaves no earlier ad stored on the activity.
        this.activity.mInterstitialAd = null;
    }
}
