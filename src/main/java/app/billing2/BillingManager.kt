package app.billing2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.a_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import ms.BillingSetupException
import ms.GenericBillingError
import store.Product
import ms.ProductStorage
import ms.PurchaseCallback
import ms.PurchaseException
import ms.ServiceDisconnectedException
import ms.StoreInitListener

/**
 * This handles the communication with the Google Play billing client.
 *
 *
 * Queries and purchases are executed here and errors are logged.
 *
 */
class BillingManager(
    private val appContext: Context,
    private val key: String,
    enableLogs: Boolean,
    private val inventory: PurchaseRegistry,
    private val storeInitListener: StoreInitListener,
    private val productStorage: ProductStorage,
    private val purchaseNotificationCallback: PurchaseCallback
) :
    b3.k_2, b3.d_2 {

    /**
     * billingResults are in completion order, so index i need not match purchases[i].
     */
    interface PurchasesListener {
        fun onPurchasesConsumed(purchases: List<Purchase>, billingResults: List<d_2>)
    }

    private lateinit var billingClient: a_2
    private var purchaseCallback: PurchaseCallback? = null

    private var queryFuture: Future<*>? = null

    var currentProduct: Product? = null
        private set
    /**
     * A record listing several product ids is stored under each id. A later record replaces an
     * earlier one for the same id.
     */
    private var purchaseHistoryRecords: MutableMap<String, PurchaseHistoryRecord> = LinkedHashMap()
    private val logger: Logger2 = if (enableLogs) DebugLogger() else NoOpLogger()
    /**
     * Purchase queries run one at a time, in the order they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val disconnectCount = AtomicInteger(0)

    /** Start all the data source connections  */
    fun startDataSourceConnections() {
        logger.logDebug(TAG, "startDataSourceConnections")
        // Must run before any other method that touches billingClient, since the lateinit property
        // throws until it is assigned here.
        initBillingClient()
    }

    private fun initBillingClient() {
        billingClient = a_2.g(appContext)
            .b()
            .c(this)
            .a()
        // Runs after the assignment above because connectToPlayBilling reads billingClient.
        connectToPlayBilling()
    }

    /**
     * Acknowledges [purchase] and reports the outcome to [onSuccess] or [onError].
     */
    private fun acknowledgePurchase(
        purchase: Purchase,
        onSuccess: (Purchase) -> Unit,
        onError: (Purchase, String, Int, String) -> Unit
    ) {
        logger.logDebug(TAG, "acknowledgePurchaseAsync called for: $purchase")

        // Listeners hear onAcknowledged before the request is sent. A later failure arrives
        // separately as onPurchaseFailed through onError.
        notifyAcknowledged(purchase.toProduct())

        val acknowledgeParams = b3.a_2.b()
            .b(purchase.e())
            .a()

        billingClient.a(acknowledgeParams) { billingResult ->
            if (billingResult.b() != 0) {
                logger.logDebug(
                    TAG,
                    "acknowledgePurchaseAsync response is " + billingResult.a()
                )

                val responseCode = billingResult.b()
                val message = billingResult.a()
                onError(purchase, "acknowledgePurchaseAsync", responseCode, message)
            } else {
                logger.logDebug(TAG, "acknowledgePurchaseAsync success: $purchase")
                onSuccess(purchase)
            }
        }
    }

    /**
     * Only result code 0 reaches the listener. Other results are only logged, so the caller gets
     * no callback for them.
     */
    fun consumePurchase(purchase: Purchase, onConsumeResponseListener: b3.f_2) {
        val consumeParams = b3.e_2.b()
            .b(purchase.e())
            .a()

        billingClient.b(consumeParams) { billingResult, purchaseToken ->
            if (billingResult.b() == 0) {
                onConsumeResponseListener.a(billingResult, purchaseToken)
            } else {
                logger.logWarning(TAG, billingResult.a())
            }
        }
    }

    /**
     * Consumes [purchase] and reports the outcome to [onSuccess] or [onError].
     */
    private fun handleConsumableAsync(
        purchase: Purchase,
        onSuccess: (Purchase) -> Unit,
        onError: (Purchase, String, Int, String) -> Unit
    ) {
        logger.logDebug(TAG, "handleConsumablePurchaseAsync called for: $purchase")

        val consumeParams = b3.e_2.b()
            .b(purchase.e())
            .a()

        billingClient.b(consumeParams) { billingResult, _ ->
            if (billingResult.b() != 0) {
                logger.logDebug(
                    TAG,
                    "handleConsumablePurchaseAsync response is " + billingResult.a()
                )

                val responseCode = billingResult.b()
                val message = billingResult.a()
                onError(purchase, "handleConsumablePurchaseAsync", responseCode, message)
            } else {
                logger.logDebug(TAG, "handleConsumablePurchaseAsync success: $purchase")
                onSuccess(purchase)
            }
        }
    }

    /**
     * Queries the existing in-app and subscription purchases on a background thread,
     * then stores and processes them on the main thread.
     */
    fun queryPurchases(onSuccess: () -> Unit = {}) {
        logger.logDebug(TAG, "queryPurchases called")
        // Cancelling only affects the executor task. A callback already handed to the billing
        // client or posted to mainHandler still runs.
        queryFuture?.cancel(true)

        queryFuture = executor.submit {
            queryCurrentPurchases { allPurchases ->
                mainHandler.post {
                    // Only signature-verified purchases reach the inventory. processPurchases and
                    // onSuccess still run when nothing was found.
                    if (allPurchases.isNotEmpty()) {
                        inventory.addPurchases(allPurchases.filter { isValidSignature(it) })
                    }

                    processPurchases(allPurchases)

                    onSuccess()
                }
            }
        }
    }

    /**
     * Checks if subscriptions are supported for current client.
     *
     * Reconnects to the billing service if it is disconnected.
     */
    private fun isSubscriptionSupported2(): Boolean {
        val billingResult =
            billingClient.d("subscriptions")

        // A result of -1 starts a reconnect but still returns false, so this query skips
        // subscriptions rather than waiting for the connection.
        when (billingResult.b()) {
            -1 -> {
                connectToPlayBilling()
            }
            0 -> {
                return true
            }
            else -> {
                logger.logWarning(
                    TAG,
                    "isSubscriptionSupported() error: " + billingResult.a()
                )
            }
        }

        return false
    }

    /**
     * Starts the purchase flow for [product]; the results are reported to [purchaseCallback].
     */
    fun launchPurchaseFlow(
        activity: Activity,
        product: Product,
        billingType: String,
        purchaseCallback: PurchaseCallback,
        runningPurchaseToken: String?
    ) {
        // Both are set before the details query so the purchase listener can tie results to this
        // flow. purchaseCallback is never cleared, so later notifications keep going to it.
        currentProduct = product
        this.purchaseCallback = purchaseCallback

        querySkuDetails(
            billingType,
            listOf(product.sku),
            onSuccess = { productDetailsList ->
                val productDetails = productDetailsList.firstOrNull { it.d() == product.sku }

                if (productDetails != null) {
                    val flowParams = c_2.a()
                    // product.offerIndex must be within the list returned by f(). A null list
                    // gives an empty offer token.
                    val offerToken = productDetails.f()?.get(product.offerIndex)
                        ?.b()
                        ?: ""
                    val productDetailsParamsList = listOf(
                        c_2.b_2.a()
                            .c(productDetails)
                            .b(offerToken)
                            .a()
                    )
                    flowParams.b(productDetailsParamsList)
                    // Without a running token, no c(...) params are attached to the flow.
                    if (runningPurchaseToken != null) {
                        val oldPurchaseToken =
                            c_2.c_3.a()
                                .b(runningPurchaseToken)
                                .e(1)
                                .a()
                        flowParams.c(oldPurchaseToken)
                    }

                    billingClient.f(activity, flowParams.a())
                } else {
                    // When the matching entry is missing, the failure is reported but
                    // currentProduct remains set.
                    val error = GenericBillingError("Couldn't find SkuDetails for ${product.sku}")
                    notifyFailed(product, error)
                }
            },
            onFailure = { billingResult ->
                val errorMessage =
                    "Billing response code : " + billingResult.b() + ". " + billingResult.a()
                notifyFailed(product, GenericBillingError(errorMessage))
            }
        )
    }

    /**
     * Queries the product details of [skuList] for the given [skuType].
     */
    fun querySkuDetails(
        skuType: String,
        skuList: List<String>,
        onSuccess: (List<e_2>) -> Unit,
        onFailure: (d_2) -> Unit
    ) {
        // Every sku is queried with the same skuType; mixed types need separate calls.
        val queryProductDetailsParamsList = skuList.map { sku ->
            f_2.b_2.a()
                .b(sku)
                .c(skuType)
                .a()
        }

        val productDetailsParams = f_2.a()
            .b(queryProductDetailsParamsList)

        billingClient.h(productDetailsParams.a()) { billingResult, productDetailsList ->
            if (billingResult.b() == 0) {
                logger.logDebug(TAG, "querySkuDetailsAsync onSuccess for $skuType")
                // The list is passed on unfiltered and may hold fewer entries than skuList.
                onSuccess(productDetailsList)
            } else {
                logger.logDebug(TAG, "querySkuDetailsAsync onFailure for $skuType")
                logger.logError(TAG, billingResult.a())
                onFailure(billingResult)
            }
        }
    }

    /**
     * Fetch the purchase history for [skuType] and store the records in [purchaseHistoryRecords].
     */
    fun queryPurchaseHistory(skuType: String, onFinished: () -> Unit) {
        billingClient.i(
            b3.l_2.a()
                .b(skuType)
                .a()
        ) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.b() == 0 &&
            purchaseHistoryRecordList != null
        ) {
            // Cache every record under each of its product ids
            for (record in purchaseHistoryRecordList) {
                for (sku in record.b()) {
                    purchaseHistoryRecords[sku] = record
                }
            }
        }
            onFinished()
        }
    }

    /**
     * The lock covers only this method's own body. Callbacks given to j() are not guarded by it
     * when they run after it returns.
     */
    @Synchronized
    private fun queryCurrentPurchases(onSuccess: (Set<Purchase>) -> Unit) {
        logger.logDebug(TAG, "getCurrentPurchases called")
        // The set merges in-app and subscription results and drops duplicates by Purchase
        // equality.
        val purchasesResult = HashSet<Purchase>()

        val inappParams = b3.m_2.a()
            .b("inapp")
            .a()
        billingClient.j(inappParams) { inappsResult, inappPurchases ->
            logger.logDebug(
                TAG,
                "getCurrentPurchases INAPP results: " + inappPurchases.size
            )

            // A failed in-app query is not reported. The subscription query still runs, and
            // onSuccess receives whatever was collected.
            if (inappsResult.b() == 0) {
                purchasesResult.addAll(inappPurchases)
            }

            if (isSubscriptionSupported2()) {
                val subsParams = b3.m_2.a()
                    .b("subs")
                    .a()
                billingClient.j(subsParams) { subsResult, subsPurchases ->
                    if (subsResult.b() == 0) {
                        purchasesResult.addAll(subsPurchases)
                    }
                    logger.logDebug(
                        TAG,
                        "getCurrentPurchases SUBS results: " + subsPurchases.size
                    )

                    // onSuccess is called exactly once on either branch, possibly with an empty
                    // set.
                    onSuccess(purchasesResult)
                }
            } else {
                onSuccess(purchasesResult)
            }
        }
    }

    /**
     * Called by the Billing Library when purchases are updated.
     */
    override fun a(billingResult: d_2, purchases: List<Purchase>?) {
        // Result -1 only reconnects; no callback is notified and currentProduct stays set.
        when (billingResult.b()) {
            -1 -> {
                connectToPlayBilling()
            }

            0 -> {
                // When purchases is null, addPurchases receives null and nothing is processed.
                inventory.addPurchases(purchases?.filter { isValidSignature(it) })

                // Processes the purchases based on their type
                purchases?.let { processPurchases(it.toSet()) }
            }

            // Cancellation is reported only while a flow has set currentProduct.
            1 -> {
                currentProduct?.let {
                    notifyPurchaseCancelled(it)
                    clearCurrentProduct()
                }
            }

            // When the inventory holds a purchase for this sku whose g() is false, a full re-query
            // runs so processPurchases can finish it. In that case currentProduct stays set and no
            // failure is reported.
            7 -> {
                logger.logDebug(TAG, billingResult.a())
                currentProduct?.let { product ->
                    val existingPurchase = inventory.getPurchase(product.sku)
                    // If the acknowledgement is pending the user owns the in-app purchase
                    // but has not properly acknowledged it so acknowledge it and give user
                    // the entitlement
                    if (existingPurchase != null && !existingPurchase.g()) {
                        queryPurchases()
                    } else {
                        notifyFailed(product, GenericBillingError(billingResult.a()))
                        clearCurrentProduct()
                    }
                }
            }

            else -> {
                currentProduct?.let { product ->
                    notifyFailed(
                        product,
                        PurchaseException(billingResult.b(), billingResult.a())
                    )
                    clearCurrentProduct()
                }
            }
        }

        logger.logDebug(
            TAG,
            "Set handling product to null"
        )
    }

    private fun processPurchases(purchasesResult: Set<Purchase>) {
        logger.logDebug(
            TAG,
            "processPurchases called"
        )

        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        logger.logDebug(
            TAG,
            "processPurchases newBatch content $purchasesResult"
        )
        for (purchase in purchasesResult) {
            // Only d() of 1 with a verified signature goes on to be consumed or acknowledged. d()
            // of 2 is logged, and other values are dropped.
            if (purchase.d() == 1) {
                if (isValidSignature(purchase)) {
                    validPurchases.add(purchase)
                }
            } else if (purchase.d() == 2) {
                logger.logDebug(
                    TAG,
                    "Received a pending purchase of SKU: ${purchase.c()}"
                )
            }
        }

        logger.logDebug(
            TAG,
            "processPurchases valid purchases: $validPurchases"
        )

        // The handled product is cleared once every started operation has finished
        var pendingOperations = 0

        val onSuccess: (Purchase) -> Unit = { purchase ->
            inventory.addPurchase(purchase)
            productStorage.update()

            val product = currentProduct?.apply {
                orderId = purchase.a()
                purchaseToken = purchase.e()
            } ?: purchase.toProduct()

            notifyPurchaseSucceeded(product)
            pendingOperations--
            if (pendingOperations == 0) {
                clearCurrentProduct()
            }
        }

        val onError: (Purchase, String, Int, String) -> Unit =
            { purchase, operation, code, message ->
                notifyFailed(
                    purchase.toProduct(),
                    GenericBillingError("$operation failed. Response code: $code. Message: $message")
                )
                pendingOperations--
                if (pendingOperations == 0) {
                    clearCurrentProduct()
                }
            }

        for (purchase in validPurchases) {
            val product = purchase.toProduct()
            // Consumables are consumed regardless of g(). Other purchases are acknowledged only
            // while g() is false; the rest get no callback.
            if (product.isConsumable) {
                pendingOperations++
                handleConsumableAsync(purchase, onSuccess, onError)
            } else if (!purchase.g()) {
                pendingOperations++
                acknowledgePurchase(purchase, onSuccess, onError)
            }
        }
    }

    private fun Purchase.toProduct(): Product {
        // Only the first id in c() is looked up. If storage has no product for it, a new Product
        // is built from that id. An empty c() throws NoSuchElementException from first().
        return (this.c()
            .map { productStorage.getProduct(it) }
            .firstOrNull()
            ?: Product(this.c().first())).apply {
            orderId = this@toProduct.a()
            purchaseToken = this@toProduct.e()
        }
    }

    private fun isValidSignature(purchase: Purchase): Boolean {
        val originalJson = purchase.b()
        val signature = purchase.f()

        return SignatureVerifier.verifyPurchase(key, originalJson, signature, logger)
    }

    /**
     * Ensure the Google Play Billing Library is ready to use.
     */
    private fun connectToPlayBilling(): Boolean {
        logger.logDebug(
            TAG,
            "connectToPlayBillingService"
        )
        // A connection is started only when e() is false; the return value says whether one was
        // started.
        if (!billingClient.e()) {
            billingClient.k(this)
            return true
        }
        return false
    }

    override fun b(billingResult: d_2) {
        // Only results 0 and 3 reach storeInitListener; other codes are just logged.
        when (billingResult.b()) {
            3 -> {
                val errorMessage = billingResult.a()
                val exception = BillingSetupException(billingResult.b(), errorMessage)
                logger.logWarning(
                    TAG,
                    errorMessage,
                    exception
                )
                storeInitListener.onInitFailed(exception)
            }

            0 -> {
                logger.logDebug(
                    TAG,
                    "onBillingSetupFinished successfully"
                )
                storeInitListener.onInitialized()
            }

            else -> {
                logger.logDebug(
                    TAG,
                    billingResult.a()
                )
            }
        }
    }

    /** This method is called by the Google Play Billing Library when the connection is lost. */
    override fun c() {
        logger.logDebug(
            TAG,
            "onBillingServiceDisconnected"
        )
        // The counter is never reset, so 20 reconnect attempts are allowed over the manager's
        // whole lifetime, not per outage. The 21st disconnect reports ServiceDisconnectedException
        // instead.
        if (disconnectCount.incrementAndGet() <= 20) {
            connectToPlayBilling()
        } else {
            storeInitListener.onInitFailed(ServiceDisconnectedException())
        }
    }

    private fun clearCurrentProduct() {
        currentProduct = null
    }

    fun consumePurchases(purchases: List<Purchase>, listener: PurchasesListener) {
        val consumeResults = mutableListOf<d_2>()

        purchases.forEach { purchase ->
            consumePurchase(purchase) { billingResult, _ ->
                consumeResults.add(billingResult)

                // Fires only when every purchase has reported back. An empty list never triggers
                // the listener, and neither does a failed consume, since consumePurchase calls
                // back only on result code 0.
                if (consumeResults.size == purchases.size) {
                    listener.onPurchasesConsumed(purchases, consumeResults)
                }
            }
        }
    }

    fun endConnection() {
        billingClient.c()
    }

    /**
     * purchaseCallback, once set by launchPurchaseFlow, takes precedence over
     * purchaseNotificationCallback for all later events.
     */
    private fun notifyAcknowledged(product: Product) {
        if (purchaseCallback != null) {
            purchaseCallback?.onAcknowledged(product)
        } else {
            purchaseNotificationCallback.onAcknowledged(product)
        }
    }

    private fun notifyPurchaseCancelled(product: Product) {
        if (purchaseCallback != null) {
            purchaseCallback?.onPurchaseCancelled(product)
        } else {
            purchaseNotificationCallback.onPurchaseCancelled(product)
        }
    }

    private fun notifyFailed(product: Product, error: Throwable) {
        if (purchaseCallback != null) {
            purchaseCallback?.onPurchaseFailed(product, error)
        } else {
            purchaseNotificationCallback.onPurchaseFailed(product, error)
        }
    }

    private fun notifyPurchaseSucceeded(product: Product) {
        if (purchaseCallback != null) {
            purchaseCallback?.onPurchaseSucceeded(product)
        } else {
            purchaseNotificationCallback.onPurchaseSucceeded(product)
        }
    }

    companion object {
        private const val TAG = "BillingManager"
    }
}
