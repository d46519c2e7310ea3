/*
 * Builds the app settings screen: it inflates the layout, reads each toggle's value from
 * ConfigHelper, PreferenceStore or the special offers holder, and attaches a change listener to
 * each toggle. Some rows are hidden, and others are hidden only under conditions checked below.
 * onCreateView assigns inAppPurchasesInfoViewModel, and applyTheme reads it, so applyTheme must
 * not run before the view is created. applyTheme stores the chosen theme key and relaunches the
 * host activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import net.garvotec.android.apps.reborn.settings.SettingsItem
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AppSettingsFragment : Fragment(), ApplyThemeListener {
    override fun applyTheme(theme: ThemeOption) {
        val activity = requireActivity()
        // getInfo() reads the lateinit view model, so calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        if (theme.isPaidOnly && !inAppPurchasesInfoViewModel.getInfo().contains(Purchase.PAID_FEATURE)) {
            SharedUtils.showPaidOnlyFeatureDialog(activity)
        } else {
            // The key is found by a reverse lookup over the registry values; a theme that is not
            // registered throws IllegalArgumentException before anything is stored.
            val themeKey: String = ThemeRegistry.entries().entries.find {
                it.value == theme
            }?.key ?: throw IllegalArgumentException("Required value was null.")
            PreferenceStore.setString(StringResources.pref_key_theme, themeKey)
            // The activity's own intent is reused, so the new instance gets the same extras plus
            // the tab name, and it is started only after the theme key has been stored.
            val intent = activity.intent
            intent.putExtra(
                "extra.TabToShow", "App Options"
            )
            activity.finish()
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val activity: FragmentActivity = requireActivity()
        Analytics.logScreen(activity, "App Settings Activity")
        val inflate = inflater.inflate(R.layout.fragment_app_settings, container, false)
        val configHelper = ConfigHelper.getInstance(activity)
        val motorolaHackPreference =
            inflate.findViewById<SettingsItem>(ViewIds.settingsMotorolaHack)
        // The battery-counter row stays visible only when this file both exists and can be read;
        // otherwise it is hidden but still bound below.
        val batteryChargeCounter = File("/sys/class/power_supply/battery/charge_counter")

        val isMotoWithBatteryCharge = batteryChargeCounter.exists() && batteryChargeCounter.canRead()

        val settingsUseFahrenheitSetting =
            inflate.findViewById<SettingsItem>(ViewIds.settingsUseFahrenheit)
        settingsUseFahrenheitSetting.setChecked(configHelper.isFahrenheitEnabled())
        // Each toggle passes a distinct integer from 0 to 3 to ValueListener, along with
        // configHelper and activity.
        settingsUseFahrenheitSetting.setOnValueChangedListener(
            ValueListener(
                configHelper,
                activity,
                0
            )
        )
        val settingsStartServiceAutomatically =
            inflate.findViewById<SettingsItem>(ViewIds.settingsStartServiceAutomatically)
        settingsStartServiceAutomatically.setChecked(
            configHelper.getBoolean(
                "autostart", false
            )
        )
        settingsStartServiceAutomatically.setOnValueChangedListener(
            ValueListener(
                configHelper,
                activity,
                1
            )
        )
        val specialOffersOption = inflate.findViewById<SettingsItem>(ViewIds.specialOffersOption)

        // When the holder is disabled, the row is hidden and gets neither a checked state nor a
        // listener.
        with(ServiceLocator.get(SpecialOffersHolder::class.java)) {
            if (this.enabled) {
                specialOffersOption.visibility = View.VISIBLE
                // The switch shows the opposite of SPECIAL_OFFERS_DISABLED, so it is checked when
                // the flag is absent (default false).
                specialOffersOption.setChecked(
                    !this.preferences.getBoolean(
                        "SPECIAL_OFFERS_DISABLED",
                        false
                    )
                )
                specialOffersOption.setOnValueChangedListener(
                    OffersListener(
                        this,
                        0
                    )
                )
            } else {
                specialOffersOption.visibility = View.GONE
            }
        }
        // Opt-out is selected only when networkCommunicationEnabled is stored as false; an absent
        // value defaults to true.
        val isNetworkOptOutSelected =
            !configHelper.getBoolean("networkCommunicationEnabled", true)
        val settingsNetworkOptOut = inflate.findViewById<SettingsItem>(ViewIds.settingsNetworkOptOut)
        // The row is always hidden, yet it still gets a listener and a checked state.
        settingsNetworkOptOut.visibility = View.GONE
        settingsNetworkOptOut.setOnValueChangedListener(OffersListener(1, activity, configHelper))
        settingsNetworkOptOut.setChecked(isNetworkOptOutSelected)
        if (!isMotoWithBatteryCharge) {
            motorolaHackPreference.visibility = View.GONE
        }
        motorolaHackPreference.setChecked(configHelper.getBoolean("motorola_hack", false))
        motorolaHackPreference.setOnValueChangedListener(
            ValueListener(
                configHelper,
                activity,
                2
            )
        )
        val settingsAccentedColor = inflate.findViewById<ImageView>(ViewIds.settingsAccentedColor)

        val themeKey = PreferenceStore.getString(StringResources.pref_key_theme)
        val colorShapeSize = R.dimen.settings_color_shape_size

        // If the stored key has no registry entry, the elvis throws, so the swatch, look-and-feel,
        // ads and billing debug rows are never bound.
        ThemeRegistry.entries()[themeKey]?.let { theme ->
            val themedContext = ContextThemeWrapper(activity, theme.base)
            val resolve = ContextColors.getColorFromAttr(
                themedContext, R.attr.colorPrimary
            )
            val resolve2 = ContextColors.getColorFromAttr(
                themedContext, android.R.attr.windowBackground
            )
            val resources = themedContext.resources
            settingsAccentedColor.setImageDrawable(
                ColorUtils.shape(
                    resources, colorShapeSize, resolve, resolve2
                )
            )
            inflate.findViewById<View>(ViewIds.settings_fragment_look_and_feel_option)
                .setOnClickListener(ClickDispatcher(1, this, activity))
            // The ads row is disabled and hidden, but the collector below still updates its
            // checked state.
            val adsPreference = inflate.findViewById<SettingsItem>(ViewIds.adsType)
            adsPreference.isEnabled = false
            adsPreference.visibility = View.GONE

            inAppPurchasesInfoViewModel =
                PurchasesViewModels.obtain(activity, Purchase.DEFAULT)
            // Collection is tied to the view's lifecycle and ends when the view is destroyed; the
            // ads row is checked only while PAID_FEATURE is not owned.
            viewLifecycleOwner.lifecycleScope.launch {
                inAppPurchasesInfoViewModel.infoFlow.collect { info ->
                    purchasesObserved = true
                    adsPreference.setChecked(!info.contains(Purchase.PAID_FEATURE))
                }
            }
            val billingDebugPreference = inflate.findViewById<SettingsItem>(ViewIds.settingsBillingDebug)
            billingDebugPreference.setChecked(
                PreferenceStore.isEnabled(StringResources.pref_key_billing_debug)
            )
            billingDebugPreference.setOnValueChangedListener(ValueListener(configHelper, activity, 3))
            return inflate
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    lateinit var inAppPurchasesInfoViewModel: InAppPurchasesInfoViewModel

    /**
     * Set true on the first purchases emission and never reset in this class.
     */
    @JvmField
    var purchasesObserved = false

    companion object {
        @JvmField
        val logger: Logger = LoggerFactory.getLogger(AppSettingsFragment::class.java)
    }
}
