package billing

import android.app.Application
import app.billing2.BillingManager
import app.billing2.PurchaseRegistry
import ms.GenericBillingError
import ms.PurchaseCallback
import ms.StoreInitListener
import store.ActivityProvider
import store.Product

/**
 * The Google Play storage: connects the billing client, loads the details of the products it is
 * given and the user's purchases, and launches purchases from the foreground activity.
 */
class Purchase(
    app: Application,
    key: String,
    enableLogs: Boolean,
    private val activityProvider: ActivityProvider
) : ProductStorage, StoreInitListener, ms.ProductStorage {

    private val inventory = PurchaseRegistry()
    private var requestedProducts: List<Product> = emptyList()
    private var listener: ProductStorage.SubscriptionServiceListener? = null

    /** Told of purchase events that arrive outside a purchase flow, e.g. restored purchases. */
    var purchaseListener: PurchaseCallback? = null

    @Volatile
    private var connected = false
    @Volatile
    private var supported = false
    @Volatile
    private var productsLoaded = false
    @Volatile
    private var ownedSkus: Set<String> = emptySet()

    val billingManager = BillingManager(
        app, key, enableLogs, inventory, this, this, NotificationCallback()
    )

    /** The products whose store data is loaded on connect. */
    fun setProducts(products: List<Product>) {
        requestedProducts = products.toList()
    }

    override val isReady: Boolean
        get() = connected && productsLoaded

    override fun findProduct(sku: String, offerIndex: Int): Product? = inventory.findProduct(sku, offerIndex)

    override fun addListener(listener: ProductStorage.SubscriptionServiceListener?) {
        this.listener = listener
    }

    override fun isConnected(): Boolean = connected

    override fun isSupported(): Boolean = supported

    override fun connect() {
        if (connected) {
            loadProducts()
        } else {
            billingManager.startDataSourceConnections()
        }
    }

    override fun canPurchase(product: Product): Boolean =
        connected && inventory.findProduct(product.sku, product.offerIndex) != null

    /** True when the store holds a completed purchase of the product's sku. */
    fun isPurchased(product: Product): Boolean = product.sku in ownedSkus

    /** Launches the store's purchase screen for [product] from the foreground activity. */
    fun purchase(product: Product, callback: PurchaseCallback, runningPurchaseToken: String?) {
        val activity = activityProvider.getCurrentActivity()
        if (activity == null) {
            callback.onPurchaseFailed(product, GenericBillingError("No activity to launch the purchase from"))
            return
        }
        val billingType = if (product.type == Product.ProductType.SUBSCRIPTION) "subs" else "inapp"
        billingManager.launchPurchaseFlow(activity, product, billingType, callback, runningPurchaseToken)
    }

    fun release() {
        listener = null
        purchaseListener = null
        if (connected) {
            billingManager.endConnection()
        }
        connected = false
    }

    override fun getProduct(sku: String): Product? = inventory.findProduct(sku, 0)

    override fun update() {
        ownedSkus = inventory.getPurchases()
            .filter { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
            .flatMap { it.products }
            .toSet()
    }

    override fun onInitialized() {
        connected = true
        supported = true
        loadProducts()
    }

    override fun onInitFailed(error: Throwable) {
        connected = false
        listener?.onFailure(this, error)
    }

    /** Loads the subscriptions' details, then the in-apps', then the purchases. */
    private fun loadProducts() {
        val (subs, inApps) = requestedProducts.partition { it.type == Product.ProductType.SUBSCRIPTION }
        loadDetails("subs", subs.map { it.sku }) {
            loadDetails("inapp", inApps.map { it.sku }) {
                billingManager.queryPurchases {
                    update()
                    productsLoaded = true
                    listener?.onSuccess()
                }
            }
        }
    }

    private fun loadDetails(type: String, skus: List<String>, onLoaded: () -> Unit) {
        if (skus.isEmpty()) {
            onLoaded()
            return
        }
        billingManager.querySkuDetails(
            type,
            skus.distinct(),
            onSuccess = { details ->
                inventory.addSkuDetails(details)
                onLoaded()
            },
            onFailure = { result ->
                listener?.onFailure(
                    this,
                    GenericBillingError("Billing response code : ${result.responseCode}. ${result.debugMessage}")
                )
            }
        )
    }

    private inner class NotificationCallback : PurchaseCallback {
        override fun onPurchaseStarted(product: Product) {
            purchaseListener?.onPurchaseStarted(product)
        }

        override fun onPurchaseSucceeded(product: Product) {
            purchaseListener?.onPurchaseSucceeded(product)
        }

        override fun onPurchaseCancelled(product: Product) {
            purchaseListener?.onPurchaseCancelled(product)
        }

        override fun onPurchasePending(product: Product) {
            purchaseListener?.onPurchasePending(product)
        }

        override fun onPurchaseFailed(product: Product, error: Throwable) {
            purchaseListener?.onPurchaseFailed(product, error)
        }

        override fun onAcknowledged(product: Product) {
            purchaseListener?.onAcknowledged(product)
        }
    }
}
