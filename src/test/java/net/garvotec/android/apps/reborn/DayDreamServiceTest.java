/*
 * Checks that the screen-saver dream draws the battery level in the colours chosen in its
 * configuration screen. pickColour answers each colour option's picker, so the choices are stored
 * before the dream starts. The test then gives the dream a window as the system would, sends a
 * half-full battery broadcast, and reads pixels from the drawn ring to see which half is coloured.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import androidx.test.core.app.ApplicationProvider;
import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;
import net.garvotec.android.apps.reborn.daydream.DayDreamService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ViewIds;

/** The dream draws the level of a battery broadcast with the colours chosen in its settings screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayDreamServiceTest {

    @Test
    public void dreamShowsTheLevelInTheChosenColours() throws Exception {
        DayDreamConfigurationActivity settings =
                Robolectric.buildActivity(DayDreamConfigurationActivity.class).setup().get();
        pickColour(settings, ViewIds.dayDreamBackgroundColorContent, ViewIds.dayDreamBackgroundColor, Color.BLUE);
        pickColour(settings, ViewIds.addWidgetRemainingBatteryLineConfig, ViewIds.colorOption, Color.RED);

        // Only create is run, so the window the dream needs is attached by hand below.
        DayDreamService dream = Robolectric.buildService(DayDreamService.class).create().get();
        // What the system does when it attaches a dream: a window whose decor view is added.
        Window window = (Window) Class.forName("com.android.internal.policy.PhoneWindow")
                .getConstructor(Context.class).newInstance(dream);
        // The dream's own window manager is used, so the decor view is added in the dream's
        // context.
        WindowManager windowManager = (WindowManager) dream.getSystemService(Context.WINDOW_SERVICE);
        window.setWindowManager(windowManager, null, "dream");
        // The dream receives the window's callbacks, as an attached dream does.
        window.setCallback(dream);
        // DreamService keeps its window in this private field, which getWindow and findViewById
        // read.
        ReflectionHelpers.setField(dream, "mWindow", window);
        // Adding the decor view attaches the window, after which the looper is idled so the dream
        // lays out.
        windowManager.addView(window.getDecorView(), window.getAttributes());
        shadowOf(Looper.getMainLooper()).idle();

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100);
        // Level 50 on a scale of 100 is half a charge, so half the ring should be coloured.
        ApplicationProvider.getApplicationContext().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();

        View background = window.findViewById(ViewIds.dayDreamBackground);
        assertEquals(Color.BLUE, ((ColorDrawable) background.getBackground()).getColor());
        ImageView ring = window.findViewById(ViewIds.batteryFragmentPercentViewIv);
        Bitmap bitmap = ((BitmapDrawable) ring.getDrawable()).getBitmap();
        // For a 300-pixel bitmap: inset 20, ring width (300 - 40) / 15 = 17, middle 150.
        int size = bitmap.getWidth();
        int inset = size / 15;
        int ringWidth = (size - 2 * inset) / 15;
        int middle = size / 2;
        // Half the ring (from the top, clockwise) is drawn in the chosen colour: the right side, not the left.
        assertEquals(Color.RED, bitmap.getPixel(size - inset - ringWidth / 4, middle));
        // In that example the pixels read are x 276 on the right and x 24 on the left, both inside
        // the ring.
        assertNotEquals(Color.RED, bitmap.getPixel(inset + ringWidth / 4, middle));
    }

    /** Taps the colour option and answers the picker it opens with the colour. */
    private static void pickColour(Activity settings, int sectionId, int optionId, int colour) {
        // Each option's colour frame starts the picker for a result.
        settings.findViewById(sectionId).findViewById(optionId).findViewById(ViewIds.colorFrame).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Answers with the chosen colour under "selected.color", the key the picker returns.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected.color", colour));
    }
}
