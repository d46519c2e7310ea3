package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the user owns, for a screen. (Minimal: it starts with the free version only, so paid
 * features stay locked until a purchase is reported; without the Play Store none is.)
 */
class InAppPurchasesInfoViewModel(base: Purchase) : ViewModel() {
    private val info = MutableStateFlow(setOf(base))

    val infoFlow: StateFlow<Set<Purchase>> = info

    fun getInfo(): Set<Purchase> = info.value
}
