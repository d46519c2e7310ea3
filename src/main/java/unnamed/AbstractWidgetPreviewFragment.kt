/*
 * Supplies a widget-configuration fragment with its settings and widget id: settings are always
 * the shared WidgetPreferences instance, and the id is read from the hosting activity on each
 * access.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import net.garvotec.android.commons.widgets.ui.AbstractWidgetPreviewActivity

/**
 * Fragment used for widget configuration.
 */
abstract class AbstractWidgetPreviewFragment : WidgetConfigBase() {

    @JvmField
    val widgetPreferences: WidgetPreferences = WidgetPreferences.instance

    final override val settings: WidgetPreferences
        get() = widgetPreferences

    final override val widgetId: Int
        get() {
            val activity: FragmentActivity? = activity
            // The host must be an AbstractWidgetPreviewActivity; when the fragment has no activity
            // or another host, the AssertionError names that class or "null".
            return if (activity != null && activity is AbstractWidgetPreviewActivity) {
                activity.widgetId
            } else {
                throw AssertionError(
                    (if (activity != null) activity.javaClass.name else "null") + " must implement " + AbstractWidgetPreviewActivity::class.java.name
                )
            }
        }
}
