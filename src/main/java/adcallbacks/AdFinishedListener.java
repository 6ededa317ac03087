/*
 * Single callback with no arguments or result: it signals only that the ad step is over.
 */
package adcallbacks;

/**
 * What runs after the full-screen ad that AdUtils.showInterstitial shows, or at once when none is
 * held: SplashAdCallback calls it once the ad is dismissed or fails to show.
 */
public interface AdFinishedListener {
    void onFinished();
}
