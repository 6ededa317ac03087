// Stand-in for the Google Mobile Ads internal parcel of video options, under the shrunk name the app
// uses.
package f5;

import m3.AdOptions;

public final class NativeAdOptionsWrapper {
    public final AdOptions options;

    public NativeAdOptionsWrapper(AdOptions options) {
        this.options = options;
    }
}
