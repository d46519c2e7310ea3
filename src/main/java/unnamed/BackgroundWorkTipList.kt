package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import java.util.Locale

/**
 * Asks the user to take the app off the system's battery optimization, which otherwise stops
 * its background work in doze.
 */
object DisableBatteryOptimizationTip : BackgroundWorkTip {

    override fun isApplicable(context: Context): Boolean = true

    override fun isResolved(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    override fun getTitle(context: Context): String =
        context.getString(StringResources.bss_library_tip_title_disable_battery_optimization)

    override fun getDescription(context: Context): String = context.getString(
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) StringResources.bss_library_tip_description_disable_battery_optimization_m
        else StringResources.bss_library_tip_description_disable_battery_optimization
    )

    override fun fix(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }
}

/**
 * Some makers' systems end background work on their own terms; the tip opens dontkillmyapp.com's
 * page for the maker, which tells what to switch off. It counts as done once the user has read it.
 */
object DontKillMyAppTip : BackgroundWorkTip {

    private const val PREFERENCES = "BackgroundWorkTips"
    private const val KEY_READ = "dkmaPageOpened"

    /** Makers that dontkillmyapp.com has a page for. */
    private val makers = setOf(
        "asus", "google", "huawei", "lenovo", "meizu", "motorola", "nokia", "oneplus", "oppo",
        "realme", "samsung", "sony", "tecno", "vivo", "wiko", "xiaomi",
    )

    private val maker: String
        get() = Build.MANUFACTURER.lowercase(Locale.ROOT)

    override fun isApplicable(context: Context): Boolean = maker in makers

    override fun isResolved(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_READ, false)

    override fun getTitle(context: Context): String = context.getString(StringResources.bss_library_tip_title_dkma)

    override fun getDescription(context: Context): String = context.getString(StringResources.bss_library_tip_description_dkma)

    override fun fix(activity: Activity) {
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_READ, true).apply()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://dontkillmyapp.com/$maker")))
    }
}
