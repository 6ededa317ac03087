/*
 * Serves two callbacks through one class, casting target to the activity that kind names; each
 * method assumes the matching kind, and a mismatch fails with ClassCastException.
 */
package handlers;

import android.util.Log;

import com.google.android.ump.FormError;
import com.prinerex.thaikeyboard.SplashActivity;
import com.prinerex.thaikeyboard.TestThemeActivity;

import adcallbacks.AdFinishedListener;

import consent.ConsentManager;

/**
 * Kind 4: SplashActivity's consent callback. Kind 5: TestThemeActivity's back press, run once the
 * full-screen ad is done.
 */
public final class ActivityListener implements ConsentManager.OnConsentGatheringCompleteListener, AdFinishedListener {
    public final int kind;
    public final Object target;

    public ActivityListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void consentGatheringComplete(FormError error) {
        SplashActivity activity = (SplashActivity) target;
        // Consent not obtained is logged only; whether ads may be requested is the check below.
        if (error != null) {
            Log.w("TAG", error.getErrorCode() + ": " + error.getMessage());
        }
        // Ads start only when this check passes, whether or not an error was reported above.
        if (activity.consentManager.consentInformation.canRequestAds()) {
            activity.initializeMobileAds();
        }
    }

    @Override
    public final void onFinished() {
        TestThemeActivity.handleBackPress((TestThemeActivity) target);
    }
}
