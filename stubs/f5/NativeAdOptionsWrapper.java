// Stand-in for the Google Mobile Ads internal parcel of video options, under the name the app
// uses.
package f5;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptionsWrapper {
    public final VideoOptions options;

    public NativeAdOptionsWrapper(VideoOptions options) {
        this.options = options;
    }
}
