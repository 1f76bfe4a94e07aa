// Stand-in for the Mobile Ads load error.
package com.google.android.gms.ads;

public class LoadAdError {
}
