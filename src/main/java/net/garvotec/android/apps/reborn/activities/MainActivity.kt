/*
 * Base activity for the app's main screen. It hosts a bottom-navigation layout, a background-work
 * tips view, ad containers and an overflow menu, and it keeps the latest battery statistics
 * delivered by a broadcast receiver. onCreate records the first-run time, builds a MainNavigation
 * and wires views into it, then picks the starting tab from the launching intent or saved state,
 * and either starts UpdateService or asks about autostart. mNavigation is the shared hub: menu,
 * resume, save-state and activity-result code reach views and this activity through it, and
 * several of them check that it is initialized first. Subclasses fill in hooks such as
 * setupExtras, onSetupViews, onConfigureOptionsMenu and startPurchase.
 */
package net.garvotec.android.apps.reborn.activities

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Date

import kotlinx.coroutines.launch

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication
import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO
import net.garvotec.android.apps.reborn.service.battery.UpdateService
import net.garvotec.android.commons.appbase.AppInfo
import net.garvotec.android.commons.appbase.activity.abouttheapp.AboutTheAppActivity
import net.garvotec.android.commons.backgroundservicesupport.BackgroundWorkTipsActivity
import net.garvotec.android.commons.backgroundservicesupport.view.TipsInfoView
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity
import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity

import org.slf4j.LoggerFactory

import unnamed.AppLaunchUtils
import unnamed.AppProducts
import unnamed.AppSettingsFragment
import unnamed.AutostartConfirmationDialogFragment
import unnamed.BackgroundWorkTips
import unnamed.ConfigHelper
import unnamed.DiagnosticLog
import unnamed.ErrorReporter
import unnamed.FirstInstallHoursGuard
import unnamed.InAppPurchasesInfoViewModel
import unnamed.InAppPurchasesInfoViewModels
import unnamed.LaunchTracker
import unnamed.MainNavigation
import unnamed.bottomNavigation
import unnamed.bssTips
import unnamed.mMainActivity
import unnamed.onItemSelected
import unnamed.openFragment
import unnamed.requestPermissionLauncher
import unnamed.setBatteryTabSelected
import unnamed.showBannerAd
import unnamed.PreferenceStore
import unnamed.R
import unnamed.ServiceLocator
import unnamed.NotificationSettingsFragment
import unnamed.StringResources
import unnamed.TabRequest
import unnamed.ThemeAttributes
import unnamed.UiHelpers
import unnamed.ViewIds
import unnamed.WidgetOption
import unnamed.WidgetPinHost
import unnamed.WidgetUpdateRequests

/**
 * Abstract main screen whose layout resource id is handed to ThemeSupportingActivity; time-picker
 * callbacks are not handled here but forwarded to mOnTimeSetListener.
 */
abstract class MainActivity constructor(resId: Int) : ThemeSupportingActivity(resId), TimePickerDialog.OnTimeSetListener, WidgetPinHost {

