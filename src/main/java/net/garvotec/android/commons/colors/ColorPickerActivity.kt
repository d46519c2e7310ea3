/*
 * Hosts a ColorPickerView as the activity content and hands the picked color back to the caller.
 * onCreate takes the starting color and tab from saved state if there is any, otherwise from the
 * launching intent, and pushes them into the view. It then installs callbacks that finish with
 * RESULT_OK plus the color, or with RESULT_CANCELED. The "extra.tag" value read at start is
 * returned unchanged in the OK result. The current tab follows the view's tab callback, and color
 * and tab are written back in onSaveInstanceState.
 */
package net.garvotec.android.commons.colors

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import java.security.InvalidParameterException
import net.garvotec.android.commons.colors.views.ColorPickerView
import net.garvotec.android.commons.colors.views.ColorPickerView.Tab
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.ThemeBase

class ColorPickerActivity : EdgeToEdgeSupportingThemeActivity(false, 15) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Currently selected color
     */
    private var currentColor: Int = Color.CYAN

    /**
     * Currently selected Tab
     */
    lateinit var currentTab: Tab

    private lateinit var colorPickerView: ColorPickerView

    override fun getContentViewFactory(): ThemeBase = ThemeBase {
        // The factory keeps the created view in colorPickerView so onCreate and
        // onSaveInstanceState can reach it.
        ColorPickerView(this@ColorPickerActivity).also { colorPickerView = it }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flag = intent.getSerializableExtra("extra.tag")

        // When a saved bundle exists, getInt returns 0 for a missing key instead of null, so the
        // intent extra is read only on a fresh start; its own fallback is DEFAULT_FLAG (0).
        currentColor = savedInstanceState?.getInt("state.current.color")
            ?: intent.getIntExtra("selected.color", DEFAULT_FLAG)

        currentTab = savedInstanceState?.getParcelable<Tab>("state.current.tab") ?: run {
            val tabName = intent.getStringExtra("selected.tab") ?: "hsv"
            // The extra is compared with each Tab's tabName, and "hsv" is used when the extra is
            // absent; a name that matches no entry throws instead of falling back.
            Tab.entries.firstOrNull { it.tabName == tabName }
                ?: throw InvalidParameterException("Can't decode tab from name: $tabName")
        }

        colorPickerView.color = currentColor
        colorPickerView.selectedTab = currentTab
        colorPickerView.onColorSelectedCallback = { color ->
            val data = Intent()
            data.putExtra("selected.color", color)
            data.putExtra("extra.tag", flag)
            setResult(Activity.RESULT_OK, data)
            finish()
            Unit
        }
        colorPickerView.onCancelledCallback = {
            setResult(Activity.RESULT_CANCELED)
            finish()
            Unit
        }
        colorPickerView.onTabSelectedCallback = { tab ->
            currentTab = tab
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view's live color is copied back first so the saved value includes changes made
        // since onCreate; the guard skips this when the factory never ran.
        if (::colorPickerView.isInitialized) {
            currentColor = colorPickerView.color
        }
        outState.putInt("state.current.color", currentColor)
        outState.putParcelable("state.current.tab", currentTab)
    }
}
