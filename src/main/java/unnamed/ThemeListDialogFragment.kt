package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lists the app's themes; the one picked goes to the target fragment, an ApplyThemeListener.
 * With the argument "ListPreferenceDialogFragment.showPaidThemesMarker" the paid themes are marked.
 */
class ThemeListDialogFragment : DialogFragment() {
    /** The index of the theme last picked (ClickHandler's theme case records it), -1 before a pick. */
    @JvmField
    var selectedIndex: Int = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val showPaidMarker = requireArguments().getBoolean("ListPreferenceDialogFragment.showPaidThemesMarker")
        val themes = ThemeRegistry.entries().values.toList()
        val names = themes.map { theme ->
            val name = getString(theme.nameRes)
            if (showPaidMarker && theme.isPaidOnly) name + " " + getString(R.string.theme_paid_marker) else name
        }.toTypedArray<CharSequence>()
        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.dialog_theme_selection_title)
            .setItems(names) { _, which ->
                @Suppress("DEPRECATION")
                (targetFragment as ApplyThemeListener).applyTheme(themes[which])
            }
            .create()
    }
}
