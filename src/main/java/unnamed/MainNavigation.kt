package unnamed

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.garvotec.android.apps.reborn.activities.MainActivity
import net.garvotec.android.commons.backgroundservicesupport.view.TipsInfoView

/**
 * The main screen's navigation. MediaSourceProvider holds it (store is the bottom navigation,
 * mainActivity the screen, extra the tips banner, state the permission launcher); MainActivity
 * names it MainNavigation and its members as below.
 */
typealias MainNavigation = MediaSourceProvider

var MainNavigation.mMainActivity: MainActivity
    get() = mainActivity as MainActivity
    set(value) {
        mainActivity = value
    }

var MainNavigation.bottomNavigation: BottomNavigationView
    get() = store as BottomNavigationView
    set(value) {
        store = value
    }

var MainNavigation.bssTips: TipsInfoView
    get() = extra as TipsInfoView
    set(value) {
        extra = value
    }

@Suppress("UNCHECKED_CAST")
var MainNavigation.requestPermissionLauncher: ActivityResultLauncher<String>
    get() = state as ActivityResultLauncher<String>
    set(value) {
        state = value
    }

fun MainNavigation.setBatteryTabSelected() = selectBatteryTab()

fun MainNavigation.openFragment(activity: MainActivity, titleStringId: Int, fragmentClass: Class<*>, requestCode: Int, title: String, finishCurrentActivity: Boolean, tag: String) =
    startFragmentActivity(activity, titleStringId, fragmentClass, requestCode, title, finishCurrentActivity, tag)

/**
 * Each bottom navigation item opens its tab; the selection is always accepted.
 */
fun MainNavigation.onItemSelected(activity: MainActivity, item: MenuItem): Boolean {
    when (item.itemId) {
        ViewIds.activity_main_bottom_navigation_battery_stats -> openSettingsItem("Battery Info", false)
        ViewIds.activity_main_bottom_navigation_battery_chart -> openSettingsItem("Chart Tab", false)
        ViewIds.activity_main_bottom_navigation_power_saving -> openSettingsItem("Power Saving Options", false)
    }
    return true
}

/**
 * The banner above the tab: hidden once the ads are removed, otherwise the screen binds its ad
 * placements to the container.
 */
fun MainNavigation.showBannerAd(viewModel: InAppPurchasesInfoViewModel, activity: MainActivity, containerId: Int) {
    val container = activity.findViewById<ViewGroup>(containerId)
    if (viewModel.currentLicenseState().accepts(AppFeatures.NO_ADS)) {
        container.visibility = View.GONE
        return
    }
    activity.onAdContainerReady(container)
}
