// Stand-in for the User Messaging Platform's ConsentForm: showing it records consent as obtained and reports the dismissal.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    /** Consent becomes OBTAINED; the listener gets a null error on a later main-looper message. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Nothing is displayed; UMP shows the form and stores the user's choice.
        consentInformation.setObtained();
        UserMessagingPlatform.post(() -> listener.onConsentFormDismissed(null));
    }
}
