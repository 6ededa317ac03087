package settings.keyboard;

import android.app.Activity;
import android.util.Log;

import appopen.AdShowListener;

import y4.a_2;
import y4.v_2;

/**
 * Full-screen callbacks for one shown app open ad.
 */
public final class AppOpenShowCallback extends v_2 {
    public final AppOpenAdManager manager;
    public final AdShowListener listener;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, AdShowListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void b() {
        // Dismissal and show failure both drop the used ad and clear isShowingAd before reloading.
        // loadAd returns early while a fresh ad is still held, so appOpenAd must be nulled first
        // for the reload to run.
        AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        listener.getClass();
        appOpenAdManager.loadAd(activity);

    }

    @Override
    public final void c(a_2 adError) {
        AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        listener.getClass();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public final void e() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
