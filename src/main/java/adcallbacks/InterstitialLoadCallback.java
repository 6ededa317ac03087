package adcallbacks;

import android.util.Log;

import a5.a_2;

import y4.m_2;

/**
 * Keeps the preloaded full-screen ad in c_2.b, where c_2.x shows it from.
 */
public final class InterstitialLoadCallback extends a_2 {

    @Override
    public final void v(Object ad) {
        com.bumptech.glide.c_2.b = (interstitial.FullScreenAd) ad;
    }

    @Override
    public final void u(m_2 error) {
        com.bumptech.glide.c_2.b = null;
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.b);
    }
}
