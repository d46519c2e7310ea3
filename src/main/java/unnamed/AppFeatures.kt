package unnamed

/**
 * What a purchase unlocks. PLATINUM is the full version (no PRO badge), REWARDED the paid widget
 * options (which a rewarded ad also unlocks for a while), PAID_THEMES the paid themes, NO_ADS the
 * app without ads.
 */
enum class AppFeatures {
    PLATINUM,
    REWARDED,
    PAID_THEMES,
    NO_ADS,
}

/** The name under which the widget screens' paid options ask for their feature. */
object Flags {
    @JvmField
    val REWARDED = AppFeatures.REWARDED
}

/** The name under which the theme list asks for the paid themes. */
object PurchaseFeature {
    @JvmField
    val PAID_THEMES = AppFeatures.PAID_THEMES
}
