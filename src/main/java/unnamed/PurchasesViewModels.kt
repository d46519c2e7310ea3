package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The activity's purchases view model under the name the app options use: base is what every user
 * owns.
 */
object PurchasesViewModels {
    @JvmStatic
    fun obtain(activity: FragmentActivity, @Suppress("UNUSED_PARAMETER") base: Purchase): InAppPurchasesInfoViewModel =
        InAppPurchasesInfoViewModels.of(activity, AppProducts.catalog)
}

/**
 * What the user may use, on every change of the purchases: the free version, and the paid
 * feature once the full version is bought.
 */
val InAppPurchasesInfoViewModel.infoFlow: Flow<Set<Purchase>>
    get() = purchasesFlow().map { getInfo() }
