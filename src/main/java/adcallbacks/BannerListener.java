package adcallbacks;

import android.util.Log;
import android.widget.FrameLayout;

import ads.BannerView;

import y4.c_2;
import y4.m_2;

/**
 * Puts the banner into its frame once it has loaded, so a frame without an ad stays empty.
 */
public final class BannerListener extends c_2 {
    public final FrameLayout frameLayout;
    public final BannerView bannerView;

    public BannerListener(FrameLayout frameLayout, BannerView bannerView) {
        this.frameLayout = frameLayout;
        this.bannerView = bannerView;
    }

    @Override
    public final void b(m_2 error) {
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.b);
    }

    @Override
    public final void d() {
        frameLayout.removeAllViews();
        frameLayout.addView(bannerView);
    }
}