    /**
     * Once navigation is set up, results for codes 501 and 503 are consumed without reaching
     * super, 502 replaces this screen with MainActivityBeta, and a successful 163 is also
     * consumed; any other result, or any result before mNavigation exists, goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.debug("onActivityResult: {} {} {}", requestCode, resultCode, data)
        if (::mNavigation.isInitialized) {
            val navigation = this.mNavigation
            when (requestCode) {
                // These are the same request codes the overflow menu passes to openFragment for
                // the notification-area (501) and advanced-settings (502) screens.
                501, 503 -> {
                    return
                }
                502 -> {
                    // mMainActivity was set to this in onCreate, so this finishes the current
                    // screen before launching the beta one, whatever the result code was.
                    navigation.mMainActivity.finish()
                    val mainActivity = navigation.mMainActivity
                    mainActivity.startActivity(Intent(mainActivity, MainActivityBeta::class.java))
                }
                else -> {
                    // Code 163 is dropped only on RESULT_OK; a cancelled or failed 163 still
                    // reaches super.
                    if (requestCode == 163 && Activity.RESULT_OK == resultCode) {
                        return
                    }
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Loaded before super.onCreate so the same helper can be passed to checkStartupConditions
        // near the end of onCreate.
        mConfigHelper = ConfigHelper.getInstance(this)
        // Remember the time of the very first run of the app
        synchronized(FirstInstallHoursGuard.lock) {
            // The lock makes the read, check and write one step, so two callers cannot both read 0
            // and store different first-run times.
            val sharedPreferences = getSharedPreferences("FirstInstallHoursGuard", 0)
            FirstInstallHoursGuard.firstRunTime = sharedPreferences.getLong("firstRun", 0L)
            // A stored 0 means no first run was recorded; the current time is saved once, and
            // every later launch only reads it back and logs it.
            if (FirstInstallHoursGuard.firstRunTime == 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                FirstInstallHoursGuard.firstRunTime = currentTimeMillis
                FirstInstallHoursGuard.logger.debug("First run at {}", Date(currentTimeMillis))
                sharedPreferences.edit().putLong("firstRun", currentTimeMillis).apply()
            } else {
                FirstInstallHoursGuard.logger.debug("First run was at {}", Date(FirstInstallHoursGuard.firstRunTime))
            }
        }

        title = ""

        // Called before super.onCreate and setContentView; content then draws behind the system
        // bars, which is why the insets listener below pads the content view.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // The receiver only keeps the newest stats in batteryStats; CSV export reads that field,
        // so export writes nothing until the first broadcast has arrived.
        mBatteryChangedReceiver = object : BatteryInfoChangedReceiver("MainActivity") {
            override fun batteryStatsUpdated(stats: BatteryStatsDTO, previousStats: BatteryStatsDTO) {
                DiagnosticLog.log("[BICR] MainActivity: batteryStatsUpdated: ${stats.lastUpdate}/${stats.samples.firstOrNull()?.timestamp}/${stats.samples.lastOrNull()?.timestamp} ")
                batteryStats = stats
            }
        }
        val catalog = AppProducts.catalog
        inAppPurchasesInfoViewModel = InAppPurchasesInfoViewModels.of(this, catalog)

        // Runs before setContentView, so an override cannot find the layout's views yet.
        setupExtras()
        val mainNavigation = MainNavigation()
        mNavigation = mainNavigation
        setContentView(R.layout.activity_main_bottom_navigation)
        setSupportActionBar(findViewById(ViewIds.activity_main_toolbar))
        // Pads the content on all four sides by the system-bar insets; returning CONSUMED keeps
        // child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(ViewIds.activity_main_content)) { v, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Match status/nav bar icon color to the actual theme
        window.decorView.let { decorView ->
            val wic = WindowInsetsControllerCompat(window, decorView)
            // A light theme gets dark status and navigation bar icons, a dark theme gets light
            // ones.
            val isLightBg = ThemeAttributes.getBoolean(this, R.attr.isLightTheme)
            wic.isAppearanceLightStatusBars = isLightBg
            wic.isAppearanceLightNavigationBars = isLightBg
        }

        // These MainNavigation fields must be filled before the item listener, banner-ad code and
        // tab selection below use them.
        mainNavigation.mMainActivity = this
        mainNavigation.bottomNavigation = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        // Dismissing only hides the view for now; onResume recomputes its visibility, so it can
        // show again on the next resume.
        findViewById<TipsInfoView>(ViewIds.bssTips).also { tipsInfoView ->
            tipsInfoView.onDismissButtonClicked = {
                tipsInfoView.visibility = View.GONE
            }
            tipsInfoView.onShowButtonClicked = {
                startActivity(Intent(this@MainActivity, BackgroundWorkTipsActivity::class.java))
            }
            mainNavigation.bssTips = tipsInfoView
        }
        mainNavigation.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            mainNavigation.onItemSelected(this, item)
        }

        //showing ads after the layout setup
        val mainActivity = mainNavigation.mMainActivity
        val adContainerAbove = ViewIds.adContainerAbove
        val viewModel = InAppPurchasesInfoViewModels.of(mainActivity, catalog)
        // The banner is loaded in lifecycleScope, so the work is cancelled with the activity; only
        // the upper container is used and the lower one is hidden.
        mainActivity.lifecycleScope.launch {
            mainNavigation.showBannerAd(viewModel, mainActivity, adContainerAbove)
        }
        val adContainerBellow = ViewIds.adContainerBellow
        mainNavigation.mMainActivity.findViewById<ViewGroup>(adContainerBellow).visibility = View.GONE
        // Subclass hook that runs after the layout and navigation are wired but before the
        // starting tab is chosen.
        onSetupViews()

        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts; onResume hands this launcher to the notification-permission banner, and a denial
        // only shows a toast.
        mainNavigation.requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (!isGranted) {
                Toast.makeText(this, R.string.error_unable_to_show_notifications, Toast.LENGTH_LONG).show()
            }
        }
        val application = application as AbstractRebornBatteryWidgetApplication
        val intent = intent
        // Fresh launches prefer the notification-preferences category ("Notification Icon Config",
        // flag true), then the "extra.TabToShow" extra, then the battery tab; restores use the tag
        // saved by onSaveInstanceState. Example: an intent with extra.TabToShow = "App Options"
        // opens that item with flag false.
        if (savedInstanceState == null) {
            when {
                intent != null -> {
                    if (intent.hasCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)) {
                        mNavigation.openSettingsItem("Notification Icon Config", true)
                    } else {
                        val tabToShow = intent.getStringExtra("extra.TabToShow")
                        if (tabToShow != null) {
                            mNavigation.openSettingsItem(tabToShow, false)
                        } else {
                            mNavigation.setBatteryTabSelected()
                        }
                    }
                }
                else -> mNavigation.setBatteryTabSelected()
            }
        } else {
            val savedInstanceStateString = savedInstanceState.getString("extra.TabToShow")
            if (savedInstanceStateString != null) {
                mNavigation.openSettingsItem(savedInstanceStateString, false)
            } else {
                mNavigation.setBatteryTabSelected()
            }
        }
        // Forces onPrepareOptionsMenu to run again now that mNavigation exists; before this it
        // returns false and no menu is shown.
        invalidateOptionsMenu()
        checkStartupConditions(mConfigHelper)

        lifecycleScope.launch {
            showAcknowledgements(this@MainActivity)
        }
        //Start update service if stopped and autostart = true
        val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans running services for UpdateService by class name; only when none matches is the
        // service started (autostart on) or the autostart confirmation dialog shown (autostart off
        // or unset).
        var runningServiceFound = false
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (UpdateService::class.java.name == service.service.className) {
                runningServiceFound = true
                break
            }
        }
        if (!runningServiceFound) {
            if (ConfigHelper.getInstance(applicationContext).getBoolean("autostart", false)) {
                // Started as a foreground service on the application context, not tied to this
                // activity.
                ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, UpdateService::class.java))
            } else {
                AutostartConfirmationDialogFragment().show(supportFragmentManager, "autostartConfirmation")
            }
        }
        LaunchTracker.onLaunch(this, true)

        // Asks the update manager for update info; a result goes to the checker, and a failure is
        // only logged.
        val updateChecker = UiHelpers.createUpdateChecker(this, lifecycle)
        val task = updateChecker.updateManager.appUpdateInfo
        val onUpdateInfo: (Any?) -> Unit = { info -> updateChecker.onUpdateInfo(info) }
        task.addOnSuccessListener(onUpdateInfo)
                .addOnFailureListener { e -> logger.error("Update check failed", e) }
    }

    open fun onAdContainerReady(findViewById: ViewGroup) {}

    /**
     * The home item is consumed with no action; every handled item returns true except the
     * translation-rating item when no project id is configured.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val nav = mNavigation
        if (item.itemId == android.R.id.home) {
            return true
        }
        when (item.itemId) {
            ViewIds.activity_main_overflow_menu_buy_pro -> {
                // Purchases started from the menu pass no criteria and "overflow_menu" as the
                // source action.
                nav.mMainActivity.startPurchase(null, "overflow_menu")
                return true
            }
            ViewIds.activity_main_overflow_menu_notification_area -> {
                nav.openFragment(nav.mMainActivity, StringResources.status_bar_fragment_title, NotificationSettingsFragment::class.java, 501, "Notification Icon Config", false, "notification_area")
                return true
            }
            ViewIds.activity_main_overflow_menu_advanced_settings -> {
                nav.openFragment(nav.mMainActivity, StringResources.settings_fragment_title, AppSettingsFragment::class.java, 502, "App Options", false, "advanced_settings")
                return true
            }
            ViewIds.activity_main_overflow_menu_about_the_app -> {
                val mainActivity = nav.mMainActivity
                val intent = Intent(mainActivity, AboutTheAppActivity::class.java)
                // The AppInfo from ServiceLocator travels to the about screen as an intent extra.
                intent.putExtra("AboutTheAppActivity.extra.APP_INFO", ServiceLocator.get(AppInfo::class.java))
                mainActivity.startActivity(intent)
                return true
            }
            ViewIds.activity_main_overflow_menu_my_other_apps -> {
                // Passes a market: URI together with an http URL to AppLaunchUtils.openMarket.
                AppLaunchUtils.openMarket(nav.mMainActivity, "market://search?q=pub:\"Example Publisher\"", "http://play.google.com/store/search?q=pub:\"Example Publisher\"")
                return true
            }
            ViewIds.activity_main_overflow_menu_rate_translation -> {
                val mainActivity = nav.mMainActivity
                val appInfo = ServiceLocator.get(AppInfo::class.java)
                val projectId = appInfo.i18nRatingProjectId
                // Without a project id the error is reported and false lets the selection fall
                // through as unhandled.
                return if (projectId != null) {
                    val server = appInfo.i18nRatingServer
                    mainActivity.startActivity(Intent(mainActivity, I18nRatingActivity::class.java).apply {
                        putExtra("I18nRatingActivity.extra.PROJECT_ID", projectId)
                        putExtra("I18nRatingActivity.extra.SERVER", server)
                    })
                    true
                } else {
                    ErrorReporter.report("Project ID not defined in app info.")
                    false
                }
            }
            ViewIds.activity_main_overflow_menu_help_with_translation -> {
                val mainActivity = nav.mMainActivity
                val appInfo = ServiceLocator.get(AppInfo::class.java)
                // The translation web URL is formatted into the message and Linkify turns it into
                // clickable spans.
                val message = SpannableString(mainActivity.getString(StringResources.main_activity_help_with_translation_dialog_message, appInfo.translationWebUrl))
                Linkify.addLinks(message, Linkify.ALL)
                val builder = AlertDialog.Builder(mainActivity, 0)
                builder.setTitle(StringResources.main_activity_menu_help_with_translations)
                builder.setMessage(message)
                builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                builder.create().also { dialog ->
                    dialog.show()
                    // Done after show() because the dialog's message view and buttons exist only
                    // once it is shown; the movement method makes the links respond to taps.
                    dialog.findViewById<TextView>(android.R.id.message)!!.movementMethod = LinkMovementMethod.getInstance()
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeAttributes.getColor(mainActivity, R.attr.colorAccent))
                }
                return true
            }
            // Writes the stored samples to a new temp CSV under cacheDir/shared_files and offers
            // it through a share chooser. Example: a sample with timestamp 1000, level 80, not
            // charging becomes "1000,<Date(1000).toString()>,80,false," and a charging sample also
            // gets its batteryStats value in the fifth column. Date.toString has no commas, so the
            // column count stays fixed.
            ViewIds.export_history_as_csv -> {
                val mainActivity = nav.mMainActivity
                var writer: FileWriter? = null
                try {
                    mainActivity.batteryStats?.let {
                        val sharedDirectory = File(mainActivity.cacheDir, "shared_files")
                        sharedDirectory.mkdirs()
                        val file = File.createTempFile("battery_history", ".csv", sharedDirectory)
                        writer = FileWriter(file)
                        writer!!.write("Unix Time,Date/Time,Battery Level,Charging,Charging Source\n")
                        val sampleList = it.samples
                        // Sample times are wall-clock times, so each row keeps the sample's own.
                        // Rows are written in reverse list order.
                        for (i in sampleList.size - 1 downTo 0) {
                            val sample = sampleList[i]
                            val unixTime = sample.timestamp
                            val charging = sample.charging
                            writer!!.write(unixTime.toString() + "," + Date(unixTime) + "," + sample.level + "," + charging + "," + (if (charging) sample.batteryStats else "") + "\n")
                        }
                        // The file is shared as a FileProvider content URI under the authority
                        // from string resources, not as a raw file path.
                        val uriForFile = FileProvider.getUriForFile(mainActivity, mainActivity.getString(StringResources.file_provider_authority), file)
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/csv"
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                        mainActivity.startActivity(Intent.createChooser(sendIntent, mainActivity.getString(StringResources.battery_chart_fragment_sharing_share_using)))
                    }
                } catch (e: IOException) {
                    Toast.makeText(mainActivity, mainActivity.getString(StringResources.battery_chart_fragment_sharing_error, e.toString()), Toast.LENGTH_LONG).show()
                } finally {
                    // writer stays null when there are no stats or createTempFile failed, so close
                    // is only attempted on an opened writer.
                    if (writer != null) {
                        try {
                            writer!!.close()
                        } catch (e: IOException) {
                            logger.error("Error closing filewriter", e)
                        }

                    }
                }
                return true
            }
            ViewIds.bss_library_menu_item_application_reliability_tips -> {
                val mainActivity = nav.mMainActivity
                mainActivity.startActivity(Intent(mainActivity, BackgroundWorkTipsActivity::class.java))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The menu is cleared and re-inflated on every prepare, so subclass changes in
     * onConfigureOptionsMenu always start from fresh items; buy-pro is made visible first, so a
     * subclass can still hide it.
     */
    final override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (::mNavigation.isInitialized) {
            val navigation = mNavigation
            val menuInflater = this.menuInflater
            menu.clear()
            menuInflater.inflate(R.menu.activity_main_overflow_navigation, menu)
            menu.findItem(ViewIds.activity_main_overflow_menu_buy_pro).isVisible = true
            navigation.mMainActivity.onConfigureOptionsMenu(menu)
            return true
        }
        return false
    }

    open fun onConfigureOptionsMenu(menu: Menu) {
    }

    open fun onInitToolbar() {
    }

    open fun onRefreshViews() {
    }

    open fun onSetupViews() {
    }

    /**
     * Shows the tips view only when tips are not suppressed, the hide-tips preference is off, and
     * at least one tip is applicable and not yet resolved.
     */
    final override fun onResume() {
        super.onResume()
        if (::mNavigation.isInitialized) {
            val nav = mNavigation
            val tipsInfoView = nav.bssTips
            val backgroundWorkTips = ServiceLocator.get(BackgroundWorkTips::class.java)
            tipsInfoView.visibility = if (
                !nav.mMainActivity.tipsSuppressed &&
                !PreferenceStore.isEnabled(StringResources.pref_key_hide_background_reliability_tips) &&
                backgroundWorkTips.tips.any { it.isApplicable(tipsInfoView.context) && !it.isResolved(tipsInfoView.context) }
            ) View.VISIBLE else View.GONE

            // The hide button hides the banner only until the next resume, since this setup runs
            // again each time.
            val banner = nav.mMainActivity.findViewById<View>(ViewIds.notificationPermissionNotGrantedBanner)
            val btnGrant = banner.findViewById<Button>(ViewIds.btnGrant)
            val btnHide = banner.findViewById<Button>(ViewIds.btnHide)
            btnHide.setOnClickListener {
                banner.visibility = View.GONE
            }
            UiHelpers.setupNotificationPermissionBanner(nav.mMainActivity, banner, nav.requestPermissionLauncher, btnGrant) {
            }
        }
        // A pending tab request is cleared before it is opened, so it is acted on only once.
        this.pendingTab?.let {
            pendingTab = null
            mNavigation.openSettingsItem(it.tabTag, false)
        }
        // Each resume asks for a widget update, tagged "Main Activity", with an empty id array.
        WidgetUpdateRequests.request(this, "Main Activity", UpdateService.EMPTY_INT_ARRAY)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mNavigation.isInitialized) {
            // Saved under the same key onCreate reads on restore, so the open tab survives
            // recreation.
            outState.putString("extra.TabToShow", mNavigation.currentTag)
        }
    }

    final override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so batteryStats is updated only while
        // the activity is visible.
        ContextCompat.registerReceiver(this, mBatteryChangedReceiver, BatteryInfoChangedReceiver.batteryStatsFilter, ContextCompat.RECEIVER_EXPORTED)
        DiagnosticLog.log("[BICR] MainActivity: mBatteryChangedReceiver registered")
    }

    final override fun onStop() {
        super.onStop()
        // Guards against unregistering a receiver that was never created.
        if (::mBatteryChangedReceiver.isInitialized) {
            unregisterReceiver(mBatteryChangedReceiver)
            DiagnosticLog.log("[BICR] MainActivity: mBatteryChangedReceiver unregistered")
        }
    }

    /**
     * mOnTimeSetListener must be assigned before a time picker reports back; an unset lateinit
     * throws here.
     */
    final override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        mOnTimeSetListener.onTimeSet(view, hour, minute)
    }

    open fun setupExtras() {
    }

    /**
     * On Android O and later, asks the launcher to pin the widget, with a PendingIntent that opens
     * its config activity with "addedFromTheApp" set; request code 0 plus FLAG_UPDATE_CURRENT
     * means a later request replaces the earlier extras. If the request is accepted, this activity
     * finishes. On older versions nothing happens.
     */
    fun requestWidgetPin(widget: WidgetOption) {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(this, widget.configActivityClass)
            intent.putExtra("addedFromTheApp", true)
            val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            if (appWidgetManager.requestPinAppWidget(ComponentName(this, widget.providerClass), null, pendingIntent)) {
                finish()
            }
        }
    }

    /**
     * Subclasses may override; the default hands this activity and the config helper to
     * AppLaunchUtils.
     */
    open fun checkStartupConditions(configHelper: ConfigHelper) {
        AppLaunchUtils.checkStartupConditions(this, configHelper)
    }

    /**
     * Called from the overflow menu's buy-pro item with null criteria and the source action name.
     */
    abstract fun startPurchase(purchaseCriteria: Any?, sourceEventAction: String)

    companion object {
        private val logger = LoggerFactory.getLogger(MainActivity::class.java)
    }

    /**
     * Assigned at the start of onCreate.
     */
    lateinit var mConfigHelper: ConfigHelper

    lateinit var mOnTimeSetListener: TimePickerDialog.OnTimeSetListener
    lateinit var mNavigation: MainNavigation
    lateinit var mBatteryChangedReceiver: BatteryInfoChangedReceiver
    /**
     * Null until the receiver gets its first stats broadcast; read by CSV export.
     */
    var batteryStats: BatteryStatsDTO? = null
    var isStarted = false
    /**
     * When true, onResume keeps the background-work tips view hidden whatever the tips say.
     */
    var tipsSuppressed: Boolean = false

    /**
     * The in app purchase view model.
     */
    lateinit var inAppPurchasesInfoViewModel: InAppPurchasesInfoViewModel

    /**
     * Takes a string resource id and writes it into the toolbar's custom TextView.
     */
    fun setToolbarTitle(title: Int) {
        findViewById<TextView>(ViewIds.tv_toolbar_custom).setText(title)
    }

    /**
     * Opened and cleared on the next onResume.
     */
    var pendingTab: TabRequest? = null
}
