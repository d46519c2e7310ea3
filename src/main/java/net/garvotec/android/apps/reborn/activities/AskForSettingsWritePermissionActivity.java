/*
 * Hides the action bar if there is one, then passes this activity, an AnalyticsWrapper built with
 * code 6, and the permission title, rationale and activity-not-found strings to
 * PermissionRequester.
 */
package net.garvotec.android.apps.reborn.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity;

import unnamed.AnalyticsWrapper;
import unnamed.PermissionRequester;
import unnamed.StringResources;

public class AskForSettingsWritePermissionActivity extends ThemeSupportingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // The same three string resources are used by the brightness dialog when the permission is
        // missing.
        PermissionRequester.request(this, new AnalyticsWrapper(this, 6), StringResources.we_need_permissions_title, StringResources.we_need_permissions_rationale, StringResources.we_need_permissions_activity_not_found);
    }
}
