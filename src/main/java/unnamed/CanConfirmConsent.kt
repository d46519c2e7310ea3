package unnamed

import android.app.Activity
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A screen that shows Google's consent form when the user's consent is required.
 */
interface CanConfirmConsent {
    /** The consent state, set when it is first requested. */
    var consentInformation: zzj

    /** Set once the form has been asked for, so a screen shows it once. */
    val consentFormShown: AtomicBoolean

    fun showConsentFormIfRequired()
}

/**
 * Updates the consent state and shows the consent form if one is required, once per screen. A
 * failed update or form is logged.
 */
fun <T> T.initConsent() where T : Activity, T : CanConfirmConsent {
    if (!consentFormShown.compareAndSet(false, true)) {
        return
    }
    val information = UserMessagingPlatform.getConsentInformation(this) as zzj
    consentInformation = information
    requestConsentForm(this, information) {}
}
