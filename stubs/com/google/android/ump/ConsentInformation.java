// Stand-in for the User Messaging Platform consent SDK, which no registry here serves:
// the update request succeeds and, unless a test's own call sets them otherwise, consent is not required
// and no consent form is available.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    public enum ConsentStatus { NOT_REQUIRED, REQUIRED, OBTAINED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        // This always succeeds at once. UMP queries a server and can fail.
        successListener.onConsentInfoUpdateSuccess();
    }

    public static boolean formAvailable = false;
    public static ConsentStatus status = ConsentStatus.NOT_REQUIRED;

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public ConsentStatus getConsentStatus() {
        return status;
    }
}
