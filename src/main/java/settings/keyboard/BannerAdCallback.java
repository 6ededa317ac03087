/*
 * Ad listener whose behaviour depends on kind. Kind 0 expects an ActivityMain and clears its
 * nativeAd when loading fails. Kind 1 expects an InputMethodServiceBase and places its loaded
 * banner into the keyboard view. Other kinds only log failures.
 */
package settings.keyboard;

import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinerex.thaikeyboard.ActivityMain;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import imeservice.InputMethodServiceBase;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdCallback extends AdListener {
    /**
     * Also fixes what context must be; a mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final ContextWrapper context;

    public BannerAdCallback(ContextWrapper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                ActivityMain mainActivity = ((ActivityMain) context);
                mainActivity.nativeAd = null;
                break;
            default:
                // Kind 0 never reaches this log, so its failures are silent.
                Log.e("TAG", "onAdFailedToLoad:" + error.getMessage());

        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 1:
                // Show the loaded banner in the ad container
                InputMethodServiceBase serviceBase = (InputMethodServiceBase) context;
                // The container is looked up once from rootView and kept for later loads.
                if (serviceBase.adContainer == null) {
                    serviceBase.adContainer = (RelativeLayout) serviceBase.rootView.findViewById(R.id.ad_container);
                }
                // addView throws if the banner already has a parent; clearing first detaches it
                // when it sat in this container from an earlier load.
                serviceBase.adContainer.removeAllViews();
                serviceBase.adContainer.addView(serviceBase.bannerView);
                serviceBase.adContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
