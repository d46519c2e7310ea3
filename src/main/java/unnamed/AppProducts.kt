package unnamed

/**
 * The app's products: the string resource holding each SKU and the features buying it unlocks.
 * The discounted platinum SKUs are the limited-time offers of the platinum edition, so they
 * unlock the same: everything. The customization pack unlocks the paid widget options and themes.
 */
object AppProducts {
    @JvmField
    val catalog: Map<Int, Set<AppFeatures>> = mapOf(
        StringResources.sku_platinum_edition to AppFeatures.values().toSet(),
        StringResources.sku_platinum_edition_25_pct_off to AppFeatures.values().toSet(),
        StringResources.sku_platinum_edition_50_pct_off to AppFeatures.values().toSet(),
        StringResources.sku_customization_pack to setOf(AppFeatures.REWARDED, AppFeatures.PAID_THEMES),
        StringResources.sku_no_ads to setOf(AppFeatures.NO_ADS),
    )
}
