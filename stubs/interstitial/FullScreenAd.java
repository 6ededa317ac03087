// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial), under the
// name the app uses. There is no ad server, so load always ends in the callback's failure and no ad
// object is ever made.
package interstitial;

import android.app.Activity;
import android.content.Context;

import a5.a_2;
import ads.LoadRequest;
import ads.NoFill;
import y4.m_2;
import y4.v_2;

public abstract class FullScreenAd {

    public static void load(Context context, String adUnitId, LoadRequest request, a_2 callback) {
        NoFill.post(() -> callback.u(m_2.noFill()));
    }

    public abstract void setFullScreenContentCallback(v_2 callback);

    public abstract void show(Activity activity);
}
