package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.SharedFlow

/**
 * The source of the user's purchases and of the products' prices: the BillingManager, which the
 * services registry hands out under this type. It connects to Play Billing while an activity that
 * observes it is created, so a screen adds it to its lifecycle before reading the flows.
 */
interface PurchaseStateProvider : DefaultLifecycleObserver {
    /** The owned purchases, replayed to late collectors; nothing until Play Billing answered. */
    val purchasesEventsView: SharedFlow<List<Purchase>>

    /** The product details by product ID, replayed to late collectors. */
    val productDetailsView: SharedFlow<Map<String, ProductDetailsSource>>
}
