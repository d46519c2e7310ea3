/*
 * Base for widget configuration screens. It loads or creates the stored config for a widget id,
 * lets the subclass build its option views, and on confirm writes the config to shared
 * preferences, returns RESULT_OK with the id and asks UpdateService to refresh that widget. Order
 * in onCreate matters: the view model and preferences are set before super.onCreate, and
 * contentView is read right after it. A one-shot layout listener later calls populateContent and
 * initWidgetUi once the config has been resolved. Back returns RESULT_CANCELED; the toolbar
 * navigation, the up item and the floating button all save. Colors picked elsewhere come back
 * through onActivityResult, matched by request code. The ad container's pause, resume and destroy
 * are forwarded to the ad placement manager.
 */
package net.garvotec.android.apps.reborn.activities.helpers

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import net.garvotec.android.apps.reborn.service.battery.UpdateService
import net.garvotec.android.commons.components.ColorRectangle
import net.garvotec.android.commons.licensing.upgradeactivity.UpgradePremiumActivity
import net.garvotec.android.commons.licensing.upgradeactivity.view.ProBadgeView
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.AdRegistry
import unnamed.AlreadyDone
import unnamed.Analytics
import unnamed.AppLog
import unnamed.AppFeatures
import unnamed.AppProducts
import unnamed.ConfigHelper
import androidx.activity.OnBackPressedCallback
import unnamed.CanConfirmConsent
import unnamed.CanDisplayAd
import unnamed.CanHideAd
import net.garvotec.android.commons.colors.views.ColorPickerView
import unnamed.ColorSetter
import unnamed.ColorUser
import unnamed.DebugLog

import unnamed.EmptyState
import unnamed.FirstTime
import unnamed.InAppPurchasesInfoViewModel
import unnamed.InAppPurchasesInfoViewModels
import kotlinx.coroutines.Dispatchers
import unnamed.ProFeatureHost
import unnamed.R
import unnamed.ReloadWidgetObserver
import unnamed.RunOnceGuard
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ThemeBase
import unnamed.ViewIds
import unnamed.SharedUtils
import unnamed.WidgetConfigs
import unnamed.WidgetInfo
import unnamed.WidgetType
import unnamed.WindowSetup
import unnamed.initConsent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * For handling add widget configuration screens
 */
