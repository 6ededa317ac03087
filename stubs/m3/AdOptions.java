// Stand-in for Google Mobile Ads' VideoOptions, under the shrunk name the app uses.
package m3;

public final class AdOptions {
    public boolean muted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
