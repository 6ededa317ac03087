// Stand-in for Google Mobile Ads' AdLoader, under the name the app uses. There is no ad server, so a
// load never reaches the native ad listener and ends in the ad listener's failure.
package ads;

import com.google.android.gms.ads.LoadAdError;

public final class NativeLoader {
    public final NativeLoaderBuilder builder;

    public NativeLoader(NativeLoaderBuilder builder) {
        this.builder = builder;
    }

    /**
     * The request argument is never read.
     */
    public void load(LoadRequest request) {
        if (builder.adListener != null) {
            NoFill.post(() -> builder.adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
