/*
 * Routes a named command from the main screen either to an in-place fragment swap or to a separate
 * holding activity. openSettingsItem picks the route by command string. Three commands set the
 * toolbar title and go through restoreFragment, which swaps the content frame only when the
 * activity is alive and its package runs in a foreground process; otherwise it parks the request
 * as a pending tab. Two commands go through startFragmentActivity, which launches
 * GenericFragmentHoldingActivity for a result. store and mainActivity must be set before use, or
 * an uninitialized-property exception is thrown.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import net.garvotec.android.apps.reborn.activities.GenericFragmentHoldingActivity;
import net.garvotec.android.apps.reborn.activities.MainActivity;

import timber.log.Timber;

public final class MediaSourceProvider {
    /**
     * Holds the bottom navigation view; selectBatteryTab casts it and throws if it is null.
     */
    public Object store;
    /**
     * Holds the MainActivity that openSettingsItem casts and passes on to both routes.
     */
    public Object mainActivity;
    /**
     * The last command shown; while it is null, startFragmentActivity selects the battery tab
     * before launching.
     */
    public String currentTag;
    public Object extra;
    public boolean flag;
    public Object state;

    public void selectBatteryTab() {
        BottomNavigationView bottomNavView = (BottomNavigationView) store;
        if (bottomNavView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
            throw null;
        }
        bottomNavView.setSelectedItemId(ViewIds.activity_main_bottom_navigation_battery_stats);
    }

    public void restoreFragment(MainActivity activity, Class fragmentClass, String fragmentId) {
        try {
            // Checked up front so that no fragment is swapped into an activity that is finishing
            // or destroyed.
            boolean isActiveAndAlive = !activity.isFinishing() && !activity.isDestroyed();

            Object systemService = activity.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;

            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            boolean hasForegroundProcess = false;

            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; such a process
                // counts only if its package list contains this app's package name.
                if (processInfo.importance == 100) {
                    Iterator<String> packageNames = ArrayIteratorKt.iterator(processInfo.pkgList);
                    while (packageNames.hasNext()) {
                        if (Intrinsics.areEqual(packageNames.next(), activity.getPackageName())) {
                            hasForegroundProcess = true;
                        }
                    }
                }
            }

            // Example: alive=true but no matching foreground process defers the swap. A warning
            // (priority 5) is logged with a fresh exception that carries the stack trace, and a
            // TabRequest for fragmentId is stored on the activity.
            if (!isActiveAndAlive || !hasForegroundProcess) {

                Exception exception = new Exception();
                Object[] args = {fragmentClass, fragmentId, isActiveAndAlive, hasForegroundProcess};

                Timber.Tree logger = Timber.Forest;
                Timber.Forest.log(5, exception, "Not restoring fragment %s, %s: alive=%b, foreground: %b. Scheduling to onResume()", Arrays.copyOf(args, args.length));
                activity.setPendingTab(new TabRequest(fragmentId));
                return;
            }

            // currentTag changes only on this path, so a deferred request leaves the previous tag
            // in place.
            currentTag = fragmentId;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.getClass();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is created reflectively through its no-argument constructor; reflection
            // exceptions reach the catch below.
            transaction.replace(ViewIds.contentFrame, (Fragment) fragmentClass.newInstance(), null);
            transaction.commit();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void startFragmentActivity(Activity sourceActivity, int titleStringId, Class<?> fragmentClass, int requestCode, String title, boolean finishCurrentActivity, String tag) {

        // When the current activity is finished, its transition animation is suppressed with 0, 0.
        // The battery-tab selection happens only when the activity is kept and nothing has been
        // shown yet.
        if (finishCurrentActivity) {
            sourceActivity.finish();
            sourceActivity.overridePendingTransition(0, 0);
        } else if (currentTag == null) {
            selectBatteryTab();
        }

        currentTag = title;
        sourceActivity.getClass();

        Intent intent = new Intent(sourceActivity, GenericFragmentHoldingActivity.class);
        intent.putExtra("FragmentActivity.extra.FRAGMENT_CLASS_NAME", fragmentClass.getName());
        intent.putExtra("FragmentActivity.extra.TITLE_STRING_RES", titleStringId);
        intent.putExtra("FragmentActivity.extra.INIT_TRIGGER", tag);
        // requestCode, which openSettingsItem sets to 501 or 502, comes back with the result to
        // sourceActivity.
        sourceActivity.startActivityForResult(intent, requestCode);
    }

    public void openSettingsItem(String command, boolean considerOpeningSettingsActivity) {

        MainActivity mainActivity = (MainActivity) this.mainActivity;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMainActivity");
            throw null;
        }

        // A String switch compares with equals, so a null command throws NullPointerException, and
        // an unknown command matches no case and does nothing.
        switch (command) {
            case "Battery Info":
                mainActivity.setToolbarTitle(StringResources.battery_fragment_title);
                restoreFragment(mainActivity, BatteryInfoFragment.class, command);
                break;
            case "Chart Tab":
                mainActivity.setToolbarTitle(StringResources.battery_chart_fragment_title);
                restoreFragment(mainActivity,  BatteryChartFragment.class, command);
                break;
            case "Notification Icon Config":
                MainActivity mainActivity2 = (MainActivity) this.mainActivity;
                if (mainActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainActivity");
                    throw null;
                }
                // considerOpeningSettingsActivity decides whether MainActivity itself is finished
                // before the new activity starts.
                startFragmentActivity(mainActivity2, StringResources.status_bar_fragment_title, NotificationSettingsFragment.class, 501, command, considerOpeningSettingsActivity, "notification_area");
                break;
            case "App Options":
                MainActivity mainActivity3 = (MainActivity) this.mainActivity;
                if (mainActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainActivity");
                    throw null;
                }
                startFragmentActivity(mainActivity3, StringResources.settings_fragment_title, AppSettingsFragment.class, 502, command, considerOpeningSettingsActivity, "advanced_settings");
                break;
            case "Power Saving Options":
                mainActivity.setToolbarTitle(StringResources.activity_main_bottom_navigation_style_tab_name_power_saving);
                restoreFragment(mainActivity, PowerSavingSettingsFragment.class, command);
                break;
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown as is and the method never
        // returns normally; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
