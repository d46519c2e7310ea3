/*
 * Sets up the send-log screen: after the base onCreate, the title comes from a string resource,
 * and getContentViewFactory gives the base class a ThemeBase wrapping this activity.
 */
package net.garvotec.android.commons.appbase.activity.sendlog

import android.os.Bundle

import androidx.annotation.Keep

import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity

import unnamed.DispatchingSupplier
import unnamed.StringResources
import unnamed.ThemeBase

class SendLogActivity(
    showHomeAsUp: Boolean = true
) : EdgeToEdgeSupportingThemeActivity(showHomeAsUp) {

    @Keep
    class ForcedLogException : Exception()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(StringResources.activity_send_log_title)
    }

    override fun getContentViewFactory(): ThemeBase {
        return ThemeBase(DispatchingSupplier(this, 0))
    }

}
