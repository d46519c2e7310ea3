/*
 * Shows the saving-widget dialog fragment on a plain activity with an ad unit id argument, then
 * checks that its close button and its cancelability start locked. It advances the main looper's
 * clock by five seconds and checks that the button is then enabled. Finally it checks that
 * clicking the button removes the fragment from the fragment manager.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.R;
import unnamed.SavingWidgetDialogFragment;

/** The saved-widget dialog: its close button unlocks after five seconds and dismisses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavingWidgetDialogTest {
    @Test
    public void closeButtonUnlocksAfterFiveSecondsAndDismisses() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the show transaction.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SavingWidgetDialogFragment fragment = new SavingWidgetDialogFragment();
        Bundle args = new Bundle();
        args.putString("SavingWidgetConfigurationDialog.extra.AD_UNIT_ID", "unit");
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "SavingWidgetConfigurationDialog");
        // show() only queues the transaction; running it now attaches the fragment and creates its
        // dialog, which getDialog() needs below.
        activity.getSupportFragmentManager().executePendingTransactions();

        Dialog dialog = fragment.getDialog();
        Button close = dialog.findViewById(R.id.fragmentDialogSavingWidgetCloseButton);
        assertFalse(close.isEnabled());
        assertFalse(fragment.isCancelable());
        // Advances the paused main looper's clock by exactly five seconds and runs every task
        // posted with a delay up to then; an unlock delay longer than that would leave the button
        // disabled and fail the next assertion.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(close.isEnabled());
        close.performClick();
        // The click's dismissal is also committed as a transaction, so it is flushed before the
        // tag is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SavingWidgetConfigurationDialog"));
    }
}
