package settings.keyboard;

import android.util.Log;

import a5.a_2;

import com.google.android.gms.internal.ads.re;

import java.util.Date;

import y4.m_2;

public final class AppOpenLoadCallback extends a_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void v(Object ad) {
        re appOpenAd = (re) ad;
        // The load time is stored with the ad so its age can be checked later. Clearing
        // isLoadingAd lets a new load start.
        manager.appOpenAd = appOpenAd;
        manager.isLoadingAd = false;
        manager.loadTimeMillis = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void u(m_2 loadAdError) {
        // Failure only resets the flag; no ad is kept and no retry starts here.
        manager.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.b);
    }
}
