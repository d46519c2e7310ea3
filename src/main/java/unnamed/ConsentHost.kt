package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A screen that asks the user for consent to ads (Google's User Messaging Platform) before it
 * shows any.
 */
interface ConsentHost {
    /** The consent state, set when consent is first requested. */
    var consentInformation: zzj

    /** Set once consent has been requested, so it is requested once per screen. */
    fun getConsentRequestedFlag(): AtomicBoolean

    /** Called when ads may be requested. */
    fun onConsentGranted()
}

/**
 * Requests the consent state once per host, shows the consent form when one is required, and
 * calls onConsentGranted when ads may then be requested. A failed update or form is logged and
 * grants nothing.
 */
fun ConsentHost.requestConsent(activity: Activity) {
    if (!getConsentRequestedFlag().compareAndSet(false, true)) {
        return
    }
    val information = UserMessagingPlatform.getConsentInformation(activity) as zzj
    consentInformation = information
    requestConsentForm(activity, information) {
        if (information.canRequestAds()) {
            onConsentGranted()
        }
    }
}

/**
 * Updates the consent state and shows the consent form if one is required; onFormDone runs once
 * the form is done or not needed. A failed update or form is logged.
 */
internal fun requestConsentForm(activity: Activity, information: zzj, onFormDone: () -> Unit) {
    information.requestConsentInfoUpdate(
        activity,
        ConsentRequestParameters.Builder().build(),
        {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                if (formError != null) {
                    Log.w("Consent", "Consent form failed: " + formError.message)
                }
                onFormDone()
            }
        },
        { error -> Log.w("Consent", "Consent information update failed: " + error.message) },
    )
}
