// Stand-in for the User Messaging Platform's ConsentInformation: the process's consent status, updated from the debug geography.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private int consentStatus = UNKNOWN;
    private boolean consentFormAvailable;

    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /**
     * Answers on a later main-looper message. Debug geography 1 makes consent REQUIRED (kept
     * OBTAINED once given) with a form available; any other geography makes it NOT_REQUIRED.
     */
    public void requestConsentInfoUpdate(Context context, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        UserMessagingPlatform.post(() -> {
            if (!(context instanceof Activity)) {
                // 3: invalid operation
                failureListener.onConsentInfoUpdateFailure(new FormError(3, "requestConsentInfoUpdate needs an Activity"));
                return;
            }
            ConsentDebugSettings debugSettings = parameters.getConsentDebugSettings();
            // Without debug settings consent is always NOT_REQUIRED here, whereas UMP decides from
            // the device's real location.
            consentFormAvailable = debugSettings != null && debugSettings.getDebugGeography() == 1;
            if (!consentFormAvailable) {
                consentStatus = NOT_REQUIRED;
            } else if (consentStatus != OBTAINED) {
                consentStatus = REQUIRED;
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    /** 1 (personalized) once consent is obtained, else 0 (unknown). */
    public int getConsentType() {
        return consentStatus == OBTAINED ? 1 : 0;
    }

    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    public void reset() {
        consentStatus = UNKNOWN;
        consentFormAvailable = false;
    }

    /** Called when the consent form is dismissed. */
    void setObtained() {
        consentStatus = OBTAINED;
    }
}
