/*
 * Reacts to the end of an app open ad shown by AppOpenAdManager.showAdIfAvailable. On dismissal or
 * on failure to show, it resets the manager and starts loading the next ad.
 */
package settings.keyboard;

import android.app.Activity;
import android.util.Log;

import appopen.AdShowListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShowListener listener;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, AdShowListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = manager;
        // Nulling the ad first is what lets loadAd go ahead; with the shown ad still cached and
        // fresh, loadAd would return early.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        appOpenAdManager.loadAd(activity);

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.appOpenAd = null;
        // Same reset as on dismissal, so a failed show never leaves isShowingAd stuck at true.
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // isShowingAd was already set before show(), so nothing changes here.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
