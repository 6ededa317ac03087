// Stand-in for Google's User Messaging Platform ConsentForm (only its dismissal listener is used).
package com.google.android.ump;

public final class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
