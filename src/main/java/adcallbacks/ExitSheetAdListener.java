package adcallbacks;

import com.prinerex.thaikeyboard.ActivityMain;

import o5.AdNativeAd;

/**
 * Keeps the native ad that the main screen's exit sheet shows. The kind (3) carries nothing.
 */
public final class ExitSheetAdListener implements AdNativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final ActivityMain activity;

    public ExitSheetAdListener(int kind, ActivityMain activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(AdNativeAd ad) {
        activity.nativeAd = ad;
    }
}
