// Stand-in for Google Mobile Ads' AdSize, under the name the app uses; getAdaptiveSize stands for
// AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BannerSize {
    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Anchored adaptive height: 15% of the screen height, kept between 50 and 90 dp. */
    public static BannerSize getAdaptiveSize(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        return new BannerSize(widthDp, Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f))));
    }
}
