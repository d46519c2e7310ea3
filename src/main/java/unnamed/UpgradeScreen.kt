package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import com.android.billingclient.api.Purchase as BillingPurchase
import kotlinx.coroutines.CoroutineScope
import net.garvotec.android.commons.licensing.upgradeactivity.UpgradeActivity
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferView

/** "4.99 USD": a price as the upgrade screen shows it. */
private fun OfferPrice.label(): String = PriceFormat.format(Strings.formatAmount(amount()), currency())

/** The SKUs of the completed purchases; a pending purchase (not yet paid) owns nothing. */
private fun InAppPurchasesInfo.ownedSkus(): Set<String> =
    purchases.filter { it.purchaseState == BillingPurchase.PurchaseState.PURCHASED }.flatMap { it.products }.toSet()

/**
 * The upgrade screen's collectors of its view model's state, run in the activity's lifecycle scope.
 * Kind 1 shows the panel of the state (loading, error or content); kind 3 binds the product cards
 * of the content panel: price, owned (an alias SKU counts) and the buy button, which starts the
 * Play Billing purchase flow.
 */
fun UpgradeStateCollector(activity: UpgradeActivity, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    activity.viewModel.state.collect { state ->
        if (kind == 1) {
            activity.findViewById<View>(ViewIds.activityUpgradeProgressBar).isVisible = state is UpgradeScreenState.Loading
            activity.findViewById<View>(ViewIds.activityUpgradeErrorMessage).isVisible = state is UpgradeScreenState.Failed
            activity.findViewById<View>(ViewIds.activityUpgradeContentPanel).isVisible = state is UpgradeScreenState.Ready
        } else if (state is UpgradeScreenState.Ready) {
            val owned = state.info.ownedSkus()
            val products = activity.findViewById<ViewGroup>(ViewIds.activityUpgradeProductsContainer)
            products.children.filterIsInstance<ProductView>().forEach { product ->
                val sku = product.sku
                product.setPrice(state.info.prices[sku]?.label())
                product.setOwned(activity.aliasesMap.matchesAny(sku, owned))
                (product as View).setOnClickListener {
                    activity.viewModel.billingManager.launchBillingFlow(activity, sku)
                }
            }
        }
    }
}

/**
 * Shows the limited-time offer valid today on the upgrade screen once the prices are known: the
 * offered product's old and new price, the discount and the last day of the offer; its buy button
 * buys the discounted SKU. An expired offer, a dismissed one or one for what the user owns shows
 * nothing.
 */
fun OfferViewUpdater(
    activity: UpgradeActivity,
    offerView: LimitedTimeOfferView,
    billingManager: BillingManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): suspend CoroutineScope.() -> Any? = {
    activity.viewModel.state.collect { state ->
        val offer = if (state is UpgradeScreenState.Ready) billingManager.selectOffer(true) else null
        offerView.isVisible = offer != null
        if (state is UpgradeScreenState.Ready && offer != null) {
            val original = state.info.prices[offer.originalSku]
            val discounted = state.info.prices[offer.offerSku]
            offerView.discountedProductLabelResId = offer.originalSkuLabel
            offerView.originalPrice = original?.label() ?: ""
            offerView.discountedPrice = discounted?.label() ?: ""
            offerView.discountPct = if (original != null && discounted != null) (100 - 100 * discounted.amount() / original.amount()).toInt() else 0
            offerView.offerValidUntil = offer.validUntil
            offerView.onBuyNowClicked = { billingManager.launchBillingFlow(activity, offer.offerSku) }
        }
    }
}

/**
 * The upgrade screen's plain callbacks. Kind 0, the error panel's button: asks Play Billing again.
 * Kind 1, the screen's content view factory: the frame holding the three panels.
 */
class UpgradeCallbacks(private val activity: UpgradeActivity, private val kind: Int) : () -> Any?, (View) -> Any? {
    override fun invoke(): Any? = activity.contentLayout

    override fun invoke(view: View): Any? {
        activity.viewModel.retry()
        return null
    }
}
