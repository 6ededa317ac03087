/*
 * Caches one app open ad and shows it over an activity while it is fresh. showAdIfAvailable either
 * shows the cached ad or asks loadAd for a new one. AppOpenLoadCallback and AppOpenShowCallback
 * write their results back into the four public fields, so those fields are the state all three
 * classes share.
 */
package settings.keyboard;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import appopen.AdShowListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.LoadRequest;
import ads.RequestBuilder;

public final class AppOpenAdManager {

    /**
     * Null when no ad is cached; cleared after each dismissal or failed show.
     */
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    /**
     * Wall-clock time of the last successful load. An ad counts as fresh while now minus this is
     * under 14,400,000 ms.
     */
    public long loadTimeMillis;

    public static void showAdIfAvailable(final AppOpenAdManager appOpenAdManager, Activity activity) {
        final AdShowListener listener = new AdShowListener();

        // Example: an ad loaded at 10,000 ms and checked at 14,410,000 ms gives a difference of
        // 14,400,000, which is not less, so the last branch reloads.
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");

        } else if (appOpenAdManager.appOpenAd != null && (new Date()).getTime() - appOpenAdManager.loadTimeMillis < 14400000L) {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd ad = appOpenAdManager.appOpenAd;
            AppOpenShowCallback callback = new AppOpenShowCallback(appOpenAdManager, listener, activity);
            ad.setFullScreenContentCallback(callback);
            // Set before show() so a second call while the ad is up is refused;
            // AppOpenShowCallback clears it.
            appOpenAdManager.isShowingAd = true;
            AppOpenAd adToShow = appOpenAdManager.appOpenAd;
            adToShow.show(activity);
        } else {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            appOpenAdManager.loadAd(activity);
        }
    }

    public final void loadAd(Context context) {
        // A loaded ad is reused for up to four hours
        if (isLoadingAd) {
            return;
        } else if (appOpenAd != null && !((new Date()).getTime() - loadTimeMillis >= 14400000L)) {
            return;
        }
        // Set before the request so repeated calls return early until AppOpenLoadCallback clears
        // it.
        isLoadingAd = true;
        RequestBuilder request = new RequestBuilder(4);
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", new LoadRequest(request), new AppOpenLoadCallback(this));
    }
}
