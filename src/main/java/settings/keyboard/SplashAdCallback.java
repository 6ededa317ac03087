/*
 * Handles the end of a full-screen interstitial ad. For the splash screen it drops the ad, marks
 * it skipped and moves on. For other callers it clears the shared AdUtils.interstitialAd and
 * reports completion through AdFinishedListener. Dismissal and failure to show take the same path.
 */
package settings.keyboard;

import android.util.Log;

import com.prinerex.thaikeyboard.SplashActivity;

import adcallbacks.AdFinishedListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for two users. Kind 0 targets a SplashActivity, and any other kind an
 * AdFinishedListener.
 */
public final class SplashAdCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Cast according to kind; a mismatch throws ClassCastException when a callback fires.
     */
    public final Object target;

    public SplashAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                SplashActivity runnable = (SplashActivity) target;
                runnable.interstitialAd = null;
                // adSkipped is set before navigateNext because SplashCountdownTimer.onFinish and
                // SplashInterstitialCallback both check it, and neither then moves on a second
                // time.
                runnable.adSkipped = true;
                runnable.navigateNext();
                break;
            default:
                Log.e("aaaaaaaaa", "The ad was dismissed.");
                // The static field AdUtils.interstitialAd is set to null before onFinished() is
                // called.
                com.prinerex.thaikeyboard.AdUtils.interstitialAd = null;
                AdFinishedListener listener = (AdFinishedListener) target;
                listener.onFinished();
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                SplashActivity runnable = (SplashActivity) target;
                runnable.interstitialAd = null;
                // Same steps as on dismissal, so a failed show still leaves the splash screen.
                runnable.adSkipped = true;
                runnable.navigateNext();
                break;
            default:
                Log.e("aaaaaaaaa", "The ad failed to show.");
                com.prinerex.thaikeyboard.AdUtils.interstitialAd = null;
                AdFinishedListener listener = (AdFinishedListener) target;
                listener.onFinished();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                // Kind 0 ignores the shown event.
                break;
            default:
                Log.e("aaaaaaaaa", "The ad was shown.");
        }

    }

    /**
     * Clicks and impressions are ignored for every kind.
     */
    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdImpression() {
    }
}
