/*
 * Connects an ad load to a frame: the listener holds the frame and the banner, and its callbacks
 * either log the failure or swap the banner in.
 */
package adcallbacks;

import android.util.Log;
import android.widget.FrameLayout;

import ads.BannerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts the banner into its frame once it has loaded, so a frame without an ad stays empty.
 */
public final class BannerListener extends AdListener {
    public final FrameLayout frameLayout;
    public final BannerView bannerView;

    public BannerListener(FrameLayout frameLayout, BannerView bannerView) {
        this.frameLayout = frameLayout;
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.getMessage());
    }

    @Override
    public final void onAdLoaded() {
        // Clearing first lets a repeated load re-add the same banner, which would fail while it
        // still had this frame as its parent.
        frameLayout.removeAllViews();
        frameLayout.addView(bannerView);
    }
}
