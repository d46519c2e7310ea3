package unnamed

/**
 * The SKU aliases: owning any SKU of a group counts as owning the group's SKU, so a user who
 * bought the platinum edition at 25 % or 50 % off owns the platinum edition. The product IDs are
 * those of the sku_* strings in res/values/billing.xml.
 */
class AppPackageChangeProvider : MatchFilter(
    kotlin.Pair("platinum_edition", setOf("platinum_edition_25_pct_off", "platinum_edition_50_pct_off")),
)
