/*
 * Connects to the Google Play Billing service for the lifetime of a lifecycle owner and publishes
 * product details, purchases and errors through LiveData. onCreate builds a BillingClient and
 * starts a connection, and onBillingSetupFinished then queries product details and purchases.
 * Results arrive in the listener callbacks this class implements. Purchase results go through
 * processPurchases, which posts them and acknowledges the unacknowledged ones in a coroutine.
 * purchase, consume and changePurchase start Play flows whose outcomes come back through
 * onPurchasesUpdated and onConsumeResponse, and each of those re-queries purchases. A disconnect
 * schedules a reconnect with exponential backoff, and onDestroy ends the connection and cancels
 * any pending reconnect.
 */
package net.garvotec.android.commons.googleiab.billing

import android.app.Activity
import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import billingapi.InAppBilling
import billingapi.PurchaseInfo
import billingapi.SkuInfo

import billingimpl.BillingMode
import billingimpl.BillingResponse
import billingimpl.ProductDetailsWrapper
import billingimpl.PurchaseWrapper
import billingimpl.applyIfNotNull
import billingimpl.toLogString

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.pow

import uf.h_2

/**
 * The instance passes itself as the listener for every async billing call, so each call's result
 * comes back to the matching override here. The default externalScope runs on IO with a
 * SupervisorJob, so one failed acknowledgement coroutine does not cancel the others.
 */
