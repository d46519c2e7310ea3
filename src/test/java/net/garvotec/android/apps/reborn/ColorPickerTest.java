/*
 * Drives the colour picker activity directly. It starts with red, the RGB tab and a tag of 3,
 * changes the colour through the picker view's listener, presses OK and checks the result intent.
 */
package net.garvotec.android.apps.reborn;

import static net.garvotec.android.apps.reborn.TestViews.all;
import static net.garvotec.android.apps.reborn.TestViews.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import androidx.test.core.app.ApplicationProvider;
import net.garvotec.android.commons.colors.ColorPickerActivity;
import net.garvotec.android.commons.colors.views.ColorPickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colour picker returns the colour picked in it under "selected.color", with the caller's tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorPickerTest {
    @Test
    public void pickedColourIsReturned() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColorPickerActivity.class)
                .putExtra("selected.color", Color.RED)
                .putExtra("selected.tab", "rgb")
                .putExtra("extra.tag", 3);
        ColorPickerActivity activity = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        // The picker view is found by type anywhere under the decor view.
        ColorPickerView picker = find(activity.getWindow().getDecorView(), ColorPickerView.class);
        assertNotNull(picker);
        assertEquals(Color.RED, picker.getColor());
        assertEquals(ColorPickerView.Tab.RGB, picker.getSelectedTab());

        // Calling the listener stands in for the user dragging to pure green.
        picker.colorListener.onColorChanged(0xFF00FF00);
        Button ok = null;
        // OK is found by the platform's "OK" text; if several buttons match, the last one wins.
        for (View v : all(picker)) {
            if (v instanceof Button && ((Button) v).getText().toString().equals(activity.getString(android.R.string.ok))) {
                ok = (Button) v;
            }
        }
        ok.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0xFF00FF00, shadowOf(activity).getResultIntent().getIntExtra("selected.color", 0));
        // The tag comes back as the Integer it was put in as, read through the serializable
        // getter.
        assertEquals(3, shadowOf(activity).getResultIntent().getSerializableExtra("extra.tag"));
    }
}
