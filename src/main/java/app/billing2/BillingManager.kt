/*
 * Wraps the Play Billing client. It connects, queries product details, current purchases and
 * purchase history, launches purchase flows, and acknowledges or consumes bought items, reporting
 * each outcome to purchase callbacks. Call startDataSourceConnections first: it builds the client,
 * which then sends connection state and purchase updates back to this same object. Purchases
 * arrive either through onPurchasesUpdated after a flow or through queryPurchases, which collects
 * in-app and subscription purchases off the main thread and handles them on it. Both paths store
 * signature-checked purchases in the inventory and pass them to processPurchases. currentProduct
 * ties a launched flow to its later result and is cleared after a cancel, a reported failure, or
 * the last finished acknowledge or consume.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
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
    com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.BillingClientStateListener {

    /**
     * Receives the purchases given to consumePurchases together with the collected consume
     * results, reported in one call once the result count equals the purchase count.
     */
    interface PurchasesListener {
        fun onPurchasesConsumed(purchases: List<Purchase>, billingResults: List<BillingResult>)
    }

    /**
     * Built in initBillingClient, so calling any method that uses it before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Per-flow callback set by launchPurchaseFlow. Nothing in this class resets it, so once one
     * flow has started, every later notification goes here instead of
     * purchaseNotificationCallback.
     */
    private var purchaseCallback: PurchaseCallback? = null

    /**
     * Handle of the last task submitted by queryPurchases, kept so that the next call can cancel
     * it first.
     */
    private var queryFuture: Future<*>? = null

    /**
     * The product of the flow started by launchPurchaseFlow. onPurchasesUpdated reads it to decide
     * whom to notify, and processPurchases fills in its order id and token on success.
     */
    var currentProduct: Product? = null
        private set
    /**
     * Keyed by product id. A record with several products is stored once under each id, and a
     * later record for the same id replaces the earlier one.
     */
    private var purchaseHistoryRecords: MutableMap<String, PurchaseHistoryRecord> = LinkedHashMap()
    /**
     * Chosen once from enableLogs; with logging off every log call goes to a logger that does
     * nothing.
     */
    private val logger: Logger2 = if (enableLogs) DebugLogger() else NoOpLogger()
    /**
     * A single thread, so queryPurchases tasks run one at a time and in the order they were
     * submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Moves query results back onto the main thread before the inventory and processPurchases
     * touch them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Counts every disconnect over this object's life and is never reset here, so the limit in
     * onBillingServiceDisconnected applies to the total count, not to a run of consecutive
     * disconnects.
     */
    private val disconnectCount = AtomicInteger(0)

    /** Start all the data source connections  */
    fun startDataSourceConnections() {
        logger.logDebug(TAG, "startDataSourceConnections")
        initBillingClient()
    }

    private fun initBillingClient() {
        // Registering this object as listener routes every purchase update from any flow to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(appContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Connection results arrive later in onBillingSetupFinished, and storeInitListener is told
        // there.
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

        // The acknowledged notification is sent before the request goes out, so callers hear of it
        // even when the acknowledge then fails and onError runs.
        notifyAcknowledged(purchase.toProduct())

        val acknowledgeParams = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build()

        // Only response code 0 counts as success; any other code goes to onError with the
        // operation name, so the error text can say which step failed.
        billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
            if (billingResult.getResponseCode() != 0) {
                logger.logDebug(
                    TAG,
                    "acknowledgePurchaseAsync response is " + billingResult.getDebugMessage()
                )

                val responseCode = billingResult.getResponseCode()
                val message = billingResult.getDebugMessage()
                onError(purchase, "acknowledgePurchaseAsync", responseCode, message)
            } else {
                logger.logDebug(TAG, "acknowledgePurchaseAsync success: $purchase")
                onSuccess(purchase)
            }
        }
    }

    /**
     * Unlike handleConsumableAsync, a failed consume is only logged and the listener is not
     * called.
     */
    fun consumePurchase(purchase: Purchase, onConsumeResponseListener: com.android.billingclient.api.ConsumeResponseListener) {
        val consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build()

        // The listener gets both the result and the token that was consumed, which lets callers
        // match results to purchases.
        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            if (billingResult.getResponseCode() == 0) {
                onConsumeResponseListener.onConsumeResponse(billingResult, purchaseToken)
            } else {
                logger.logWarning(TAG, billingResult.getDebugMessage())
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

        val consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.getPurchaseToken())
            .build()

        // The consumed token is ignored because onSuccess and onError are both given the original
        // purchase.
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.getResponseCode() != 0) {
                logger.logDebug(
                    TAG,
                    "handleConsumablePurchaseAsync response is " + billingResult.getDebugMessage()
                )

                val responseCode = billingResult.getResponseCode()
                val message = billingResult.getDebugMessage()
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
        // Cancelling first means a task that has not run yet is dropped when a newer query
        // replaces it.
        queryFuture?.cancel(true)

        queryFuture = executor.submit {
            queryCurrentPurchases { allPurchases ->
                mainHandler.post {
                    // The inventory is only updated when at least one purchase came back. Its
                    // purchases are filtered by signature here, while processPurchases applies its
                    // own state and signature checks to the full set.
                    if (allPurchases.isNotEmpty()) {
                        inventory.addPurchases(allPurchases.filter { isValidSignature(it) })
                    }

                    processPurchases(allPurchases)

                    // onSuccess runs on the main thread after processing has started; any
                    // acknowledgements or consumes it launched may still be in progress.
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
        // Returns true only for response code 0. Code -1 starts a reconnect and returns false, and
        // any other code is logged and also returns false.
        val billingResult =
            billingClient.isFeatureSupported("subscriptions")

        when (billingResult.getResponseCode()) {
            -1 -> {
                connectToPlayBilling()
            }
            0 -> {
                return true
            }
            else -> {
                logger.logWarning(
                    TAG,
                    "isSubscriptionSupported() error: " + billingResult.getDebugMessage()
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
        // Both fields are set before the details query, so a cancel or failure from that query or
        // from the flow is reported for this product to this callback.
        currentProduct = product
        this.purchaseCallback = purchaseCallback

        querySkuDetails(
            billingType,
            listOf(product.sku),
            onSuccess = { productDetailsList ->
                val productDetails = productDetailsList.firstOrNull { it.getProductId() == product.sku }

                if (productDetails != null) {
                    // BillingFlowParams builder, finished with build() only after the optional
                    // update params are added.
                    val flowParams = BillingFlowParams.newBuilder()
                    // product.offerIndex must be within the list returned by getSubscriptionOfferDetails(). A null list
                    // gives an empty offer token.
                    val offerToken = productDetails.getSubscriptionOfferDetails()?.get(product.offerIndex)
                        ?.getOfferToken()
                        ?: ""
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                    flowParams.setProductDetailsParamsList(productDetailsParamsList)
                    // Without a running token, no setSubscriptionUpdateParams(...) params are attached to the flow.
                    if (runningPurchaseToken != null) {
                        // Attaches the running subscription's token so the new purchase is set up
                        // as its replacement, using replacement mode 1.
                        val oldPurchaseToken =
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(runningPurchaseToken)
                                .setSubscriptionReplacementMode(1)
                                .build()
                        flowParams.setSubscriptionUpdateParams(oldPurchaseToken)
                    }

                    // The result does not come back here; it arrives later in onPurchasesUpdated.
                    billingClient.launchBillingFlow(activity, flowParams.build())
                } else {
                    val error = GenericBillingError("Couldn't find SkuDetails for ${product.sku}")
                    notifyFailed(product, error)
                }
            },
            onFailure = { billingResult ->
                val errorMessage =
                    "Billing response code : " + billingResult.getResponseCode() + ". " + billingResult.getDebugMessage()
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
        onSuccess: (List<ProductDetails>) -> Unit,
        onFailure: (BillingResult) -> Unit
    ) {
        // Builds one entry per sku, all with the same product type, so a single call cannot mix
        // in-app products with subscriptions.
        val queryProductDetailsParamsList = skuList.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(skuType)
                .build()
        }

        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(queryProductDetailsParamsList)

        // Only response code 0 reaches onSuccess; every other code is logged as an error and
        // handed to onFailure with the full BillingResult.
        billingClient.queryProductDetailsAsync(productDetailsParams.build()) { billingResult, productDetailsList ->
            if (billingResult.getResponseCode() == 0) {
                logger.logDebug(TAG, "querySkuDetailsAsync onSuccess for $skuType")
                onSuccess(productDetailsList)
            } else {
                logger.logDebug(TAG, "querySkuDetailsAsync onFailure for $skuType")
                logger.logError(TAG, billingResult.getDebugMessage())
                onFailure(billingResult)
            }
        }
    }

    /**
     * Fetch the purchase history for [skuType] and store the records in [purchaseHistoryRecords].
     */
    fun queryPurchaseHistory(skuType: String, onFinished: () -> Unit) {
        // Results are only cached; nothing here reads purchaseHistoryRecords back.
        billingClient.queryPurchaseHistoryAsync(
            com.android.billingclient.api.QueryPurchaseHistoryParams.newBuilder()
                .setProductType(skuType)
                .build()
        ) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.getResponseCode() == 0 &&
            purchaseHistoryRecordList != null
        ) {
            // Cache every record under each of its product ids
            for (record in purchaseHistoryRecordList) {
                for (sku in record.getProducts()) {
                    purchaseHistoryRecords[sku] = record
                }
            }
        }
            // Runs whether or not the query succeeded, so callers must not read success into this
            // call.
            onFinished()
        }
    }

    /**
     * The lock covers only this method's own body. Callbacks given to queryPurchasesAsync() are not guarded by it
     * when they run after it returns.
     */
    @Synchronized
    private fun queryCurrentPurchases(onSuccess: (Set<Purchase>) -> Unit) {
        logger.logDebug(TAG, "getCurrentPurchases called")
        // Shared by both nested callbacks: in-app purchases are added first, then subscriptions.
        // Because it is a set, a purchase that is equal to one already added is kept once.
        val purchasesResult = HashSet<Purchase>()

        val inappParams = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()
        billingClient.queryPurchasesAsync(inappParams) { inappsResult, inappPurchases ->
            logger.logDebug(
                TAG,
                "getCurrentPurchases INAPP results: " + inappPurchases.size
            )

            // A failed in-app query adds nothing but does not stop the flow, so the subscription
            // query still runs and onSuccess still gets whatever was collected.
            if (inappsResult.getResponseCode() == 0) {
                purchasesResult.addAll(inappPurchases)
            }

            // The subscription query runs only after the in-app callback, so the two queries
            // happen one after the other and onSuccess is called exactly once on either path.
            if (isSubscriptionSupported2()) {
                val subsParams = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                    .setProductType("subs")
                    .build()
                billingClient.queryPurchasesAsync(subsParams) { subsResult, subsPurchases ->
                    if (subsResult.getResponseCode() == 0) {
                        purchasesResult.addAll(subsPurchases)
                    }
                    logger.logDebug(
                        TAG,
                        "getCurrentPurchases SUBS results: " + subsPurchases.size
                    )

                    onSuccess(purchasesResult)
                }
            } else {
                // With subscriptions unsupported, or with -1 from the feature check (which also
                // starts a reconnect), only in-app purchases are reported.
                onSuccess(purchasesResult)
            }
        }
    }

    /**
     * Called by the Billing Library when purchases are updated.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Response code -1 only starts a reconnect. currentProduct is kept and no one is notified,
        // so the flow's caller hears nothing from this call.
        when (billingResult.getResponseCode()) {
            -1 -> {
                connectToPlayBilling()
            }

            0 -> {
                // A null purchases list passes null to the inventory and skips processing;
                // currentProduct then stays set.
                inventory.addPurchases(purchases?.filter { isValidSignature(it) })

                // Processes the purchases based on their type
                purchases?.let { processPurchases(it.toSet()) }
            }

            // Response code 1 reports a cancel for the current product. If there is no current
            // product, this call does nothing.
            1 -> {
                currentProduct?.let {
                    notifyPurchaseCancelled(it)
                    clearCurrentProduct()
                }
            }

            // When the inventory holds a purchase for this sku whose isAcknowledged() is false, a full re-query
            // runs so processPurchases can finish it. In that case currentProduct stays set and no
            // failure is reported.
            7 -> {
                logger.logDebug(TAG, billingResult.getDebugMessage())
                currentProduct?.let { product ->
                    val existingPurchase = inventory.getPurchase(product.sku)
                    // If the acknowledgement is pending the user owns the in-app purchase
                    // but has not properly acknowledged it so acknowledge it and give user
                    // the entitlement
                    if (existingPurchase != null && !existingPurchase.isAcknowledged()) {
                        queryPurchases()
                    } else {
                        notifyFailed(product, GenericBillingError(billingResult.getDebugMessage()))
                        clearCurrentProduct()
                    }
                }
            }

            else -> {
                // Any other code is wrapped in a PurchaseException that carries the code and
                // message, then reported and cleared. Without a current product it is ignored.
                currentProduct?.let { product ->
                    notifyFailed(
                        product,
                        PurchaseException(billingResult.getResponseCode(), billingResult.getDebugMessage())
                    )
                    clearCurrentProduct()
                }
            }
        }

        // Logged for every response code, including those that leave currentProduct set.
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

        // Sized to the input because at most every purchase can pass the checks.
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        logger.logDebug(
            TAG,
            "processPurchases newBatch content $purchasesResult"
        )
        for (purchase in purchasesResult) {
            // Only getPurchaseState() of 1 with a verified signature goes on to be consumed or acknowledged. getPurchaseState()
            // of 2 is logged, and other values are dropped.
            if (purchase.getPurchaseState() == 1) {
                if (isValidSignature(purchase)) {
                    validPurchases.add(purchase)
                }
            } else if (purchase.getPurchaseState() == 2) {
                logger.logDebug(
                    TAG,
                    "Received a pending purchase of SKU: ${purchase.getProducts()}"
                )
            }
        }

        logger.logDebug(
            TAG,
            "processPurchases valid purchases: $validPurchases"
        )

        // The handled product is cleared once every started operation has finished
        var pendingOperations = 0

        // Both callbacks capture pendingOperations. Example: one consumable plus one
        // unacknowledged purchase raise the count to 2; the first finished operation brings it to
        // 1 and the second to 0, which clears currentProduct. If no operation starts,
        // currentProduct is not cleared here.
        val onSuccess: (Purchase) -> Unit = { purchase ->
            inventory.addPurchase(purchase)
            productStorage.update()

            val product = currentProduct?.apply {
                orderId = purchase.getOrderId()
                purchaseToken = purchase.getPurchaseToken()
            } ?: purchase.toProduct()

            notifyPurchaseSucceeded(product)
            pendingOperations--
            if (pendingOperations == 0) {
                clearCurrentProduct()
            }
        }

        // Failures are reported for the purchase's own product rather than currentProduct, but
        // they count toward clearing it just as successes do.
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
            // Consumables are consumed regardless of isAcknowledged(). Other purchases are acknowledged only
            // while isAcknowledged() is false; the rest get no callback.
            if (product.isConsumable) {
                // The counter is raised before the async call so that the matching decrement in
                // the callbacks has something to balance.
                pendingOperations++
                handleConsumableAsync(purchase, onSuccess, onError)
            } else if (!purchase.isAcknowledged()) {
                pendingOperations++
                acknowledgePurchase(purchase, onSuccess, onError)
            }
        }
    }

    private fun Purchase.toProduct(): Product {
        // Only the first id in getProducts() is looked up. If storage has no product for it, a new Product
        // is built from that id. An empty getProducts() throws NoSuchElementException from first().
        return (this.getProducts()
            .map { productStorage.getProduct(it) }
            .firstOrNull()
            ?: Product(this.getProducts().first())).apply {
            // These set the order id and token on whichever product was found or built, so the
            // caller receives them with this purchase's values.
            orderId = this@toProduct.getOrderId()
            purchaseToken = this@toProduct.getPurchaseToken()
        }
    }

    /**
     * Verifies the purchase's original JSON against its signature using the key passed to the
     * constructor. The result decides what enters the inventory and what processPurchases handles.
     */
    private fun isValidSignature(purchase: Purchase): Boolean {
        val originalJson = purchase.getOriginalJson()
        val signature = purchase.getSignature()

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
        // A connection is started only when isReady() is false; the return value says whether one was
        // started.
        if (!billingClient.isReady()) {
            // This object is the state listener, so the outcome comes back through
            // onBillingSetupFinished or onBillingServiceDisconnected.
            billingClient.startConnection(this)
            return true
        }
        return false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response code 3 reports init failure with a BillingSetupException and code 0 reports
        // success. Every other code is only logged, so storeInitListener is not told in that case.
        when (billingResult.getResponseCode()) {
            3 -> {
                val errorMessage = billingResult.getDebugMessage()
                val exception = BillingSetupException(billingResult.getResponseCode(), errorMessage)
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
                    billingResult.getDebugMessage()
                )
            }
        }
    }

    /** This method is called by the Google Play Billing Library when the connection is lost. */
    override fun onBillingServiceDisconnected() {
        logger.logDebug(
            TAG,
            "onBillingServiceDisconnected"
        )
        // The first 20 disconnects each start a reconnect. The 21st and every later one report
        // ServiceDisconnectedException to storeInitListener and do not reconnect.
        if (disconnectCount.incrementAndGet() <= 20) {
            connectToPlayBilling()
        } else {
            storeInitListener.onInitFailed(ServiceDisconnectedException())
        }
    }

    private fun clearCurrentProduct() {
        currentProduct = null
    }

    /**
     * Each callback adds its result and compares the count with the list size. Example: for three
     * purchases, the listener fires when the third successful consume arrives. An empty list
     * starts no consume and calls nothing.
     */
    fun consumePurchases(purchases: List<Purchase>, listener: PurchasesListener) {
        val consumeResults = mutableListOf<BillingResult>()

        purchases.forEach { purchase ->
            consumePurchase(purchase) { billingResult, _ ->
                consumeResults.add(billingResult)

                // consumePurchase only calls back on response code 0, so every entry collected
                // here is a success result.
                if (consumeResults.size == purchases.size) {
                    listener.onPurchasesConsumed(purchases, consumeResults)
                }
            }
        }
    }

    fun endConnection() {
        // Closes the client connection; later calls need a new connection through
        // startDataSourceConnections.
        billingClient.endConnection()
    }

    /**
     * This and the three methods below share one rule: the flow's purchaseCallback wins when set,
     * otherwise the constructor's purchaseNotificationCallback is used.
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
