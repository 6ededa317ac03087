// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad server, so load always ends in the
// callback's failure and no ad object is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import ads.LoadRequest;
import ads.NoFill;

public abstract class InterstitialAd {

    /**
     * All arguments are ignored, and the failure is only posted. The SDK's load also checks its
     * arguments and must be called on the main thread.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, AdLoadCallback callback) {
        NoFill.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
