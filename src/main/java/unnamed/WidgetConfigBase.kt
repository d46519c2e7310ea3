/*
 * Builds a widget configuration screen from the XML resource given by xmlResId and saves a color
 * picked in another activity. inflatePreferenceScreen must run after holder exists: it inflates
 * the XML, swaps in the new screen, then hands the matches of PreferenceFilter 1, 2 and 3 to
 * WidgetPreferenceBinder with modes 0, 1 and 2. onActivityResult stores the picked color under
 * defaultColorKey in settings.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.os.Handler
import android.view.ContextThemeWrapper
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen

abstract class WidgetConfigBase : SettingsPreferenceFragment(0) {
    abstract val settings: SettingsStore
    abstract val defaultColorKey: Int
    abstract val xmlResId: Int

    final override fun inflatePreferenceScreen() {
        val resId = xmlResId
        val manager = holder
        when {
            manager != null -> {
                val context: ContextThemeWrapper = styledContext
                val current = manager.preferenceScreen
                // Suppress commits while the XML is being inflated
                manager.noCommit = true
                val inflater = PreferenceXmlInflater(context, manager)
                val parser: XmlResourceParser = context.resources.getXml(resId)
                val group: PreferenceGroup
                try {
                    // Closing in finally releases the parser even if inflation throws.
                    group = inflater.inflate(parser, current)
                } finally {
                    parser.close()
                }
                // The cast throws ClassCastException unless the XML root inflates to a
                // PreferenceScreen.
                val screen = group as PreferenceScreen
                screen.onAttachedToHierarchy(manager)
                // Edits gathered while commits were suppressed are applied once here, before
                // commits are turned back on.
                val editor: SharedPreferences.Editor? = manager.editor
                editor?.apply()
                manager.noCommit = false

                val owner = holder!!
                val previous: PreferenceGroup? = owner.preferenceScreen
                // The new screen replaces the old one only if it is a different object, and the
                // old one is detached first.
                if (screen !== previous) {
                    previous?.onDetached()
                    owner.preferenceScreen = screen
                    hasPreferences = true
                    // The binding message is posted only once the fragment is created, and never
                    // twice while one is still queued.
                    if (isCreated) {
                        val h: Handler = handler
                        // Message 1 triggers binding of the new screen
                        if (!h.hasMessages(1)) {
                            h.obtainMessage(1).sendToTarget()
                        }
                    }
                }

                // Bind each kind of widget preference on the inflated screen
                SettingsPreferenceFragment.forEachMatching(holder!!.preferenceScreen!!, PreferenceFilter(1), WidgetPreferenceBinder(this, 0))
                SettingsPreferenceFragment.forEachMatching(holder!!.preferenceScreen!!, PreferenceFilter(2), WidgetPreferenceBinder(this, 1))
                SettingsPreferenceFragment.forEachMatching(holder!!.preferenceScreen!!, PreferenceFilter(3), WidgetPreferenceBinder(this, 2))
            }
            else -> Errors.fail("This should be called after super.onCreate.")
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other code, a non-OK status or no data go to super.
        if (requestCode == 9165 && resultCode == Activity.RESULT_OK && data != null) {
            // If the tag is not a String, the result is dropped and is not passed on to super.
            if (data.getSerializableExtra("extra.tag") !is String) {
                return
            }
            // A missing color extra falls back to Color.CYAN, which the log below shows as
            // 0xFF00FFFF.
            val pickedColor = data.getIntExtra("selected.color", Color.CYAN)

            AppLogger.debug("Setting color %s to widget configuration", String.format("0x%08X", pickedColor))
            settings.saveColor(defaultColorKey, pickedColor)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
