package adcallbacks;

import interstitial.AdCloseListener;

/**
 * What runs after the full-screen ad that AdUtils.showInterstitial shows, or at once when none is
 * held. Closing the ad finishes it too, so the same listener serves SplashAdCallback.
 */
public interface AdFinishedListener extends AdCloseListener {
    void onFinished();

    @Override
    default void onAdClosed() {
        onFinished();
    }
}
