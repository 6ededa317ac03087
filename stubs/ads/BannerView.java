// Stand-in for Google Mobile Ads' AdView, under the name the app uses. There is no ad server, so a
// load ends in the listener's failure and the view never gets content.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import y4.c_2;
import y4.m_2;

public final class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public c_2 adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(LoadRequest request) {
        if (adListener != null) {
            NoFill.post(() -> adListener.b(m_2.noFill()));
        }
    }
}
