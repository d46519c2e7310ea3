/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform,
 * not served): only the members the app calls. Consent is reported as not required, so ads may
 * be requested and no consent form is shown.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
