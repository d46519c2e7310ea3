/*
 * Starts the app the way the system does and checks the main screen. launch asks the package
 * manager for the launcher intent, merges any extras into it, loads the named activity class and
 * runs it through setup. The first test also checks that the manifest's Application class is in
 * use and that it enqueued the offers worker once, then saves a rendered screenshot of the main
 * screen. The second test shows that the "extra.TabToShow" extra selects the chart tab.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BatteryChartFragment;
import unnamed.BatteryInfoFragment;
import unnamed.ViewIds;

/**
 * The app starts as its host starts it: the Application from the manifest, then the manifest's
 * launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Fails if the manifest declares no launcher activity; extras are merged so they arrive as the
     * host would send them.
     */
    private static ActivityController<Activity> launch(Intent extras) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        if (extras != null) {
            intent.putExtras(extras);
        }
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    private static Fragment shownTab(Activity activity) {
        // Idles first so pending fragment transactions have placed the tab in the content frame.
        ShadowLooper.idleMainLooper();
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(ViewIds.contentFrame);
    }

    @Test
    public void startsFromTheManifestOnTheBatteryTab() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        assertTrue(application instanceof RebornBatteryWidgetApplication);
        // Exactly one unique work of this name is expected, already enqueued by the Application at
        // start.
        List<WorkInfo> work = WorkManager.getInstance(application).getWorkInfosForUniqueWork("LtoNotificationsWorker").get();
        assertEquals(1, work.size());

        Activity activity = launch(null).get();
        BottomNavigationView navigation = activity.findViewById(ViewIds.bottomNavigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(ViewIds.activity_main_bottom_navigation_battery_stats, navigation.getSelectedItemId());
        assertTrue(shownTab(activity) instanceof BatteryInfoFragment);
        assertFalse(activity.isFinishing());
        // The folder comes from the "screenshot.dir" system property and defaults to "target".
        saveScreenshot(activity, new File(System.getProperty("screenshot.dir", "target"), "main-screen.png"));
    }

    @Test
    public void tabToShowExtraOpensThatTab() throws Exception {
        // "Chart Tab" is the value that selects the chart fragment.
        Intent extras = new Intent().putExtra("extra.TabToShow", "Chart Tab");
        Activity activity = launch(extras).get();
        assertTrue(shownTab(activity) instanceof BatteryChartFragment);
    }

    /** What the start command keeps of the main screen. */
    private static void saveScreenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; native graphics mode gives real
        // pixels to draw into.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The absolute path ensures a parent folder exists even for a bare file name, and mkdirs
        // creates it if needed.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
