package t0;

import com.prinerex.thaikeyboard.ActivityMain;

import o5.AdNativeAd;

/**
 * Kind 3 (the only one left; kind 2 was NavigationUI's item listener): keeps the native ad that the
 * exit sheet shows.
 */
public final class ActionListenerAdapter implements AdNativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public ActionListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(AdNativeAd ad) {
        ((ActivityMain) target).nativeAd = ad;
    }
}
