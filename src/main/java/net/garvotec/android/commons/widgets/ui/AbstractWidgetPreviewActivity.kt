/*
 * Hosts a widget settings fragment under a confirm button, for the widget whose ID arrives in the
 * launching intent. onCreate reads that ID, wires the confirm button to ConfirmFabClickListener,
 * and adds the subclass's fragment on first creation only.
 */
package net.garvotec.android.commons.widgets.ui

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.AbstractWidgetPreviewFragment
import unnamed.ConfirmFabClickListener
import unnamed.IndexedThemeBase
import unnamed.StateChecks
import unnamed.ThemeBase
import unnamed.ViewIds

/**
 * Activity hosting the widget settings fragment together with a confirm button.
 */
abstract class AbstractWidgetPreviewActivity protected constructor() :
    EdgeToEdgeSupportingThemeActivity(applyContainerPadding = false) {

    /**
     * Becomes INVALID_APPWIDGET_ID when the intent has no extras or no ID extra; only onCreate
     * assigns it, and it reads 0 before that.
     */
    var widgetId: Int = 0
        private set

    abstract fun createSettingsFragment(): AbstractWidgetPreviewFragment

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetId = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Takes the first child of the window's content frame, which is the view set as this
        // activity's content.
        val contentView = (findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0))
        if (contentView != null) {
            contentView.findViewById<View>(ViewIds.widgetSettingsConfirmFab)
                .setOnClickListener(ConfirmFabClickListener(this))
            // On recreation the fragment manager restores the earlier fragment itself, so
            // replacing again would create a second fragment instance.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(ViewIds.widgetSettings, createSettingsFragment())
                }
            }
        } else {
            StateChecks.fail("Unable to get content view")
        }
    }

    final override fun getContainerLayoutId(): Int {
        return 0
    }

    final override fun getContentViewFactory(): ThemeBase {
        return IndexedThemeBase(0)
    }

    final override fun onBackPressed() {
        throw NullPointerException()
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //If the id equals to the id of the home button
        if (id == android.R.id.home) {
            throw NullPointerException()
        }
        return super.onOptionsItemSelected(item)
    }

}