class BillingClientLifecycle(
    private val applicationContext: Context,
    val mode: BillingMode,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) :
    DefaultLifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener, InAppBilling<PurchaseInfo, SkuInfo>, ConsumeResponseListener {
    /**
     * Assigned only in onCreate, so any method that reaches billingClient before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Non-null while a reconnect is scheduled, which keeps repeated disconnect callbacks from
     * stacking reconnects; onBillingSetupFinished and onDestroy clear it.
     */
    private var reconnectJob: Job? = null
    /**
     * Used as the backoff exponent in onBillingServiceDisconnected, and reset to 0 only when setup
     * finishes with OK.
     */
    private var reconnectAttempts = 0
    override fun onCreate(owner: LifecycleOwner) {
        h_2.e("ON_CREATE")
        // Create a new BillingClient in onCreate()
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ending the previous connection to the Google Play Store in onDestroy()
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // The client was just built, so this normally starts the connection; the result arrives in
        // onBillingSetupFinished.
        if (!billingClient.isReady) {
            h_2.e("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        h_2.e("ON_DESTROY")
        if (billingClient.isReady) {
            h_2.e("BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
        // Cancels a pending reconnect so it cannot call startConnection on the client that was
        // just ended.
        reconnectJob?.let { job ->
            reconnectJob = null
            if (job.isActive) {
                job.cancel()
            }
        }
    }

    /**
     * A null list is treated the same as an unchanged list, so nothing is posted or acknowledged.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        h_2.e("processPurchases: " + (purchasesList?.size) + " purchase(s)")
        if (null != purchasesList && !isUnchanged(purchasesList)) {
            // The work is launched because acknowledgePurchase suspends (it delays between
            // retries), and it runs on externalScope rather than the caller's thread.
            externalScope.launch {
                // postValue is used because this coroutine is not on the main thread; each
                // Purchase is wrapped as a PurchaseInfo for observers.
                _purchases.postValue(purchasesList.map { PurchaseWrapper(it) })
                purchasesList.onEach { purchase ->
                    if (!purchase.isAcknowledged) {
                        acknowledgePurchase(purchase.purchaseToken)
                    }
                }
            }

            // This runs right after the launch without waiting for it, so the counts reflect the
            // purchases as they were received, before any acknowledgement.
            logAcknowledgementStatus(purchasesList)
        } else {
            h_2.e("processPurchases: Purchase list has not changed")
        }
    }

    // LiveData holding per SKU and SkuDetails
    private val _skusWithSkuDetails = MutableLiveData<Map<String, SkuInfo>>()

    /**
     * The reconnect coroutine runs on the main dispatcher, separate from externalScope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onBillingServiceDisconnected() {
        h_2.e("onBillingServiceDisconnected")
        if (reconnectJob == null) {
            // The delay is 2^reconnectAttempts seconds: the first disconnect waits 1000 ms, then
            // 2000 ms, then 4000 ms, until a successful setup resets the counter.
            reconnectJob = scope.launch {
                // Compute the delay based on the number of attempts
                val delay = (2.0.pow(reconnectAttempts.toDouble()) * 1000L).toLong()

                // Increase the attempts for the next reconnector
                reconnectAttempts += 1

                h_2.e("Trying to reconnect. Attempt number %d, delay: %d ms", reconnectAttempts, delay)
                delay(delay)
                billingClient.startConnection(this@BillingClientLifecycle)
            }
        }
    }

    private fun queryProductDetails() {
        h_2.e("queryProductDetails")
        // Query the product details of all configured SKUs
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            mode.skus.map { sku ->
                QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(mode.productType).build()
            }
        ).build()
        h_2.j("queryProductDetailsAsync")
        billingClient.queryProductDetailsAsync(params, this)
    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is an asynchronous call that will receive a result in [onProductDetailsResponse]
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // The raw response code is wrapped in BillingResponse so the branches below can test its
        // category instead of comparing codes.
        val result = BillingResponse(billingResult.responseCode, billingResult.debugMessage)
        if (result.isOk) {
            val expectedProductCount = mode.skus.size
            // In this case, we successfully received a response. We need to check if a sku we want wasn't found
            if (_skusWithSkuDetails.value.isNullOrEmpty() != true) {
                h_2.g("_skusWithSkuDetails.value=" + _skusWithSkuDetails.value)
            }
            // An empty map is posted so observers see loaded-but-empty rather than null; with
            // null, launchBillingFlow would report that details are not loaded yet.
            if (productDetailsList.isEmpty()) {
                _skusWithSkuDetails.postValue(emptyMap())
                h_2.g(
                    "onProductDetailsResponse: Expected $expectedProductCount, " +
                        "Found 0 ProductDetails. " +
                        "Check to see if the products you requested are correctly published " +
                        "in the Google Play Console."
                )
            } else {
                // If a product id is returned twice, the later entry replaces the earlier one, so
                // productCount counts distinct ids. For example, 3 configured SKUs with 2 found
                // takes the mismatch branch, but the 2-entry map is still posted.
                val productDetailsMap = HashMap<String, SkuInfo>()
                for (productDetails in productDetailsList) {
                    productDetailsMap[productDetails.productId] = ProductDetailsWrapper(productDetails)
                }
                val productCount = productDetailsMap.size
                if (productCount == expectedProductCount) {
                    h_2.j("onProductDetailsResponse: Found $productCount ProductDetails")
                } else {
                    h_2.g(
                        "onProductDetailsResponse: Expected $expectedProductCount, " +
                            "Found $productCount ProductDetails. " +
                            "Check to see if the products you requested " +
                            "are correctly published " +
                            "in the Google Play Console."
                    )
                }
                _skusWithSkuDetails.postValue(productDetailsMap)
            }
        } else if (result.isTerminalError) {
            h_2.n(
                "onProductDetailsResponse: ${result.code} ${billingResult.debugMessage}"
            )
            emitError(result)
        } else {
            h_2.g(
                "onProductDetailsResponse: ${result.code} ${billingResult.debugMessage}"
            )
            emitError(result)
        }
    }

    /**
     * Product details wrapped per SKU
     */
    override val skusWithSkuDetails: LiveData<Map<String, SkuInfo>>
        get() = _skusWithSkuDetails

    /**
     * Launching the billing flow.
     *
     * Launch the billing flow. This will launch an external Activity for a result, so it requires
     * an Activity reference.
     */
    fun launchBillingFlow(activity: Activity, sku: String): Int {
        if (!billingClient.isReady) {
            h_2.g("launchBillingFlow: BillingClient is not ready")
        }

        // Precondition: a product details response must already have been posted, or this throws
        // IllegalArgumentException.
        val skuDetailsMap = skusWithSkuDetails.value
            ?: throw IllegalArgumentException(
                "SKUDetails not loaded yet. Should never happen"
            )

        val skuDetails = skuDetailsMap[sku] ?: throw IllegalArgumentException(
            "I don't have SkuDetails for SKU $sku"
        )
        // The cast assumes each SkuInfo's tag is a ProductDetails; any other tag throws
        // ClassCastException here.
        val productDetails = skuDetails.getTag() as ProductDetails

        // Only the first subscription offer is used. For in-app products, or for an empty offer
        // list, the token is null.
        val offerToken = productDetails.subscriptionOfferDetails?.let {
            if (it.isNotEmpty()) {
                it.first().offerToken
            } else {
                null
            }
        }

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // Set the offer token only when the product has one
        val productDetailsParamsList =
            listOf(
                applyIfNotNull(
                    productDetailsParamsBuilder,
                    offerToken,
                    TokenSetter
                ).build()
            )
        val builder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)

        // Launch the billing flow
        val billingResult = billingClient.launchBillingFlow(activity, builder.build())
        h_2.e("launchBillingFlow: BillingResponse " + billingResult.responseCode + " " + billingResult.debugMessage)
        // Only the launch status is returned here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        return billingResult.responseCode
    }

    override fun purchase(activity: Activity, sku: String) = launchBillingFlow(activity, sku)
    /**
     * Always returns 0; the real consume result arrives in onConsumeResponse, which refreshes
     * product details and purchases.
     */
    override fun consume(activity: Activity, sku: String): Int {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(getPurchaseToken(sku))
            .build()
        billingClient.consumeAsync(consumeParams, this)
        return 0
    }
    private fun getPurchaseToken(sku: String): String {
        // The token comes from the first purchase whose sku matches. This throws if purchases were
        // never loaded or if none matches.
        return purchasesLiveData.value?.firstOrNull { it.sku == sku }?.purchaseToken
            ?: throw IllegalArgumentException("Unable to find purchase token for purchase of `${sku}`")
    }

    /**
     * oldSku is not used; this starts the same flow as purchase.
     */
    override fun changePurchase(activity: Activity, sku: String, oldSku: String?): Int {
        return launchBillingFlow(activity, sku)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        h_2.e("onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            // The purchaseList passed to this callback is not used; a full re-query sends all
            // current purchases through processPurchases and acknowledgement.
            BillingClient.BillingResponseCode.OK -> {
                // Refresh the purchases so that the new ones get processed
                queryPurchases()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                h_2.j("onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                h_2.j("onPurchasesUpdated: The user already owns this item")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                h_2.g(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The product ID must match and the APK you " +
                        "are using must be signed with release keys."
                )
            }
            else -> {
                // Only codes not handled above become errors on purchaseResultLiveData;
                // cancellation, already-owned and developer errors are not posted.
                emitError(BillingResponse(billingResult.responseCode, billingResult.debugMessage))
                h_2.n("Unexpected error: %s", toLogString(billingResult))
            }
        }
    }

    /**
     * Set by processPurchases and read by getPurchaseToken when consuming.
     */
    private val _purchases = MutableLiveData<List<PurchaseInfo>>()
    /**
     * Its only producer is emitError, so observers receive failures through this value.
     */
    private val _purchaseResult = MutableLiveData<InAppBilling.PurchaseResult>()
    private val _ownedPurchases = MutableLiveData<List<PurchaseInfo>>()

    override val purchasesLiveData: LiveData<List<PurchaseInfo>>
        get() = _purchases
    override val purchaseResultLiveData: LiveData<InAppBilling.PurchaseResult>
        get() = _purchaseResult
    override val ownedPurchasesLiveData: LiveData<List<PurchaseInfo>>
        get() = _ownedPurchases

    /**
     * The result comes to onQueryPurchasesResponse, which passes a successful list to
     * processPurchases.
     */
    private fun queryPurchases() {
        if (!billingClient.isReady) {
            h_2.g("queryPurchases: BillingClient is not ready")
            billingClient.startConnection(this)
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(mode.productType)
                .build(),
            this
        )
    }

    private fun isUnchanged(purchasesList: List<Purchase>?): Boolean {
        return false
    }

    /**
     * Logs how many of the purchases are acknowledged and how many are not.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ackCount = 0
        var nonAckCount = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ackCount++
            } else {
                nonAckCount++
            }
        }
        h_2.e("logAcknowledgementStatus: acknowledged=$ackCount unacknowledged=$nonAckCount")
    }

    /**
     * Returns true on OK or already-owned. Recoverable errors are retried, up to 3 attempts in
     * all. Non-recoverable or terminal errors post an error and stop. The method returns false if
     * no attempt succeeds.
     */
    suspend fun acknowledgePurchase(
        purchaseToken: String
    ): Boolean {
        val params =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

        val maxAttempts = 3
        val exponentialBackoffFactor = 500L

        // attempt runs 1, 2, 3, so the exponent in the backoff below starts at 1.
        for (attempt in 1 until maxAttempts + 1) {
            // Initialises the purchase result with an error
            var purchaseResult: BillingResponse = BillingResponse(500, "Error 500")
            var billingResult: BillingResult? = null
            billingClient.acknowledgePurchase(params) { br: BillingResult ->
                purchaseResult = BillingResponse(br.responseCode, br.debugMessage)
                billingResult = br
            }

            if (purchaseResult.isOk) {
                h_2.j("Acknowledge success - token: $purchaseToken")

                return true
            } else if (purchaseResult.isAlreadyOwned) {
                h_2.j("Token $purchaseToken is already owned.")
                return true
            } else if (purchaseResult.isRecoverableError) {
                // The delay is 2^attempt × 500 ms: 1000 ms after attempt 1, 2000 ms after attempt
                // 2 and 4000 ms after attempt 3.
                val newRequestDelay = 2.0.pow(attempt.toDouble()).toLong() * exponentialBackoffFactor

                delay(/* timeMillis = */ newRequestDelay)

                // The retry message is written only when another attempt follows; after the third
                // attempt the loop ends and the method returns false.
                if (attempt < maxAttempts) {
                    h_2.l(
                        "Retrying ($attempt) to acknowledge for token $purchaseToken " +
                            "- code: ${billingResult!!.responseCode}, message: ${billingResult!!.debugMessage}"
                    )
                }
            } else if (purchaseResult.isNonrecoverableError || purchaseResult.isTerminalError) {
                h_2.g(
                    "Failed to acknowledge for token $purchaseToken " +
                        "- code: ${billingResult!!.responseCode}, message: ${billingResult!!.debugMessage}"
                )
                emitError(purchaseResult)
                // Breaks out instead of returning so the shared false result below is used.
                break
            }
        }

        return false
    }

    /**
     * Both a successful and a failed consume refresh product details and purchases, so LiveData
     * matches what Play now reports.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        h_2.e("onConsumeResponse: $responseCode $debugMessage")
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            h_2.n("Error consuming SKU:  %s", toLogString(billingResult))
        }
        queryProductDetails()
        queryPurchases()
    }

    /**
     * BillingResponse result of setupBillingFinished. only when OK
     * query product details and purchases
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        h_2.e("onBillingSetupFinished: $responseCode $debugMessage")
        // Cleared on every setup result so that a later disconnect can schedule a fresh reconnect.
        reconnectJob = null
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The billing client is ready. You can query purchases here.
                // This doesn't mean that your app is set up correctly in the console -- it just
                // means that you have a connection to the Billing service.
                reconnectAttempts = 0
                queryProductDetails()
                queryPurchases()
            }

            -1 -> {
                onBillingServiceDisconnected()
            }

            else -> {
                h_2.e("onBillingSetupFinished: %s", toLogString(billingResult))
                // Other setup failures are posted as errors and no reconnect is scheduled.
                emitError(BillingResponse(responseCode, debugMessage))
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val result = BillingResponse(billingResult.responseCode, billingResult.debugMessage)
        when {
            result.isOk -> {
                val purchasesList: List<Purchase> = purchases
                processPurchases(purchasesList) // check changes
            }

            // Terminal failures reach observers. Other failures post nothing, so the previous
            // purchase list stays as it is.
            result.isTerminalError -> {
                emitError(result)
            }

            else -> {
                h_2.n("onQueryPurchasesResponse failure: %s", toLogString(billingResult))
            }
        }
    }

    /**
     * The error's code and message are copied into a PurchaseResult; postValue lets this run from
     * any thread, such as billing callbacks or IO coroutines.
     */
    private fun emitError(errorResult: BillingResponse) {
        _purchaseResult.postValue(
            InAppBilling.PurchaseResult(
                errorResult.code,
                errorResult.message,
            )
        )
    }

    /**
     * Holds a single process-wide instance, whose lifecycle callbacks must still be attached by
     * the caller.
     */
    companion object {
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        fun getInstance(applicationContext: Context, mode: BillingMode): InAppBilling<PurchaseInfo, SkuInfo> =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(applicationContext, mode).also { INSTANCE = it }
            }
    }
}
