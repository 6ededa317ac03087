// Stand-in for Google Mobile Ads' AdView, under the name the app uses. There is no ad server, so a
// load ends in the listener's failure and the view never gets content.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is never read, and with no listener set the call does nothing.
     */
    public void loadAd(LoadRequest request) {
        if (adListener != null) {
            NoFill.post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
