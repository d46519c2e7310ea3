package unnamed

import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The user's purchases and the products' prices for a screen, kept up to date from the billing
 * flows while the screen lives. Until Play Billing answers there are no purchases, so the licence
 * state accepts nothing.
 *
 * @param skuFeatures the features each SKU unlocks, by product ID.
 */
class InAppPurchasesInfoViewModel(
    billing: PurchaseStateProvider,
    private val skuFeatures: Map<String, Set<AppFeatures>>,
) : ViewModel() {

    private val info = MutableStateFlow(InAppPurchasesInfo(emptyList(), emptyMap()))

    /** Collects the billing flows on the main thread until the view model is cleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        scope.launch {
            billing.purchasesEventsView.collect { purchases -> info.update { it.copy(purchases = purchases) } }
        }
        scope.launch {
            billing.productDetailsView.collect { details ->
                val prices = details.mapNotNull { (sku, holder) -> SkuPrices.of(holder.details)?.let { sku to it } }.toMap()
                info.update { it.copy(prices = prices) }
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }

    /** The current purchases and prices, then every change. */
    fun purchasesFlow(): StateFlow<InAppPurchasesInfo> = info

    /**
     * The features of the purchases that are completed. A pending purchase (not yet paid) unlocks
     * nothing.
     */
    fun currentLicenseState(): LicenseState = LicenseState(
        info.value.purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .flatMap { purchase -> purchase.products.flatMap { skuFeatures[it].orEmpty() } }
            .toSet()
    )

    /** The licence state under the name the theme list uses. */
    fun getPurchaseInfo(): LicenseState = currentLicenseState()

    /** What the user may use now: the free version, and the paid feature once the paid themes are bought. */
    fun getInfo(): Set<unnamed.Purchase> =
        if (currentLicenseState().accepts(AppFeatures.PAID_THEMES)) setOf(unnamed.Purchase.DEFAULT, unnamed.Purchase.PAID_FEATURE) else setOf(unnamed.Purchase.DEFAULT)
}
