package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's InAppPurchasesInfoViewModel, created on first use with what every user owns.
 */
object PurchasesViewModels {
    @JvmStatic
    fun obtain(activity: FragmentActivity, base: Purchase): InAppPurchasesInfoViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = InAppPurchasesInfoViewModel(base) as T
        })[InAppPurchasesInfoViewModel::class.java]
}
