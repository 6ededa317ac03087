/*
 * Reports a failed native load to the log and does nothing else; a successful load reaches the
 * template through TemplateAdListener instead.
 */
package adcallbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only logs: a native template stays hidden until an ad reaches it.
 */
public final class NativeAdListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.getMessage());
    }
}
