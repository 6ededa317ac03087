/*
 * Wraps the User Messaging Platform's ConsentInformation and runs a two-step consent flow: an info
 * update, then a form only when one is needed. Callers check canRequestAds on consentInformation
 * afterwards.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent through the User Messaging Platform before any ad is requested. One
 * instance serves the app; SplashActivity creates it under lock.
 */
public final class ConsentManager {
    /**
     * volatile, so a thread that reads a non-null instance outside the lock sees a fully built
     * object.
     */
    public static volatile ConsentManager instance;
    public static final Object lock = new Object();

    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Updates the consent information, then shows the consent form if one is required. The
     * listener hears once, with the error that stopped either step or null.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Built with no extra settings on the builder.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The success callback chains straight into the form step, so the listener is called by
        // whichever step ends the flow, and only once.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(com.google.android.ump.FormError error);
    }
}
