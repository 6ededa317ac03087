package settings.keyboard;

import android.util.Log;

import a5.a_2;

import com.prinerex.thaikeyboard.SplashActivity;

import y4.m_2;

/**
 * Receives the interstitial load result for the splash screen.
 */
public final class SplashInterstitialCallback extends a_2 {
    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void v(Object obj) {
        interstitial.FullScreenAd ad = (interstitial.FullScreenAd) obj;
        SplashActivity splashActivity = activity;
        splashActivity.interstitialAd = ad;
        // Both success and failure hand over to continueWithAd unless adSkipped is already
        // set. A result arriving after that does nothing more.
        if (!splashActivity.adSkipped) {
            SplashActivity.continueWithAd(splashActivity);
        }

    }

    @Override
    public final void u(m_2 error) {
        SplashActivity splashActivity = activity;
        splashActivity.interstitialAd = null;
        Log.e("TAG", "onAdFailedToLoad: ");
        if (!splashActivity.adSkipped) {
            SplashActivity.continueWithAd(splashActivity);
        }

    }
}
