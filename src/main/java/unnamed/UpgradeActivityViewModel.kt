package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * What the upgrade screen shows: [Loading] until Play Billing answered, [Failed] when it reported
 * an error (no Play Store: billing unavailable), [Ready] with the purchases and the prices.
 */
sealed interface UpgradeScreenState {
    object Loading : UpgradeScreenState

    class Failed(val error: ErrorInfo) : UpgradeScreenState

    class Ready(val info: InAppPurchasesInfo) : UpgradeScreenState
}

/**
 * The upgrade screen's state, from the billing manager's flows while the screen lives. Nothing
 * counts as owned until Play Billing delivered the purchases.
 */
class UpgradeActivityViewModel(@JvmField val billingManager: BillingManager) : ViewModel() {

    private val screenState = MutableStateFlow<UpgradeScreenState>(UpgradeScreenState.Loading)

    /** Collects the billing flows on the main thread until the view model is cleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        scope.launch {
            billingManager.errorView.collect { screenState.value = UpgradeScreenState.Failed(it) }
        }
        scope.launch {
            combine(billingManager.productDetailsView, billingManager.purchasesEventsView) { details, purchases ->
                val prices = details.mapNotNull { (sku, holder) -> SkuPrices.of(holder.details)?.let { sku to it } }.toMap()
                UpgradeScreenState.Ready(InAppPurchasesInfo(purchases, prices))
            }.collect { screenState.value = it }
        }
    }

    val state: StateFlow<UpgradeScreenState> get() = screenState

    /** Asks Play Billing again (the error panel's button); the screen shows loading meanwhile. */
    fun retry() {
        screenState.value = UpgradeScreenState.Loading
        billingManager.queryPurchases()
        billingManager.queryProductDetails()
    }

    override fun onCleared() {
        scope.cancel()
    }
}
