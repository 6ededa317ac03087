// Stand-in for Google Mobile Ads' AdListener. As in the SDK, every event is optional, so the base
// class ignores it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
