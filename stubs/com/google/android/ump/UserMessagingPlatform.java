/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform,
 * not served): only the members the app calls. Consent is reported as not required, so ads may
 * be requested and no consent form is shown.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private static zzj consentInformation;

    /** One consent information per process, as the SDK keeps it. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new zzj();
        }
        return consentInformation;
    }

    /** No form is required, so the listener is told at once that there is nothing to show. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
