// Stand-in for Google Mobile Ads' AdLoader.Builder, under the name the app uses. `loader` stands for
// the SDK's remote loader that takes the native ad options.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import f5.AdLoaderRemote;

public final class NativeLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderRemote loader = new AdLoaderRemote();
    public NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public AdListener adListener;

    /**
     * Both values are stored without a check. The SDK's AdLoader.Builder rejects a null context
     * when it is built.
     */
    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        nativeAdListener = listener;
        return this;
    }

    public NativeLoaderBuilder withAdListener(AdListener listener) {
        adListener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(this);
    }
}
