// Stand-in for the User Messaging Platform consent SDK, which no registry here serves:
// a form loads only when ConsentInformation says one is available; showing it obtains consent and dismisses it.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        if (!ConsentInformation.formAvailable) {
            failureListener.onConsentFormLoadFailure(new FormError());
            return;
        }
        // This consents at once with no dialog. UMP waits for the user.
        successListener.onConsentFormLoadSuccess((activity, listener) -> {
            ConsentInformation.status = ConsentInformation.ConsentStatus.OBTAINED;
            listener.onConsentFormDismissed(null);
        });
    }
}
