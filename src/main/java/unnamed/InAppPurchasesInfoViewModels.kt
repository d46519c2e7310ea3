package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object InAppPurchasesInfoViewModels {
    /**
     * The activity's purchases view model, the same instance on every call for one activity. The
     * billing service (the registered PurchaseStateProvider) is added to the activity's lifecycle
     * first, so it connects to Play Billing while the activity is created; adding it again is a
     * no-op.
     *
     * @param catalog the features each SKU unlocks, by the SKU's string resource.
     */
    @JvmStatic
    fun of(activity: ComponentActivity, catalog: Map<Int, Set<AppFeatures>>): InAppPurchasesInfoViewModel {
        val billing = ServiceRegistry.get(PurchaseStateProvider::class.java)
        activity.lifecycle.addObserver(billing)
        val skuFeatures = catalog.mapKeys { (skuResId, _) -> activity.getString(skuResId) }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InAppPurchasesInfoViewModel(billing, skuFeatures) as T
        }
        return ViewModelProvider(activity, factory)[InAppPurchasesInfoViewModel::class.java]
    }
}
