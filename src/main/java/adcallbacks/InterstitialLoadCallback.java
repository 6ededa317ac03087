/*
 * Fills or clears the one static slot AdUtils reads: success stores the ad, and failure sets it
 * back to null and logs the message.
 */
package adcallbacks;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prinerex.thaikeyboard.AdUtils;

/**
 * Keeps the preloaded full-screen ad in AdUtils.interstitialAd, where AdUtils.showInterstitial
 * shows it from.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {

    @Override
    public final void onAdLoaded(Object ad) {
        // The cast relies on the load having been started with InterstitialAd.load, as
        // AdUtils.preloadInterstitial does.
        AdUtils.interstitialAd = (InterstitialAd) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdUtils.interstitialAd = null;
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.getMessage());
    }
}
