/*
 * Routes a native ad from the loader to one TemplateView: AdUtils registers one for each native
 * load, and the ad goes straight to setNativeAd.
 */
package adcallbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.prinerex.thaikeyboard.ad.TemplateView;

/**
 * Hands a loaded native ad to its template. The kind (16) carries nothing.
 */
public final class TemplateAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final TemplateView templateView;

    public TemplateAdListener(int kind, TemplateView templateView) {
        this.kind = kind;
        this.templateView = templateView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        templateView.setNativeAd(ad);
    }
}
