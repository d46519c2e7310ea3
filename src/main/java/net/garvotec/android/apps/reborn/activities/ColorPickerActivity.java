/*
 * Extends the shared color picker activity. It logs the screen, applies the app theme before the
 * base onCreate, and hands the base class theme attribute ids for the action bar and accent
 * colors.
 */
package net.garvotec.android.apps.reborn.activities;

import android.os.Bundle;

import net.garvotec.android.reborn.beta.R;
import net.garvotec.classes.ActivityHelper;
import net.garvotec.classes.ActivityThemeResolver;
import net.garvotec.classes.Analytics;

public class ColorPickerActivity extends net.garvotec.android.commons.materialdesignsupport.activities.ColorPickerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Analytics.logScreen(this, "Color Picker Activity");
        ActivityHelper.applyTheme(this, ActivityThemeResolver.resolveTheme(this), false, false, false, false);
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a theme attribute id rather than a color resource, so the value follows whichever
     * theme was applied in onCreate.
     */
    @Override
    protected int getThemeResId() {
        return R.attr.palette_actionbar_color;
    }

    @Override
    protected int getAccentColorResId() {
        return R.attr.palette_accented_color;
    }
}
