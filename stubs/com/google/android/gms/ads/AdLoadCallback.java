// Stand-in for Google Mobile Ads' AdLoadCallback, which hands over the loaded ad or the load error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /**
     * Both events are abstract here. The SDK's generic AdLoadCallback gives them empty bodies.
     */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
