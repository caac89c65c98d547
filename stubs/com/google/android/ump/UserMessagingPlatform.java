// Stand-in for the User Messaging Platform's entry point: the process's ConsentInformation and the loading of the consent form.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    /** One per process. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    /** On a later main-looper message: a form when one is available, else a FormError. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        ConsentInformation information = getConsentInformation(context);
        post(() -> {
            if (information.isConsentFormAvailable()) {
                // The form is created locally with no network load, unlike UMP, which downloads
                // the form's content.
                successListener.onConsentFormLoadSuccess(new ConsentForm(information));
            } else {
                // 3: invalid operation
                failureListener.onConsentFormLoadFailure(new FormError(3, "No consent form is available"));
            }
        });
    }

    static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
