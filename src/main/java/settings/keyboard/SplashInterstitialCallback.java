/*
 * Receives the interstitial load started by SplashCountdownTimer and records the result on
 * SplashActivity, where SplashAdCallback and the timer also read it.
 */
package settings.keyboard;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prinerex.thaikeyboard.SplashActivity;

public final class SplashInterstitialCallback extends AdLoadCallback {
    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        SplashActivity splashActivity = activity;
        // Stored even when adSkipped is set; SplashCountdownTimer.onFinish then sees adSkipped and
        // does not navigate.
        splashActivity.interstitialAd = ad;
        // Both success and failure hand over to continueWithAd unless adSkipped is already
        // set. A result arriving after that does nothing more.
        if (!splashActivity.adSkipped) {
            SplashActivity.continueWithAd(splashActivity);
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        SplashActivity splashActivity = activity;
        // With null here and adSkipped false, SplashCountdownTimer.onFinish still navigates when
        // time runs out.
        splashActivity.interstitialAd = null;
        Log.e("TAG", "onAdFailedToLoad: ");
        if (!splashActivity.adSkipped) {
            SplashActivity.continueWithAd(splashActivity);
        }

    }
}
