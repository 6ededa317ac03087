package settings.keyboard;

import android.os.CountDownTimer;
import android.util.Log;

import com.prinerex.thaikeyboard.SplashActivity;

import config.AppSettings;

import y4.f_2;
import y4.g_2;

/**
 * Ticks once per second for limitMs. A tick starts the interstitial load, and finishing moves on
 * if no ad arrived.
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountdownTimer(SplashActivity activity, long limitMs) {
        super(limitMs, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        SplashActivity splashActivity = activity;
        splashActivity.getClass();
        // On timeout, this navigates only when no ad is loaded and no ad callback has set
        // adSkipped. Otherwise the ad callbacks handle navigation.
        if (splashActivity.interstitialAd == null && !splashActivity.adSkipped) {
            splashActivity.navigateNext();
        }
    }

    @Override
    public final void onTick(long j) {
        long secondsUntilFinished = j / 1000;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        SplashActivity splashActivity = activity;
        splashActivity.getClass();
        // Start the interstitial load once, as soon as an ad unit id is available
        if (splashActivity.adLoadAttempts == 0) {
            AppSettings appSettings = AppSettings.getInstance(splashActivity);
            String str = appSettings.interstitialAdId;
            // adLoadAttempts is set only after an id passes the check, so later ticks keep
            // retrying until one does.
            if (str != null && !m9.d_2.U(str)) {
                f_2 request = new f_2(4);
                g_2 adRequest = new g_2(request);
                Log.e("TAG", "preloadInterstitial: ");
                if (splashActivity.interstitialAd == null) {
                    k5.a_2.a(splashActivity, String.valueOf(AppSettings.getInstance(splashActivity).interstitialAdId), adRequest, new SplashInterstitialCallback(splashActivity));
                }

                splashActivity.adLoadAttempts = 1;
            }
        }
    }
}
