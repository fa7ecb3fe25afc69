/*
 * Turns SKUs pushed through skuStream into PricesInfo on productStream by looking each one up with
 * productInfo and mapping the result with ProductMapper.
 */
package app.onboarding4

import app.limits.PurchaseBySku
import app.mvi.BaseViewModel
import app.onboarding.PricesInfo
import app.onboarding5.RetryEvents
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ProductPricePresenter(
        private val productInfo: PurchaseBySku,
        val networkAvailableProvider: RetryEvents
) : BaseViewModel() {

    private val skuSubject = PublishRelay.create<String>()
    val skuStream: Consumer<String> = skuSubject

    private fun createProductStream(): Observable<PricesInfo> {
        // flatMap lets lookups for several SKUs run at once; retry resubscribes to the relay after
        // an error, so the failed SKU is lost but later ones still map.
        return skuSubject
                .flatMap { sku -> productInfo.invoke(sku).map(ProductMapper::invoke).toObservable() }
                .retry()
    }

    /**
     * Must stay below skuSubject, which is read during construction.
     */
    val productStream = createProductStream()
}
