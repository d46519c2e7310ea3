package unnamed

/**
 * The app's products: the string resource holding each SKU and the features buying it unlocks.
 * The discounted platinum SKUs are the limited-time offers of the platinum edition, so they
 * unlock the same.
 */
object AppProducts {
    @JvmField
    val catalog: Map<Int, Set<AppFeatures>> = mapOf(
        StringResources.sku_platinum_edition to setOf(AppFeatures.PLATINUM),
        StringResources.sku_platinum_edition_25_pct_off to setOf(AppFeatures.PLATINUM),
        StringResources.sku_platinum_edition_50_pct_off to setOf(AppFeatures.PLATINUM),
        StringResources.sku_customization_pack to emptySet(),
        StringResources.sku_no_ads to emptySet(),
    )
}
