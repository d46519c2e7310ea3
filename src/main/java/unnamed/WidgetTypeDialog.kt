package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks which widget to add; the choice goes to the host activity's pin request (DispatchingFunction
 * kind 20).
 */
class WidgetTypeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = WidgetOption.entries
        val pin = DispatchingFunction(this, 20)
        return AlertDialog.Builder(requireContext(), 0)
            .setTitle(StringResources.activity_main_add_widget)
            .setItems(options.map { getString(it.titleRes) }.toTypedArray()) { _, which -> pin.invoke(options[which]) }
            .create()
    }
}
