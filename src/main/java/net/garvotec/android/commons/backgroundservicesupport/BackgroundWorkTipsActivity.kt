/*
 * Hosts BackgroundWorkTipsFragment in the content container, adding it only when no fragment
 * tagged with its canonical class name is present; getContentViewFactory returns a ThemeBase built
 * from this activity.
 */
package net.garvotec.android.commons.backgroundservicesupport

import android.os.Bundle

import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity

import unnamed.BackgroundWorkTipsFragment
import unnamed.TaskInvoker
import unnamed.ThemeBase
import unnamed.ViewIds

class BackgroundWorkTipsActivity : EdgeToEdgeSupportingThemeActivity(true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        val tag = BackgroundWorkTipsFragment::class.java.canonicalName
        // After recreation the fragment manager restores the earlier fragment under the same tag,
        // so this lookup keeps a duplicate from being added.
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = BackgroundWorkTipsFragment()
            val transaction = fragmentManager.beginTransaction()
            transaction.add(ViewIds.content, fragment, tag)
            transaction.commit()
        }
    }

    override fun getContentViewFactory(): ThemeBase {
        return ThemeBase(TaskInvoker(this, 7))
    }
}
