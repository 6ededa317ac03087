// Stand-in for Google Mobile Ads' VideoOptions: whether video starts muted, and whether the app
// asks for custom playback controls and click-to-expand.
package com.google.android.gms.ads;

public final class VideoOptions {
    public boolean muted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
