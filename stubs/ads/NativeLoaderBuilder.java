// Stand-in for Google Mobile Ads' AdLoader.Builder, under the name the app uses. `loader` stands for
// the SDK's remote loader that takes the native ad options.
package ads;

import android.content.Context;

import f5.AdLoaderRemote;
import o5.AdNativeAd;
import y4.c_2;

public final class NativeLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderRemote loader = new AdLoaderRemote();
    public AdNativeAd.OnNativeAdLoadedListener nativeAdListener;
    public c_2 adListener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeLoaderBuilder forNativeAd(AdNativeAd.OnNativeAdLoadedListener listener) {
        nativeAdListener = listener;
        return this;
    }

    public NativeLoaderBuilder withAdListener(c_2 listener) {
        adListener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(this);
    }
}
