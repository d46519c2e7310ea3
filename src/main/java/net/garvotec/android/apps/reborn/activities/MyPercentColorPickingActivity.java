/*
 * Logs the percent color picker screen to analytics before the inherited creation runs; otherwise
 * it behaves as PercentColorsPickingActivity.
 */
package net.garvotec.android.apps.reborn.activities;

import android.os.Bundle;

import net.garvotec.android.commons.circularpercentcolorselector.PercentColorsPickingActivity;

import unnamed.Analytics;

public class MyPercentColorPickingActivity extends PercentColorsPickingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Analytics.logScreen(this, "Percent Color Picker Activity");
        super.onCreate(savedInstanceState);
    }
}
