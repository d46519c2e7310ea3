package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import net.garvotec.android.apps.reborn.service.battery.UpdateService

/**
 * Shown by the main screen while the battery monitoring service is not running and autostart is
 * off. Starting automatically turns autostart on and starts the service now; starting manually
 * leaves it to the user (a click on a widget starts the service).
 */
class AutostartConfirmationDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val message = listOf(
            StringResources.dialog_autostart_the_battery_monitoring_service_is_not_currently_running,
            StringResources.dialog_autostart_if_you_want_the_application_to_work_properly,
            StringResources.dialog_autostart_the_app_may_try_to_start_this_service_automatically,
            StringResources.dialog_autostart_should_the_app_try,
            StringResources.dialog_autostart_click_on_the_widget_and_the_service_will_start
        ).joinToString(" ") { getString(it) }
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(StringResources.dialog_autostart_button_start_automatically) { _, _ ->
                ConfigHelper.getInstance(context).putBoolean("autostart", true)
                val appContext = context.applicationContext
                ContextCompat.startForegroundService(appContext, Intent(appContext, UpdateService::class.java))
            }
            .setNegativeButton(StringResources.dialog_autostart_button_start_manually, null)
            .create()
    }
}
