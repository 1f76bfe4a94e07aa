// Stand-in for the Mobile Ads reward.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
