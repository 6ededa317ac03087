/*
 * Writes each loaded native ad straight into ActivityMain.nativeAd; a later load overwrites the
 * earlier reference, and nothing here displays the ad.
 */
package adcallbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.prinerex.thaikeyboard.ActivityMain;

/**
 * Keeps the native ad that the main screen's exit sheet shows. The kind (3) carries nothing.
 */
public final class ExitSheetAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final ActivityMain activity;

    public ExitSheetAdListener(int kind, ActivityMain activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        activity.nativeAd = ad;
    }
}
