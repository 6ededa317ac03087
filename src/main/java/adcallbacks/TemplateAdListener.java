package adcallbacks;

import com.prinerex.thaikeyboard.ad.TemplateView;

import o5.AdNativeAd;

/**
 * Hands a loaded native ad to its template (kind 16, the only one created).
 */
public final class TemplateAdListener implements AdNativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final TemplateView templateView;

    public TemplateAdListener(int kind, TemplateView templateView) {
        this.kind = kind;
        this.templateView = templateView;
    }

    @Override
    public final void onNativeAdLoaded(AdNativeAd ad) {
        templateView.setNativeAd(ad);
    }
}
