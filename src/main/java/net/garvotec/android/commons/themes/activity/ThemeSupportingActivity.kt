package net.garvotec.android.commons.themes.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.R

/**
 * An activity that takes the app's theme before its window is made.
 *
 * The theme is the user's choice, which the app's ColorsLifecycleCallbacks set on every activity
 * before it is created. [themeVariant] picks how the subclass uses it: [VARIANT_DEFAULT] as it is,
 * [VARIANT_NO_ACTION_BAR] without the window's action bar, for screens that set a toolbar of their
 * own as the action bar.
 */
open class ThemeSupportingActivity(private val themeVariant: Int = VARIANT_DEFAULT) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window reads windowActionBar when its decor is made, after onCreate, so the overlay
        // is in place in time.
        if (themeVariant == VARIANT_NO_ACTION_BAR) {
            theme.applyStyle(R.style.ThemeOverlay_ThemeSupporting_NoActionBar, true)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val VARIANT_DEFAULT = 0
        const val VARIANT_NO_ACTION_BAR = 2
    }
}
