package app.billing

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import store.Product

interface Purchaser {
    fun queryProduct(sku: String): Single<Product>
    /**
     * The outcome comes through the callbacks rather than a return value; onError also receives
     * the product the failure belongs to.
     */
    fun purchase(
            sku: String,
            source: PurchaseSource,
            placement: ScreenName?,
            runningPurchaseToken: String?,
            onSuccess: (Product) -> Unit,
            onError: (Product, Throwable) -> Unit
    )

    val ownedProducts: Single<Set<Product>>
    val purchasingState: Observable<Boolean>
    fun isInitialized(): Observable<Boolean>
    fun setGroupSubscription(hasSubscription: Boolean): Completable

    val productsStream: Observable<Set<Product>>

    fun ignoreUpdates(): Completable
    fun setProductsAndGetSkus(products: Set<Product>): Observable<Set<String>>

    /** The owned set, as the purchase flow reads it. */
    fun purchasedProducts(): Single<Set<Product>> = ownedProducts

    /** Marks whether another group member's subscription covers this user. */
    fun setHasBought(hasBought: Boolean): Completable = setGroupSubscription(hasBought)

    /** Sets the billing manager up again, which re-reads the owned purchases from the store. */
    fun restorePurchases(): Completable = ignoreUpdates()

    /** True while a purchase is in progress. */
    fun observeStatus(): Observable<Boolean> = purchasingState
}
