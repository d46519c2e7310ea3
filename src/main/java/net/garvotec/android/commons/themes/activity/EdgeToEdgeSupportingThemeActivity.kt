package net.garvotec.android.commons.themes.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.R
import unnamed.ThemeBase
import unnamed.ViewIds

/**
 * An activity drawn edge to edge: its window reaches under the status and navigation bars, and
 * the container layout ([getContainerLayoutId]) keeps the content clear of them.
 *
 * The container holds a strip behind the status bar, a toolbar, the content frame and a strip
 * behind the navigation bar (ids ee_activity_*). The content view comes from
 * [getContentViewFactory], which is called once, in onCreate, after the container is set, so a
 * subclass can read its views as soon as super.onCreate returns.
 *
 * @param hasActionBar the toolbar is shown as the action bar, with the up arrow; otherwise it is
 * hidden and the content also keeps clear of the status bar.
 * @param insetsFlags WindowInsetsCompat.Type masks the content keeps clear of besides the system
 * bars (for example the keyboard); [NO_FLAGS] for the system bars alone.
 * @param applyContainerPadding the content frame is padded by the system bars' insets; false lets
 * the content reach the screen's edges and take the insets itself.
 */
abstract class EdgeToEdgeSupportingThemeActivity(
    private val hasActionBar: Boolean = true,
    private val insetsFlags: Int = NO_FLAGS,
    private val applyContainerPadding: Boolean = true,
) : ThemeSupportingActivity(VARIANT_NO_ACTION_BAR) {

    /**
     * The content view of this activity.
     */
    abstract fun getContentViewFactory(): ThemeBase

    /**
     * The layout that holds the content; it names its parts with the ee_activity_* ids. 0 makes
     * the content view the activity's whole content, with no toolbar.
     */
    @LayoutRes
    open fun getContainerLayoutId(): Int = R.layout.ee_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val containerLayoutId = getContainerLayoutId()
        if (containerLayoutId == 0) {
            setContentView(getContentViewFactory().createView(this, null))
            return
        }
        setContentView(containerLayoutId)
        val toolbar = findViewById<Toolbar>(ViewIds.ee_activity_toolbar)
        if (toolbar != null) {
            if (hasActionBar) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            } else {
                toolbar.visibility = View.GONE
            }
        }
        val content = ActivityCompat.requireViewById<ViewGroup>(this, ViewIds.ee_activity_content)
        content.addView(getContentViewFactory().createView(this, content))
        val statusBarBackground = findViewById<View>(ViewIds.ee_activity_status_bar_background)
        val navigationBarBackground = findViewById<View>(ViewIds.ee_activity_bottom_navigation_background)
        ViewCompat.setOnApplyWindowInsetsListener(ActivityCompat.requireViewById(this, ViewIds.ee_activity_container)) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or insetsFlags)
            // The strips stand in for the bars' backgrounds: above the toolbar and below the
            // content.
            statusBarBackground?.setHeight(if (hasActionBar) bars.top else 0)
            navigationBarBackground?.setHeight(if (applyContainerPadding) bars.bottom else 0)
            if (applyContainerPadding) {
                content.setPadding(bars.left, if (hasActionBar) 0 else bars.top, bars.right, 0)
                WindowInsetsCompat.CONSUMED
            } else {
                insets
            }
        }
    }

    private fun View.setHeight(height: Int) {
        val params = layoutParams
        if (params.height != height) {
            params.height = height
            layoutParams = params
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
