// Stand-in for the Google Mobile Ads internal NativeAdOptions parcel, under the name the app
// uses; the fields keep the constructor's order.
package com.google.android.gms.internal.ads;

import f5.NativeAdOptionsWrapper;

/**
 * Holds the native ad options passed to its constructor, one final field per argument in the same
 * order; AdLoaderRemote keeps the instance it is given.
 */
public final class jk {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final NativeAdOptionsWrapper videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapsAllowed;
    public final int mediaContentType;

    public jk(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, NativeAdOptionsWrapper videoOptions, boolean customMuteThisAdRequested,
              int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed, int mediaContentType) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapsAllowed = tapsAllowed;
        this.mediaContentType = mediaContentType;
    }
}
