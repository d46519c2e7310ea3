package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Makes the content view of an EdgeToEdgeSupportingThemeActivity: from a function that returns
 * the view, or from a layout inflated into the activity's content frame.
 */
open class ThemeBase private constructor(
    private val factory: (() -> Any?)?,
    @LayoutRes private val layoutResId: Int,
) {

    constructor(factory: () -> Any?) : this(factory, 0)

    constructor(@LayoutRes layoutResId: Int) : this(null, layoutResId)

    fun createView(activity: Activity, parent: ViewGroup?): View {
        val factory = factory ?: return activity.layoutInflater.inflate(layoutResId, parent, false)
        return factory() as View
    }
}
