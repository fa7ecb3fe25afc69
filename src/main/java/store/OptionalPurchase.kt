package store

import android.app.Application
import android.os.Handler
import app.analytics5.IaAnalytics
import billing.ProductStorage
import billing.Purchase

/**
 * One store set-up: the store [storage] with its [inApps], plus an additional storage (web
 * subscriptions) whose products also count as owned. Both connect at creation; [callback] hears,
 * on the main thread, when the store's set-up finished or failed and when the additional storage
 * failed. Purchases go through the store and are logged to [logger].
 */
class OptionalPurchase<T : Purchase>(
    app: Application,
    val storage: T,
    inApps: List<Product>,
    private val callback: StorageCallback,
    private val logger: IaAnalytics,
    purchaseListener: ms.PurchaseCallback,
    private val additionalStorage: ProductStorage
) {

    private val mainHandler = Handler(app.mainLooper)

    @Volatile
    private var released = false

    init {
        storage.purchaseListener = purchaseListener
        storage.setProducts(inApps)
        storage.addListener(object : ProductStorage.SubscriptionServiceListener {
            override fun onSuccess() = post { callback.onSetupFinished() }

            override fun onFailure(storage: ProductStorage, error: Throwable) = post { callback.onSetupFailed(error) }
        })
        additionalStorage.addListener(object : ProductStorage.SubscriptionServiceListener {
            override fun onSuccess() = Unit

            override fun onFailure(storage: ProductStorage, error: Throwable) =
                post { callback.onStorageFailed(storage, error) }
        })
        storage.connect()
        additionalStorage.connect()
    }

    /** Owned in the store, or found among the additional storage's products. */
    fun isPurchased(product: Product): Boolean =
        storage.isPurchased(product) || additionalStorage.findProduct(product.sku, product.offerIndex) != null

    fun purchase(
        product: Product,
        purchaseCallback: PurchaseCallback,
        source: String,
        params: Map<String, String>?,
        runningPurchaseToken: String?
    ) {
        if (isPurchased(product)) {
            purchaseCallback.onAlreadyOwned(product)
            return
        }
        logger.logStarted(product, source, params)
        storage.purchase(product, object : ms.PurchaseCallback {
            override fun onPurchaseStarted(product: Product) = Unit

            override fun onPurchaseSucceeded(product: Product) {
                logger.logSucceeded(product, source, params)
                purchaseCallback.onPurchased(product)
            }

            override fun onPurchaseCancelled(product: Product) {
                logger.logCancelled(product, source, params)
                purchaseCallback.onCanceled(product)
            }

            override fun onPurchasePending(product: Product) {
                purchaseCallback.onPending(product)
            }

            override fun onPurchaseFailed(product: Product, error: Throwable) {
                logger.logFailure(product, source, error.message ?: error.toString(), params)
                purchaseCallback.onFailed(product, error)
            }
        }, runningPurchaseToken)
    }

    /** Disconnects the store; callbacks not yet delivered are dropped. */
    fun release() {
        released = true
        storage.addListener(null)
        additionalStorage.addListener(null)
        storage.release()
    }

    private fun post(action: () -> Unit) {
        mainHandler.post { if (!released) action() }
    }
}
