package adcallbacks;

import android.util.Log;

import a5.a_2;

import y4.m_2;

/**
 * Keeps the preloaded full-screen ad in AdUtils.interstitialAd, where AdUtils.showInterstitial shows it
 * from.
 */
public final class InterstitialLoadCallback extends a_2 {

    @Override
    public final void v(Object ad) {
        com.prinerex.thaikeyboard.AdUtils.interstitialAd = (interstitial.FullScreenAd) ad;
    }

    @Override
    public final void u(m_2 error) {
        com.prinerex.thaikeyboard.AdUtils.interstitialAd = null;
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.b);
    }
}
