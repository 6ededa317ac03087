// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead.NativeAd), under the
// shrunk name the app uses. No ad ever fills here, so no instance is made by the stand-ins.
package o5;

public abstract class AdNativeAd {

    public abstract String getHeadline();

    public abstract void destroy();

    /** NativeAd.OnNativeAdLoadedListener: receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(AdNativeAd ad);
    }
}
