/*
 * Wraps a Play Billing client and republishes its callbacks as shared flows: replayed product
 * details, replayed purchases and a one-slot error stream. Lifecycle onCreate builds the client
 * and starts the connection. A successful setup queries product details and purchases, and their
 * callbacks emit into the flows. Unacknowledged purchases are acknowledged on a background scope
 * with retries and back-off. launchBillingFlow reads the latest replayed details, so a details
 * response must have arrived first. onDestroy ends the connection and cancels any pending
 * reconnect job.
 */
package unnamed

import android.app.Activity
import android.util.LruCache
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.pow
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication

/**
 * Registers itself as the listener for every billing call it makes, so all results come back
 * through the overrides below. The supertype is built from LtoSetup pieces, including three
 * storages created with the names notified, dismissed and purchased.
 */
class BillingManager(
    private val application: RebornBatteryWidgetApplication,
    private val productConfig: ProductConfig,
) : OfferCoordinator(LtoSetup.strategies(application), LtoSetup.storage(application, "notified"), LtoSetup.storage(application, "dismissed"),
    LtoSetup.storage(application, "purchased"), LtoSetup.configuration(application), LtoSetup.clock(), ServiceRegistry.get(MatchFilter::class.java)), DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener, PurchasesResponseListener, PurchaseStateProvider, ConsumeResponseListener {

    companion object {
        /**
         * Volatile makes a write to this shared reference visible to reads on other threads.
         */
        @Volatile
        var instance: BillingManager? = null
        /**
         * Holds at most 16 entries; adding a 17th evicts the least recently used one.
         */
        val cache: LruCache<String, Any> = LruCache(16)
    }

    /**
     * Assigned only in onCreate; touching it before then throws
     * UninitializedPropertyAccessException, and that includes onDestroy and queryPurchases.
     */
    lateinit var billingClient: BillingClient

    /**
     * Non-null while a reconnect job is outstanding, which stops onBillingServiceDisconnected from
     * launching a second one. onBillingSetupFinished and onDestroy clear it.
     */
    private var reconnectJob: Job? = null
    /**
     * Reset to zero on successful setup and at the start of each reconnect job.
     */
    internal var reconnectAttempts = 0

    /**
     * SupervisorJob keeps one failing acknowledgement coroutine from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        /**
         * No job is passed, so CoroutineScope adds a plain Job; reconnect queries run here.
         */
        private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)


        /**
         * replay = 1 keeps the latest purchase list, so a collector that subscribes later receives
         * it at once.
         */
        private val purchasesEvents = MutableSharedFlow<List<Purchase>>(replay = 1)
    override val purchasesEventsView =
        purchasesEvents.asSharedFlow()

            /**
             * launchBillingFlow reads its replayCache, so the last emitted map (possibly empty)
             * decides which SKUs can be bought.
             */
            private val productDetailsFlow =
        MutableSharedFlow<Map<String, ProductDetailsSource>>(replay = 1)
    override val productDetailsView =
                productDetailsFlow.asSharedFlow()

    /**
     * With no replay, an error emitted while nobody collects is dropped; the single extra slot
     * buffers one error for a slow collector.
     */
    private val errorFlow =
        MutableSharedFlow<ErrorInfo>(extraBufferCapacity = 1)
    val errorView =
                errorFlow.asSharedFlow()

            override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Closes the client only when it is ready and cancels a pending reconnect job. reconnectJob is
     * cleared before the cancel so a later disconnect can launch a new one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        BatteryLog.debug("ON_DESTROY")
                if (billingClient.isReady) {
                    BatteryLog.debug("BillingClient can only be used once -- closing connection")
                    billingClient.endConnection()
            }

            reconnectJob?.let {
                    reconnectJob = null
                    if (it.isActive) {
                            it.cancel()
            }
            }
        }

            override fun onPause(owner: LifecycleOwner) {
            }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

    /**
     * Bridges the callback API into a suspension and makes at most five calls. OK or
     * ITEM_ALREADY_OWNED returns true. The three transient codes wait and retry. The six listed
     * fatal codes emit an error and return false. Unlisted codes retry at once without waiting,
     * and any thrown exception yields false.
     */
    suspend fun acknowledgePurchase(token: String): Boolean {
        try {
            val params =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                            var attempt = 1
            while (true) {
                // Suspends until the client's callback resumes it with the BillingResult;
                // cancelling the caller cancels this wait.
                val result = suspendCancellableCoroutine { dispatcher ->
                    billingClient.acknowledgePurchase(params) { res ->
                        dispatcher.resume(res)
                    }
                }

                val responseCode = result.responseCode
                val message = result.debugMessage

                when {

                    responseCode == BillingClient.BillingResponseCode.OK -> {
                        BatteryLog.info("Acknowledge success - token: $token")
                        return true
                    }

                    responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        BatteryLog.info("Token $token is already owned.")
                        return true
                    }

                                responseCode in listOf(
                        BillingClient.BillingResponseCode.ERROR,
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    )
                                    -> {
                        // Exponential back-off before the next attempt
                        val backOffTime = 500L * (2.0.pow(attempt.toDouble()).toLong())
                        // Waits 500 * 2^attempt ms: 1000 ms after attempt 1, then 2000, 4000 and
                        // 8000. After attempt 5 it waits 16000 ms and then returns false without
                        // another call.
                        delay(backOffTime)
                        // The retry is logged only for attempts 1 to 4, since attempt 5 is the
                        // last.
                        if (attempt < 5) {
                            BatteryLog.verbose(
                                "Retrying ($attempt) to acknowledge for token $token - code: ${result.responseCode}, message: ${result.debugMessage}"
                            )
                        }
                    }

                    responseCode in listOf(
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                        BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                    ) || responseCode in listOf(
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
                        BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
                        BillingClient.BillingResponseCode.USER_CANCELED,
                    ) -> {
                        BatteryLog.error("Failed to acknowledge for token $token - code: ${result.responseCode}, message: ${result.debugMessage}")
                        errorFlow.tryEmit(ErrorInfo(responseCode, message))
                        return false
                    }

                    else -> {
                    }
                }

                            // Pre-increment: after the fifth call, attempt becomes 6 and the loop
                            // gives up with false.
                            if (++attempt >= 6) {
                    return false
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while acknowledging is logged and turned into false.
            BatteryLog.error("Exception during acknowledgePurchase: ${e.message}")
            return false
        }
    }

    /**
     * Builds the client with this object as purchases listener, pending one-time purchases enabled
     * and automatic service reconnection, then starts the connection. The outcome arrives in
     * onBillingSetupFinished.
     */
    override fun onCreate(owner: LifecycleOwner) {
        BatteryLog.debug("ON_CREATE")

        val pendingParams = PendingPurchasesParams.newBuilder().apply {
            enableOneTimeProducts()
        }.build()
        billingClient = BillingClient.newBuilder(application).setListener(this)
            .enablePendingPurchases(pendingParams)
            .enableAutoServiceReconnection()
            .build()
        BatteryLog.debug("BillingClient: Start connection...")
        billingClient.startConnection(this)
    }

    /**
     * Launches at most one reconnect job at a time on ioScope. The job reissues both queries, and
     * queryPurchases restarts the connection when the client is not ready.
     */
    override fun onBillingServiceDisconnected() {
        BatteryLog.debug("onBillingServiceDisconnected")
        if (reconnectJob != null) {
            return
        }
        reconnectJob = ioScope.launch {
            reconnectAttempts = 0
            queryProductDetails()
            queryPurchases()
        }
    }

    /**
     * Clears reconnectJob first so a later disconnect can start a new job. OK resets the counter
     * and loads products and purchases, SERVICE_DISCONNECTED takes the reconnect path, and any
     * other code is published on errorFlow.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        BatteryLog.debug("onBillingSetupFinished: $responseCode $debugMessage")
        reconnectJob = null
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                reconnectAttempts = 0
                queryProductDetails()
                queryPurchases()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                onBillingServiceDisconnected()
            }

            else -> {
                BatteryLog.debug("onBillingSetupFinished: %s", result.format())
                val errorObject = ErrorInfo(result.responseCode, result.debugMessage)
                errorFlow.tryEmit(errorObject)
            }
        }
    }

    /**
     * Refreshes products and purchases whether or not consumption succeeded; a failure is only
     * logged.
     */
    override fun onConsumeResponse(result: BillingResult, token: String) {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        BatteryLog.debug("onConsumeResponse: $responseCode $debugMessage")
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            BatteryLog.warn("Error consuming SKU:  %s", result.format())
        }
        queryProductDetails()
        queryPurchases()
    }

    /**
     * On OK, emits a map from product ID to holder, or an empty map when nothing came back. The
     * four listed user-side codes are logged as warnings and all other codes as errors; both cases
     * publish to errorFlow.
     */
    override fun onProductDetailsResponse(
        result: BillingResult,
        productDetailsResult: QueryProductDetailsResult,
    ) {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        val message = result.debugMessage
        val productDetailsList = productDetailsResult.productDetailsList
        when {
            responseCode == BillingClient.BillingResponseCode.OK -> {
                val desiredProductsCount = productConfig.productIds.size

                                if (productDetailsList.isEmpty()) {
                    productDetailsFlow.tryEmit(emptyMap())
                    BatteryLog.error(
                        "onProductDetailsResponse: " +
                                "Expected ${desiredProductsCount}, " +
                                "Found ${0} ProductDetails. " +
                                "Check to see if the products you requested are correctly published " +
                                "in the Google Play Console.",
                    )
                } else {
                    // associate keeps the last entry for a duplicate productId, so the map can be
                    // smaller than the returned list.
                    val map = productDetailsList.associate { product ->
                        product.productId to ProductDetailsHolder(product)
                    }
                    val productDetailsCount = map.keys.size
                                        // For example, 3 configured IDs with 2 returned logs
                                        // "Expected 3, Found 2" but still emits the 2-entry map.
                                        if (productDetailsCount == desiredProductsCount) {
                        BatteryLog.info("onProductDetailsResponse: Found $productDetailsCount ProductDetails")
                    } else {
                        BatteryLog.error(
                            "onProductDetailsResponse: " +
                                    "Expected ${desiredProductsCount}, " +
                                    "Found ${productDetailsCount} ProductDetails. " +
                                    "Check to see if the products you requested are correctly published " +
                                    "in the Google Play Console.",
                        )
                    }
                    productDetailsFlow.tryEmit(map)
                }
            }

                        responseCode in listOf(
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED,
        ) -> {
                BatteryLog.warn("onProductDetailsResponse: $responseCode $message")
                errorFlow.tryEmit(ErrorInfo(responseCode, debugMessage))
            }

                        else -> {
                BatteryLog.error("onProductDetailsResponse: $responseCode $message")
                errorFlow.tryEmit(ErrorInfo(responseCode, debugMessage))
            }
        }
    }

    /**
     * Ignores the purchases argument: on OK it re-queries all purchases, so the result arrives
     * through onQueryPurchasesResponse. Only codes not handled here reach errorFlow.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        BatteryLog.debug("onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> queryPurchases()
            BillingClient.BillingResponseCode.USER_CANCELED -> BatteryLog.info("onPurchasesUpdated: User canceled the purchase")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BatteryLog.info(
                "onPurchasesUpdated: The user already owns this item",
            )

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                BatteryLog.error(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys.",
                )
            }

            else -> {
                errorFlow.tryEmit(ErrorInfo(result.responseCode, result.debugMessage))
                BatteryLog.warn("Unexpected error: %s", result.format())
            }
        }
    }

    /**
     * On OK, publishes the full list and acknowledges each unacknowledged purchase in turn on
     * scope. Codes in the two failure lists go to errorFlow; any other code is only logged.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        when {
            responseCode == BillingClient.BillingResponseCode.OK -> {
                val purchasesCount = purchases.size
                                BatteryLog.debug("processPurchases: $purchasesCount purchase(s)")
                purchasesEvents.tryEmit(purchases)
                // Launched but not awaited, so logAcknowledgementStatus below counts the states as
                // received, before any acknowledgement finishes.
                scope.launch {
                    purchases.forEach { purchase ->
                        if (!purchase.isAcknowledged) {
                            acknowledgePurchase(purchase.purchaseToken)
                        }
                    }
                }
                logAcknowledgementStatus(purchases)
            }

                        responseCode in listOf(
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
        ) || responseCode in listOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED,
        ) -> {
                errorFlow.tryEmit(ErrorInfo(responseCode, debugMessage))
            }

                        else -> BatteryLog.error("onQueryPurchasesResponse failure: %s", result.format())
        }
    }

    /**
     * Counts each purchase once, as acknowledged or not; for example, three purchases with one
     * acknowledged log acknowledged=1 unacknowledged=2.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack = 0
        var nonAck = 0

                purchasesList.forEach { purchase ->
            if (purchase.isAcknowledged) {
                ack++
            } else {
                nonAck++
            }
        }

                BatteryLog.debug("logAcknowledgementStatus: acknowledged=$ack unacknowledged=$nonAck")
    }

    /**
     * Returns the client's response code, or 0 after reporting through ErrorReporter when no
     * details map exists or the SKU is missing. The readiness check only logs, so the launch is
     * still attempted when the client is not ready.
     */
    fun launchBillingFlow(activity: Activity, sku: String): Int {
        if (!billingClient.isReady) {
            BatteryLog.error("launchBillingFlow: BillingClient is not ready")
        }
        // Reads the replayed map without suspending; null means nothing has been emitted yet.
        val skuDetailsMap = productDetailsFlow.replayCache.firstOrNull() ?: run {
            ErrorReporter.failCheck("SKUDetails not loaded yet. Should never happen")
            return 0
        }
        val detailsSource = skuDetailsMap[sku] ?: run {
            ErrorReporter.failRequire("I don't have SkuDetails for SKU $sku")
            return 0
        }
        val details = detailsSource.details

        // Takes the first subscription offer's token; when there are no subscription offers it
        // stays null and no token is set.
        var offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken

                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
            setProductDetails(details)
            offerToken?.let {
                setOfferToken(it)
            }
        }

        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                productDetailsParams.build(),
            ),
        ).build()

        val billingClientResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        val responseCode = billingClientResult.responseCode
        val debugMessage = billingClientResult.debugMessage
        BatteryLog.debug("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Requests details for every configured ID under the single configured product type; the
     * answer comes to onProductDetailsResponse. Unlike queryPurchases, it does not check
     * readiness.
     */
    fun queryProductDetails() {
        BatteryLog.debug("queryProductDetails")
        val productList = mutableListOf<QueryProductDetailsParams.Product>()

        productConfig.productIds.forEach { productId ->
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(productConfig.productType)
                    .build(),
            )
        }

        val params = QueryProductDetailsParams.newBuilder().apply {
            setProductList(productList)
        }

        BatteryLog.info("queryProductDetailsAsync")
        billingClient.queryProductDetailsAsync(params.build(), this)
    }

    /**
     * When the client is not ready, restarts the connection but still issues the query right away;
     * results land in onQueryPurchasesResponse.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            BatteryLog.error("queryPurchases: BillingClient is not ready")
            billingClient.startConnection(this)
        }
        val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productConfig.productType)
        billingClient.queryPurchasesAsync(queryPurchasesParams.build(), this)
    }
}
