package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.garvotec.android.apps.reborn.activities.GenericFragmentHoldingActivity;
import net.garvotec.android.apps.reborn.activities.MainActivity;

/**
 * store and mainActivity are cast to different types in different methods: a HashMap or a
 * BottomNavigationView, and a DataSourceProvider or a MainActivity. One instance can therefore
 * serve only one of those roles without a ClassCastException.
 */
public final class MediaSourceProvider {
    public Object store;
    public Object mainActivity;
    public Object currentTag;
    public Object extra;
    public boolean flag;
    public Object state;

    /**
     * Builds at most one factory per content type, from 0 to 4, and caches it. An unknown type is
     * reported through ErrorReporter and yields null, which is not cached.
     */
    public Provider getMediaSourceFactory(int type) {
        try {
            Provider factory;
            HashMap<Integer, Provider> cache = (HashMap<Integer, Provider>) store;
            Provider cachedFactory = cache.get(type);
            if (cachedFactory != null) {
                return cachedFactory;
            }

            DataSourceProvider contextProvider = (DataSourceProvider) mainActivity;
            // Fails fast with a NullPointerException if mainActivity is unset.
            contextProvider.getClass();

            switch (type) {
                case 0:

                    // Looked up by name, so a missing media module surfaces as
                    // ClassNotFoundException, propagated through rethrow.
                    factory = new MediaSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(SourceFactory.class), contextProvider, 0);
                    break;
                case 1:

                    factory = new MediaSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(SourceFactory.class), contextProvider, 1);
                    break;
                case 2:

                    factory = new MediaSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(SourceFactory.class), contextProvider, 2);
                    break;
                case 3:

                    factory = new ReflectiveFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(SourceFactory.class), 0);
                    break;
                case 4:
                    // Type 4 passes this provider instead of a looked-up class.
                    factory = new MediaSourceFactorySupplier(this, contextProvider, 3);
                    break;
                default:
                    ErrorReporter.fail(KeyBuilder.join(type, "Unrecognized contentType: "));
                    return null;
            }

            cache.put(type, factory);
            return factory;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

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
            // The fragment is shown only when the activity is neither finishing nor destroyed and
            // its own package runs in a foreground process (importance 100). Otherwise the restore
            // is logged with a stack trace and kept in pendingRestore.
            boolean isActiveAndAlive = !activity.isFinishing() && !activity.isDestroyed();

            Object systemService = activity.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;

            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            boolean hasForegroundProcess = false;

            // There is no early break: any matching package in any foreground process sets the
            // flag.
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                if (processInfo.importance == 100) {
                    ArrayElementIterator packageNames = ArrayIterators.of(processInfo.pkgList);
                    while (packageNames.hasNext()) {
                        if (Intrinsics.areEqual(packageNames.next(), activity.getPackageName())) {
                            hasForegroundProcess = true;
                        }
                    }
                }
            }

            if (!isActiveAndAlive || !hasForegroundProcess) {

                Exception exception = new Exception();
                Object[] args = {fragmentClass, fragmentId, isActiveAndAlive, hasForegroundProcess};

                LogTree logger = AppLog.tree;
                AppLog.log(5, exception, "Not restoring fragment %s, %s: alive=%b, foreground: %b. Scheduling to onResume()", Arrays.copyOf(args, args.length));
                activity.pendingRestore = new PendingFragmentRestore(fragmentId);
                return;
            }

            // currentTag changes only when the fragment is actually placed, not when it is
            // deferred.
            currentTag = fragmentId;
            SupportFragmentManager fragmentManager = activity.getScreenFragmentManager();
            fragmentManager.getClass();

            androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
            transaction.j(ViewIds.contentFrame, (Fragment) fragmentClass.newInstance(), null);
            transaction.e();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void startFragmentActivity(Activity sourceActivity, int titleStringId, Class<?> fragmentClass, int requestCode, String title, boolean finishCurrentActivity, String tag) {

        // When this activity stays open and nothing has been shown yet, the battery tab is
        // selected first.
        if (finishCurrentActivity) {
            sourceActivity.finish();
            // Zero animation ids, so finishing shows no transition.
            sourceActivity.overridePendingTransition(0, 0);
        } else if (currentTag == null) {
            selectBatteryTab();
        }

        // The title becomes currentTag even though the screen opens in a separate activity.
        currentTag = title;
        int i = GenericFragmentHoldingActivity.INIT_MARKER;
        sourceActivity.getClass();

        Intent intent = new Intent(sourceActivity, GenericFragmentHoldingActivity.class);
        intent.putExtra("FragmentActivity.extra.FRAGMENT_CLASS_NAME", fragmentClass.getName());
        intent.putExtra("FragmentActivity.extra.TITLE_STRING_RES", titleStringId);
        intent.putExtra("FragmentActivity.extra.INIT_TRIGGER", tag);
        // The result comes back under requestCode, which is 501 or 502 from openSettingsItem.
        sourceActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Three commands swap fragments inside the main activity, and two open
     * GenericFragmentHoldingActivity. An unrecognised command does nothing.
     */
    public void openSettingsItem(String command, boolean considerOpeningSettingsActivity) {

        MainActivity mainActivity = (MainActivity) this.mainActivity;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMainActivity");
            throw null;
        }

        switch (command) {
            case "Battery Info":
                mainActivity.setScreenTitle(StringResources.battery_fragment_title);
                restoreFragment(mainActivity, BatteryInfoFragment.class, command);
                break;
            case "Chart Tab":
                mainActivity.setScreenTitle(StringResources.battery_chart_fragment_title);
                restoreFragment(mainActivity,  BatteryChartFragment.class, command);
                break;
            case "Notification Icon Config":
                MainActivity mainActivity2 = (MainActivity) this.mainActivity;
                if (mainActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMainActivity");
                    throw null;
                }
                startFragmentActivity(mainActivity2, StringResources.status_bar_fragment_title, NotificationIconFragment.class, 501, command, considerOpeningSettingsActivity, "notification_area");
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
                mainActivity.setScreenTitle(StringResources.activity_main_bottom_navigation_style_tab_name_power_saving);
                restoreFragment(mainActivity, PowerSavingSettingsFragment.class, command);
                break;
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
