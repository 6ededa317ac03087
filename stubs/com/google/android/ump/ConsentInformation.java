// Stand-in for Google's User Messaging Platform ConsentInformation. No consent form is ever
// required here: updating the consent information succeeds at once, and from then on ads may be
// requested.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private boolean canRequestAds;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // The activity and parameters are ignored, the failure listener is never called, and
        // success runs before this method returns. The platform's update asks its server and
        // answers later.
        canRequestAds = true;
        success.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
