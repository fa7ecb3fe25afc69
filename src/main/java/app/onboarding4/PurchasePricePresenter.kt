/*
 * Builds trial-offer prices from a pair of SKUs pushed into priceStream. The first SKU is looked
 * up, then the second, and productStream emits them combined. The first product gives the
 * introductory price, the full price and a text showing a quarter of its amount. The second
 * product gives only its price. setSku and setPurchaseScreenId feed a separate SKU subject and the
 * screen-id holder.
 */
package app.onboarding4

import app.limits.PurchaseBySku
import app.mvi.BaseViewModel
import app.onboarding.PricesInfoTrial
import app.onboarding5.RetryEvents
import app.tracking2.ValueHolder
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import kotlin.math.ceil

class PurchasePricePresenter(
    private val screenIdManager: ValueHolder,
    private val productInfo: PurchaseBySku,
    val networkAvailableProvider: RetryEvents
) : BaseViewModel() {

    /**
     * Example: 12.99 / 4 * 100 = 324.75, which ceil raises to 325, giving 3.25.
     */
    private fun quarterlyToMonthly(monthPrice: Float): Float {
        // a quarter of the price, rounded up to whole cents
        val monthlyPrice: Float = ceil(monthPrice / 4f * 100f) / 100f
        return monthlyPrice
    }

    private fun formatPrice(value : Float, digits: Int) : String {
        // Locale.ENGLISH forces '.' as the separator, so 3.25 with 2 digits gives "3.25".
        return "%.${digits}f".format(Locale.ENGLISH, value)
    }
    private fun buildPriceText(monthPrice: Float, priceText: String, currency: String): String {
        val monthlyPrice = quarterlyToMonthly(monthPrice)
        val originalWithCents = formatPrice(monthPrice, 2)
        val monthlyWithCents = formatPrice(monthlyPrice, 2)
        // Swaps only the number and keeps the store's symbol layout, so "$12.99" becomes "$3.25".
        // Without a match the text becomes, for example, "USD 3.25".
        return if (priceText.contains(originalWithCents)) {
             priceText.replace(originalWithCents, monthlyWithCents)
        } else {
            "$currency $monthlyWithCents"
        }
    }

    private val skuSubject = PublishSubject.create<String>()

    val skuStream: Observable<String> = skuSubject.hide()

    private fun createProductStream(): Observable<PricesInfoTrial> {
        return priceSubject
            .flatMap {
                key -> productInfo
                    .invoke(key.first)
                    .flatMap { p -> productInfo(key.second).map { p to it } }
                    .map {
                        // The second product contributes only its price.
                        PricesInfoTrial( it.first.introductoryPrice ?: "", it.first.price, buildPriceText( it.first.priceAmount, it.first.price, it.first.currencyCode ), it.second.price)
                    }
                    .toObservable()
            }.retry()
    }

    private val priceSubject = PublishRelay.create<Pair<String, String>>()

    val priceStream: Consumer<Pair<String, String>> = priceSubject

    /**
     * Must stay below priceSubject, since createProductStream reads it during construction.
     */
    val productStream : Observable<PricesInfoTrial> = createProductStream()

    fun setPurchaseScreenId(purchaseScreenId: String) {
        screenIdManager.setValue(purchaseScreenId)
    }

    fun setSku(sku: String?) {
        // A null SKU is sent as an empty string.
        skuSubject.onNext(sku ?: "")
    }

    companion object
}
