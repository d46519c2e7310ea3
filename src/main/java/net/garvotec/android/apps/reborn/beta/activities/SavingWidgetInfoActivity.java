/*
 * Shows an info dialog inside an otherwise empty activity and finishes the activity once the
 * dialog reports, through its listener interface, that it was dismissed. The intent from
 * createIntent starts the activity in a fresh task with no transition animation.
 */
package net.garvotec.android.apps.reborn.beta.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.garvotec.classes.ActivityHelper;
import net.garvotec.classes.ActivityThemeResolver;
import net.garvotec.classes.InfoDialogFragment;

public class SavingWidgetInfoActivity extends AppCompatActivity implements InfoDialogFragment.InfoDialogListener {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that it is in place before any window
        // content is created.
        ActivityHelper.applyTheme(this, ActivityThemeResolver.resolveTheme(this), false, false, false, true);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the dialog itself, so showing it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            InfoDialogFragment fragment = InfoDialogFragment.newInstance();
            fragment.show(getFragmentManager(), null);
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SavingWidgetInfoActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK also lets callers without
        // an activity context start this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onDialogDismissed() {
        finish();
    }
}
