/*
 * Wraps an OptionalPurchase billing client behind the Purchaser interface, creates it on demand,
 * and exposes its state as Rx streams. setProductsAndGetSkus or purchase passes the registered
 * product list to restartManager. That client's storage callback then fills in product details
 * through refreshProducts and publishes the owned subset on productsSubject and the setup outcome
 * on initializedSubject. A purchase goes through purchaseInternal, which checks for a client and a
 * registered product before delegating to it. PurchaseListener then adds the bought product to
 * productsSubject and maps failures to BillingException types, with the products list and the
 * subjects shared by these paths.
 */
package app.billing

import android.app.Application
import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.analytics5.IaAnalytics
import auth.SessionState
import billing.Purchase
import billing.exception.BillingException
import billing.exception.BillingUnavailableException
import billing.exception.NotInitializedException
import billing.exception.ProductNotFoundException
import billing.exception.PurchaseCanceledException
import billing.exception.UnknownBillingException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import store.ActivityProvider
import store.OptionalPurchase
import store.Product
import billing.ProductStorage
import store.PurchaseCallback
import ms.ServiceDisconnectedException
import store.StorageCallback

class PurchaseManager(
    private val app: Application,
    private val purchaseLogger: IaAnalytics,
    private val activityProvider: ActivityProvider,
    private val web2WebProductStorageHolder: SessionState
) : Purchaser {

    companion object {
        /**
         * Sku of a placeholder product that setGroupSubscription adds to or removes from the owned
         * set; it is never in the registered list, so purchaseInternal cannot buy it.
         */
        private const val OTHER_GROUP_MEMBER_SUBSCRIPTION = "other_group_member_has_subscription"
    }

    /**
     * Null until restartManager runs, and reset to null when setup fails; purchase and
     * setProductsAndGetSkus treat null as the signal to create a client.
     */
    var purchaseManager: OptionalPurchase<Purchase>? = null

    /**
     * Has no initial value, so isInitialized subscribers receive nothing until the first setup
     * callback reports true or false.
     */
    private val initializedSubject: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    /**
     * Starts at false and is true only while purchase waits for a client to be created.
     */
    private val purchasingSubject: Subject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Owned products: the registered products the client reports as purchased after setup, plus
     * later purchases and the group placeholder.
     */
    private val productsSubject = BehaviorSubject.create<Set<Product>>()

    /**
     * Registered catalogue; refreshProducts updates its entries in place rather than replacing
     * them, so references held elsewhere see the new details.
     */
    private val products = mutableListOf<Product>()

    private fun createManager(): Purchase {
        return Purchase(
            app,
            PublicKeyParts.getPart(),
            true,
            activityProvider
        )
    }

    private fun createSyncCallback(
        inApps: List<Product>,
        onTerminate: ((Boolean) -> Unit)?
    ): StorageCallback {
        // Shared ending for both setup outcomes; initializedSubject is updated before onTerminate
        // runs, so the caller already sees the new state.
        val function = { result: Boolean ->
            initializedSubject.onNext(result)
            onTerminate?.invoke(result)
            Unit
        }
        return object : StorageCallback {

            override fun onSetupFailed(error: Throwable) {
                // Clearing the client makes the next purchase or setProductsAndGetSkus create a
                // new one; the empty set lets ownedProducts and productsStream emit instead of
                // waiting.
                purchaseManager = null
                productsSubject.onNext(setOf())
                function(false)
            }

            override fun onSetupFinished() {
                // Details are copied into the registered products before the owned set is built,
                // so the emitted products already carry prices.
                refreshProducts()
                // Keeps only the inApps the client reports as purchased; with inApps [a, b] and
                // only b purchased, {b} is emitted.
                productsSubject.onNext(inApps.filter { product -> purchaseManager?.isPurchased(product) ?: false }.toSet())
                function(true)
            }

            /**
             * Storage failures change no subject and do not call onTerminate.
             */
            override fun onStorageFailed(
                storage: ProductStorage,
                error: Throwable
            ) {
            }
        }

    }

    private fun createListener(
        onSuccess: (Product) -> Unit,
        onError: (Product, Throwable) -> Unit
    ): PurchaseCallback {
        return PurchaseListener(onError, this, onSuccess)
    }

    /**
     * Maps an owned set to the skus the current client reports as purchased; with no client the
     * result is empty.
     */
    private fun filterAvailableSkus(skuDetailsList: Set<Product>): Set<String> {
        return skuDetailsList
            .filter { purchaseManager?.isPurchased(it) ?: false }
            .map { it.sku }
            .toSet()
    }

    private fun restartManager(inApps: List<Product>, onTerminate: ((Boolean) -> Unit)? = null) {
        // Releases the previous client before it is replaced.
        purchaseManager?.release()

        purchaseManager = OptionalPurchase(
            app,
            createManager(),
            inApps,
            createSyncCallback(inApps, onTerminate),
            purchaseLogger,
            EmptyProductListener(),
            web2WebProductStorageHolder.getAuthRepository()
        )
    }

    /**
     * ServiceDisconnectedException becomes BillingUnavailableException; any other throwable
     * becomes UnknownBillingException carrying its message.
     */
    private fun toPurchaseError(throwable: Throwable): BillingException = when (throwable) {
        is ServiceDisconnectedException -> BillingUnavailableException()
        else -> UnknownBillingException(throwable.message)
    }

    private fun purchaseInternal(
        sku: String,
        source: PurchaseSource,
        placement: ScreenName?,
        runningPurchaseToken: String?,
        onSuccess: (Product) -> Unit,
        onError: (Product, Throwable) -> Unit
    ) {
        val manager = purchaseManager

        if (manager == null) {
            // There is no registered product to report, so a new Product holding only the sku is
            // passed.
            onError(Product(sku), NotInitializedException())
            return
        }

        // The lookup uses only the registered list, so a sku must come through
        // setProductsAndGetSkus before it can be bought.
        val product = products.firstOrNull { it.sku == sku }

        if (product == null) {
            onError(Product(sku), ProductNotFoundException(sku))
            return
        }

        // source is passed as its value, and placement as a one-entry map under "placement", or
        // null when absent.
        manager.purchase(
            product,
            createListener(onSuccess, onError),
            source.value,
            placement?.let { mapOf("placement" to placement.value) },
            runningPurchaseToken
        )
    }

    /**
     * Copies only when both products are non-null and their skus match; otherwise target is left
     * unchanged, and sku itself is never overwritten.
     */
    private fun copyProductFields(target: Product?, product: Product?) {
        if (target == null || product == null) {
            return
        }

        if (target.sku == product.sku) {
            target.currencyCode = product.currencyCode
            target.percentDiscount = product.percentDiscount
            target.purchaseToken = product.purchaseToken
            target.priceAmountMicros = product.priceAmountMicros
            target.price = product.price
            target.originalJson = product.originalJson
            target.trialPeriod = product.trialPeriod
            target.description = product.description
            target.title = product.title
            target.iconUrl = product.iconUrl
            target.introductoryPriceCycles = product.introductoryPriceCycles
            target.introductoryPrice = product.introductoryPrice
            target.introductoryPriceAmountMicros = product.introductoryPriceAmountMicros
            target.introPeriod = product.introPeriod
            target.billingPeriod = product.billingPeriod
            target.originalPrice = product.originalPrice
            target.originalPriceAmountMicros = product.originalPriceAmountMicros
        }
    }

    /**
     * For each registered product, the storage entry with the same sku is copied in; with no
     * client or storage, updated is null and nothing changes.
     */
    private fun refreshProducts() {
        products.forEach { product ->
            val updated = purchaseManager?.storage?.let { purchase ->
                purchase.findProduct(product.sku)
            }
            copyProductFields(product, updated)
        }
    }

    /**
     * Rebuilds the client for the current registered list and passes the setup result to
     * onTerminate.
     */
    fun initManager(onTerminate: (Boolean) -> Unit) {
        restartManager(products, onTerminate)
    }

    override fun isInitialized(): Observable<Boolean> = initializedSubject

    /**
     * Emits the current owned set, or waits for the first one if none has been published yet.
     */
    override val ownedProducts: Single<Set<Product>>
        get() = productsSubject.firstOrError()

    // Uses the current manager once its storage is ready, otherwise waits for initialization
    override fun queryProduct(sku: String): Single<Product> =
        Maybe.fromCallable<OptionalPurchase<Purchase>> { purchaseManager }
            .filter { it.storage.isReady }
            .switchIfEmpty(Single.create<OptionalPurchase<Purchase>> { PurchaserEmitter.awaitPurchase(it, this) })
            .flatMap {
                // A fresher storage entry replaces the registered one, and an empty price counts
                // as not loaded and fails with IllegalStateException.
                Single.fromCallable<Product> { products.firstOrNull { p -> p.sku == sku } }
                    .map { product ->
                        purchaseManager?.storage?.let { purchase ->
                            purchase.findProduct(sku)
                        } ?: product
                    }
                    .filter { it.price.isNotEmpty() }
                    .switchIfEmpty(Single.error<Product>(IllegalStateException("IaProduct is not inited")))
            }

    override val purchasingState: Observable<Boolean>
        get() = purchasingSubject

    override val productsStream: Observable<Set<Product>>
        get() = productsSubject

    /**
     * Registers the catalogue and starts a client only while there is no client; otherwise the
     * list and client stay as they are and only the sku stream is returned.
     */
    override fun setProductsAndGetSkus(products: Set<Product>): Observable<Set<String>> {
        if (purchaseManager == null) {
            this.products.apply {
                clear()
                addAll(products)
            }
            restartManager(products.toList())
        }
        return productsSubject.map(::filterAvailableSkus)
    }

    override fun ignoreUpdates(): Completable =
        Single.create<OptionalPurchase<Purchase>> { PurchaserEmitter.observePurchase(it, this) }.ignoreElement()

    /**
     * True adds the placeholder once, without duplicating it, and false removes it; both run on
     * subscription against the latest owned set, or an empty set if none exists.
     */
    override fun setGroupSubscription(hasSubscription: Boolean): Completable {
        return Completable.fromAction {
            val oldProducts = productsSubject.value.orEmpty()
            val fakeProduct = oldProducts.firstOrNull {
                it.sku == OTHER_GROUP_MEMBER_SUBSCRIPTION
            }

            when {
                hasSubscription -> {
                    if (fakeProduct == null)
                        productsSubject.onNext(oldProducts.plus(Product(OTHER_GROUP_MEMBER_SUBSCRIPTION)))
                }

                else ->
                    productsSubject.onNext(oldProducts.filterNot { it.sku == OTHER_GROUP_MEMBER_SUBSCRIPTION }.toSet())
            }
        }
    }

    override fun purchase(
        sku: String,
        source: PurchaseSource,
        placement: ScreenName?,
        runningPurchaseToken: String?,
        onSuccess: (Product) -> Unit,
        onError: (Product, Throwable) -> Unit
    ) {
        // With no client, purchasingState is true until setup ends; then the purchase proceeds or
        // fails with NotInitializedException.
        if (purchaseManager == null) {
            purchasingSubject.onNext(true)

            initManager { success ->
                purchasingSubject.onNext(false)

                if (success)
                    purchaseInternal(
                        sku,
                        source,
                        placement,
                        runningPurchaseToken,
                        onSuccess,
                        onError
                    )
                else
                    onError(Product(sku), NotInitializedException())
            }
        } else
            purchaseInternal(sku, source, placement, runningPurchaseToken, onSuccess, onError)
    }


    /**
     * Bridges the client's purchase callbacks to the caller's success and error lambdas.
     */
    class PurchaseListener(
        private val onError: (Product, Throwable) -> Unit,
        private val manager: PurchaseManager,
        private val onSuccess: (Product) -> Unit
    ) : PurchaseCallback {

        override fun onPurchased(product: Product) {
            // The bought product enters the owned set before onSuccess runs, so stream subscribers
            // see it first.
            manager.productsSubject.apply {
                val oldProducts: Set<Product> = value.orEmpty()
                onNext(oldProducts.plus(product))
            }

            onSuccess(product)
        }

        override fun onCanceled(product: Product) {
            onError(product, PurchaseCanceledException())
        }

        /**
         * Pending and already-owned results call neither lambda, so the caller gets no completion
         * for them.
         */
        override fun onPending(product: Product) {}

        override fun onAlreadyOwned(product: Product) {}

        override fun onFailed(
            product: Product,
            error: Throwable
        ) {
            // Failures reach onError as BillingException types mapped by toPurchaseError.
            onError(product, manager.toPurchaseError(error))
        }
    }
}
