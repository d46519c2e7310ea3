/*
 * Shows a dialog about a missing notification permission. Its cancel button dismisses the dialog,
 * and its settings button opens the system details screen for this app.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class MissingPermissionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme argument 0 sets no explicit theme, so the theme comes from the context wrapped
        // by ContextThemes.
        val alertDialog =
            AlertDialog.Builder(ContextThemes.wrap(requireContext()), 0)
        return alertDialog.apply{
            setTitle(getString(StringResources.dialog_missing_notification_permission_title))
            setMessage(getString(StringResources.dialog_missing_notification_permission_text))
            setNegativeButton(getString(android.R.string.cancel))
                 { dialog, _ -> dialog.cancel() }
            setPositiveButton(getString(StringResources.dialog_missing_notification_permission_btn_settings)) { _, _ ->
                val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI built from this app's package name tells the settings screen
                    // which app's details to show.
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    data = uri
                }
                startActivity(appSettingsIntent)
            }
        }.create()
    }
}
