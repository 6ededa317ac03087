package interstitial;

/**
 * Told when a full-screen ad is gone, dismissed or failed to show.
 */
public interface AdCloseListener {
    void onAdClosed();
}
