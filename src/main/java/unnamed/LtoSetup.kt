package unnamed

import android.content.Context
import java.time.Clock

/**
 * What the offer engine (OfferCoordinator, which BillingManager is) is built from: its strategy,
 * its three ID storages and the preferences holding the offers' dates, each in its own file.
 */
object LtoSetup {
    /**
     * One strategy: on the special days of the year the platinum edition is offered at 50 % off.
     */
    @JvmStatic
    fun strategies(context: Context): List<OfferStrategy> = listOf(
        SpecialDaysStrategy(
            context.getString(StringResources.sku_platinum_edition),
            StringResources.sku_platinum_edition_title,
            context.getString(StringResources.sku_platinum_edition_50_pct_off),
            SpecialDayRule.specialDays(),
        ),
    )

    /** An ID storage: "notified" and "dismissed" hold offer IDs, "purchased" the owned SKUs. */
    @JvmStatic
    fun storage(context: Context, name: String): ActiveOfferSource =
        ActiveOfferSource(context.getSharedPreferences("ltoengine_$name", Context.MODE_PRIVATE))

    /** The system clock. */
    @JvmStatic
    fun clock(): Clock = Clock.systemDefaultZone()

    /** The preferences where each offer's start and end dates are kept once it was first found. */
    @JvmStatic
    fun configuration(context: Context): DispatchHolder =
        DispatchHolder(context.getSharedPreferences("ltoengine_dates", Context.MODE_PRIVATE), 0)
}
