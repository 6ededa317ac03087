/*
 * Drives the splash screen's wait. While counting down it starts one interstitial load once an ad
 * unit id is set. When time runs out, it leaves the splash screen itself only if no ad arrived and
 * none was skipped.
 */
package settings.keyboard;

import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prinerex.thaikeyboard.SplashActivity;

import settings.AppSettings;

import ads.LoadRequest;
import ads.RequestBuilder;

public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity activity, long limitMs) {
        // Runs for limitMs in total, with onTick about once per second. CountDownTimer also ticks
        // once at start, so the load can begin at once.
        super(limitMs, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        SplashActivity splashActivity = activity;
        // With an ad loaded, SplashInterstitialCallback has handed over to continueWithAd unless
        // adSkipped was set. With adSkipped set, SplashAdCallback has already navigated.
        if (splashActivity.interstitialAd == null && !splashActivity.adSkipped) {
            splashActivity.navigateNext();
        }
    }

    @Override
    public final void onTick(long j) {
        long secondsUntilFinished = j / 1000;
        SplashActivity splashActivity = activity;
        // Start the interstitial load once, as soon as an ad unit id is available
        if (splashActivity.adLoadAttempts == 0) {
            AppSettings appSettings = AppSettings.getInstance(splashActivity);
            String str = appSettings.interstitialAdUnitId;
            if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                RequestBuilder request = new RequestBuilder(4);
                LoadRequest adRequest = new LoadRequest(request);
                Log.e("TAG", "preloadInterstitial: ");
                if (splashActivity.interstitialAd == null) {
                    InterstitialAd.load(splashActivity, String.valueOf(AppSettings.getInstance(splashActivity).interstitialAdUnitId), adRequest, new SplashInterstitialCallback(splashActivity));
                }

                // Set even when an ad was already cached and no load ran, so no later tick loads
                // again.
                splashActivity.adLoadAttempts = 1;
            }
        }
    }
}