abstract class AbstractAddWidgetActivity : EdgeToEdgeSupportingThemeActivity(hasActionBar = true),
    ProFeatureHost,
    CanConfirmConsent,
    CanDisplayAd,
    CanHideAd {

    /**
     * Set only on API 33 and above, where a platform back callback is registered alongside the
     * AndroidX one; onDestroy removes both.
     */
    private var backCallback: OnBackInvokedCallback? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    final override lateinit var consentInformation: zzj

    lateinit var inAppPurchasesViewModel: InAppPurchasesInfoViewModel
    protected var proVersion: Boolean = false
    protected var colorPicker: ColorPickerView? = null
    private lateinit var mContentView: ViewGroup
    protected lateinit var appPreferences: SharedPreferences
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Reset to INVALID_APPWIDGET_ID in onCreate before the saved state or the intent is read.
     */
    protected var mAppWidgetId: Int = 0
    private lateinit var mWidgetConfig: WidgetInfo
    private lateinit var adViewsContainer: ViewGroup

    /**
     * state below refers to this same flow instance.
     */
    val mutableState = MutableStateFlow<Any>(EmptyState)
    @JvmField
    val colorSetters = HashMap<Int, ColorSetter>()
    @JvmField
    val colorViews = HashMap<Int, ColorRectangle>()

    // Makes sure the initial ad configuration runs only once
    private val adConfigGuard = RunOnceGuard(0)

    /**
     * Lazy, so the observer, which takes this activity, is only built when onCreate registers it.
     */
    private val lifecycleObserver: Lazy<ReloadWidgetObserver> = lazy {
        ReloadWidgetObserver(this)
    }

    val state = mutableState

    final override val consentFormShown: AtomicBoolean = AtomicBoolean()

    fun getWidgetConfig(): WidgetInfo {
        return mWidgetConfig
    }

    abstract val supportedWidgetTypes: List<*>

    abstract fun getLayoutResId(): Int

    abstract fun getWidgetType(): WidgetType?

    fun setupProBadge() {
        val badgeView = findViewById<ProBadgeView>(ViewIds.proBadgeView)
        // The badge is visible only when the current license does not accept PLATINUM; clicking it
        // opens the upgrade screen.
        val proVersionUnlocked = !inAppPurchasesViewModel.currentLicenseState().accepts(AppFeatures.PLATINUM)
        badgeView?.isVisible = proVersionUnlocked
        badgeView?.onBadgeClicked = {
            startActivity(Intent(this, UpgradePremiumActivity::class.java))
        }
    }

    abstract fun populateContent(contentContainer: ViewGroup, mWidgetConfig: WidgetInfo)

    final override fun showConsentFormIfRequired() {
        // adConfigGuard makes consent setup run at most once per activity instance; later calls
        // only log and return.
        val result = if (adConfigGuard.done) {
            AlreadyDone
        } else {
            adConfigGuard.done = true
            FirstTime
        }
        if (result != FirstTime) {
            DebugLog.log("Initial ad configuration already done, skipping")
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            initConsent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DebugLog.log("onActivityResult(%d,%d,%s) called...", requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes registered in colorSetters are handled. Missing data throws at the
        // assertion, and a missing "selected.color" extra yields color 0.
        if (resultCode == Activity.RESULT_OK) {
            if (colorSetters.containsKey(requestCode)) {
                val newlySetColor = data!!.getIntExtra("selected.color", 0)
                DebugLog.log("Newly set color is %d", newlySetColor)
                colorSetters[requestCode]!!.set(newlySetColor)
                colorViews[requestCode]!!.setBackgroundColor(newlySetColor)
                // Subclasses that implement ColorUser reapply their colors after every single
                // color change.
                if (this is ColorUser) {
                    (this as ColorUser).setColors()
                }
            }
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(lifecycleObserver.value)
        Analytics.logScreen(
            this,
            getScreenName(),
        )
        inAppPurchasesViewModel = InAppPurchasesInfoViewModels.of(
            this,
            AppProducts.catalog,
        )
        appPreferences = ConfigHelper.getInstance(this).prefs
        super.onCreate(savedInstanceState)
        val configHolder = WidgetConfigs.getInstance()
        // The listener removes itself on the first layout pass, so populateContent and
        // initWidgetUi run once, after mWidgetConfig below has been assigned. layoutListener keeps
        // the instance so the removal can name it.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(
            ViewTreeObserver.OnGlobalLayoutListener {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                populateContent(contentView, getWidgetConfig())
                initWidgetUi()
            }.also { layoutListener = it },
        )
        onBeforeWidgetConfigLoaded()
        // Lookup order is the saved state first, then the "appWidgetId" extra. If neither supplies
        // an id, it stays INVALID_APPWIDGET_ID and the config lookup runs with that value.
        mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
        if (intent != null) {
            if (intent!!.getBooleanExtra(
                    "addedFromTheApp",
                    false,
                )
            ) {
                Analytics.tracker.logEvent(
                    "add_widget_config_activity_started",
                    emptyMap<String, Any>(),
                )
            }
        }
        if (savedInstanceState != null) {
            mAppWidgetId = savedInstanceState.getInt("mAppWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
            DebugLog.log("App widget id %d extracted from savedInstanceState", mAppWidgetId)
        } else {
            val extras = intent.extras
            if (extras != null) {
                mAppWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
                DebugLog.log("App widget id %d extracted from extras", mAppWidgetId)
            }
        }
        var widgetConfig: WidgetInfo? = WidgetConfigs.getWidgetInfo(
            this,
            mAppWidgetId,
        )
        // A new config starts with setupComplete false; chart widgets also get Int.MIN_VALUE as
        // their chart background color.
        if (widgetConfig == null) {
            DebugLog.log(
                "Config for %d not found. Creating new widget...",
                mAppWidgetId,
            )
            widgetConfig = WidgetInfo()
            if (getWidgetType() == WidgetType.CHART) {
                widgetConfig.chartBackgroundColor = Int.MIN_VALUE
            }
            widgetConfig.setupComplete = false
            this.mWidgetConfig = widgetConfig
        } else {
            DebugLog.log(
                "Config for %d already exists: %s. Updating existing one...",
                mAppWidgetId,
                widgetConfig,
            )
            this.mWidgetConfig = widgetConfig
        }
        val widgetType = getWidgetType()
        DebugLog.log("setting widget type to %s", widgetType)
        // The type is overwritten on every open, even for an existing config, so the subclass's
        // getWidgetType decides the stored type.
        getWidgetConfig().widgetType = widgetType

        lifecycleScope.launch {
            setupProBadge()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        WindowSetup.configure(this, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both back paths cancel the same way: RESULT_CANCELED with the widget id, then
            // finish, with nothing saved.
            backCallback = OnBackInvokedCallback {
                val intent = Intent()
                intent.putExtra("appWidgetId", mAppWidgetId)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
                .also { onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, it) }
        }
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                intent.putExtra("appWidgetId", mAppWidgetId)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    final override fun onDestroy() {
        backPressedCallback?.remove()
        // adViewsContainer is assigned only in getContentViewFactory, so each ad call is guarded
        // by the initialized check.
        if (::adViewsContainer.isInitialized) {
            AdRegistry.placementManager.onDestroy(this, adViewsContainer)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (backCallback != null) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback!!)
            }
        }
        super.onDestroy()
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up saves the config, unlike the back callbacks, which cancel.
            saveConfig(WidgetConfigs.getInstance())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        if (::adViewsContainer.isInitialized) {
            AdRegistry.placementManager.onPause(this, adViewsContainer)
        }
        super.onPause()
    }

    override fun onResume() {
        if (::adViewsContainer.isInitialized) {
            AdRegistry.placementManager.onResume(this, adViewsContainer)
        }
        super.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("mAppWidgetId", mAppWidgetId)
    }

    final override fun getContentViewFactory(): ThemeBase {
        // Inflated with a null parent and without attaching. The toolbar is looked up on the
        // activity window, while the floating button and ad container are looked up inside the
        // inflated group, so the layout must contain both ids.
        val view = layoutInflater.inflate(getLayoutResId(), null, false)
        val group = view as ViewGroup
        findViewById<Toolbar>(ViewIds.ee_activity_toolbar).setNavigationOnClickListener {
            saveConfig(WidgetConfigs.getInstance())
        }
        group.findViewById<FloatingActionButton>(ViewIds.add_widget_fab_confirm).setOnClickListener {
            saveConfig(WidgetConfigs.getInstance())
        }
        mContentView = group
        adViewsContainer = group.findViewById<View>(ViewIds.adContainer) as ViewGroup
        return ThemeBase { group }
    }

    final override fun getContainerLayoutId(): Int {
        return R.layout.activity_add_widget_transparent_layout
    }

    fun saveConfig(configHolder: WidgetConfigs) {
        DebugLog.log("Saving widget config %d/%s", mAppWidgetId, getWidgetConfig())
        val appWidgetId = mAppWidgetId
        val config = getWidgetConfig()
        // commit writes synchronously, so the config is stored before the result is set and the
        // update is requested.
        val editor = getSharedPreferences("WidgetConfigHolder", Context.MODE_MULTI_PROCESS).edit()
        WidgetInfo.save(editor, appWidgetId, config)
        editor.commit()
        // Make sure we pass back the original appWidgetId
        val resultValue = Intent()
        resultValue.putExtra("appWidgetId", mAppWidgetId)
        setResult(Activity.RESULT_OK, resultValue)
        Analytics.tracker.logEvent(
            "add_widget_widget_added",
            emptyMap<String, Any>(),
        )
        // Asks for a refresh of only this widget id before the screen closes.
        UpdateService.requestUpdate(this, "AddWidgetSaveConfiguration", intArrayOf(mAppWidgetId))
        finish()
    }

    /**
     * Ads are allowed only while no purchase removes them (the full version or the no-ads product).
     */
    fun areAdsAllowed(): Boolean {
        val adsRemoved = inAppPurchasesViewModel.currentLicenseState().accepts(AppFeatures.NO_ADS)
        return !adsRemoved
    }

    abstract fun initWidgetUi()

    open fun onBeforeWidgetConfigLoaded() {}

    abstract fun getScreenName(): String

    abstract fun getWidgetName(): String

    val contentView: ViewGroup
        get() = mContentView

    companion object {

        const val UNSET_INT = 0

        // Recursively shows or hides all views tagged as paid options
        @JvmStatic
        fun setPaidOptionsVisible(group: ViewGroup, visible: Boolean) {
            val childCount = group.childCount
            // ViewGroups are always descended into and never hidden themselves; only leaf views
            // tagged "paidOptionMarker" switch between VISIBLE and GONE.
            for (i in 0 until childCount) {
                val childAt = group.getChildAt(i)
                if (childAt is ViewGroup) {
                    setPaidOptionsVisible(childAt, visible)
                } else if ("paidOptionMarker" == childAt.tag) {
                    AppLog.info("Found %s, setting visibility to %b", childAt, visible)
                    childAt.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }

        @JvmStatic
        fun attachColorPicker(
            activity: EdgeToEdgeSupportingThemeActivity,
            view: View,
            colorSetters: MutableMap<Int, ColorSetter>,
            colorRectangles: MutableMap<Int, ColorRectangle>,
            viewId: Int,
            requestCode: Int,
            colorSetter: ColorSetter,
            color: Int,
            titleResId: Int,
        ) {
            // Delegates with the final flag false. The maps passed in are the ones
            // onActivityResult reads, so each color option needs its own request code.
            SharedUtils.bindColorOption(activity, view, colorSetters, colorRectangles, viewId, requestCode, colorSetter, color, titleResId, false)
        }
    }
}
