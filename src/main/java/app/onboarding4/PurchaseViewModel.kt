/*
 * Keeps two separate inputs. setSku republishes a sku on skuStream, and each (introSku, sku) pair
 * sent to introPricesInput yields one IntroPriceInfo on stateStream. The price lookup runs two
 * getProductInfo calls in order, pairs the intro product with the regular one, and then
 * PairToState builds the state from that pair. Both inputs are publish-only, so values sent before
 * anything subscribes are lost.
 */
package app.onboarding4

import app.limits.PurchaseBySku
import app.mvi.BaseViewModel
import app.onboarding.IntroPriceInfo
import app.onboarding5.RetryEvents
import app.tracking2.ValueHolder
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import store.Product

class PurchaseViewModel(
	private val screenIdManager: ValueHolder,
	private val getProductInfo: PurchaseBySku,
	val networkAvailableProvider: RetryEvents
) : BaseViewModel() {

	private val skuSubject = PublishSubject.create<String>()
	/**
	 * hide stops callers from casting the stream back to the subject and pushing values into it.
	 */
	val skuStream: Observable<String> = skuSubject.hide()
	private val introPricesSubject = PublishRelay.create<Pair<String, String>>()
	val introPricesInput: Consumer<Pair<String, String>> = introPricesSubject
	/**
	 * This must stay below introPricesSubject, because createStateStream reads it during
	 * construction.
	 */
	val stateStream: Observable<IntroPriceInfo> = createStateStream()

	fun setPurchaseScreenId(purchaseScreenId: String) {
		screenIdManager.setValue(purchaseScreenId)
	}

	fun setSku(sku: String?) {
		// A null sku is sent as an empty string, because an RxJava 2 subject rejects null values.
		skuSubject.onNext(sku ?: "")
	}

	/**
	 * This is an inner class so it can call getProductInfo. It looks up the regular sku and pairs
	 * the result with the intro product already loaded.
	 */
	private inner class IntroProductMapper(private val sku: String) :
		(Product) -> SingleSource<out Pair<Product, Product>> {
		override fun invoke(introProduct: Product): SingleSource<out Pair<Product, Product>> {
			return getProductInfo(sku).map(PairWithProduct(introProduct))
		}
	}

	private class PairWithProduct(private val introProduct: Product) :
		(Product) -> Pair<Product, Product> {
		override fun invoke(product: Product): Pair<Product, Product> {
			return introProduct to product
		}
	}

	// Loads the intro product first, then the regular one, and combines their prices.
	private fun createStateStream(): Observable<IntroPriceInfo> {
		// retry sits inside the flatMap, so a failed lookup resubscribes only the two-step chain
		// for that pair while the outer relay stays subscribed.
		return introPricesSubject
			.flatMap { (introSku: String, sku: String) ->
				getProductInfo(introSku)
					.flatMap(IntroProductMapper(sku))
					.map(PairToState)
					.toObservable()
					.retry()
			}
	}

	/**
	 * The first product is the intro one. Its intro price and price come first, then the regular price.
	 */
	private object PairToState : (Pair<Product, Product>) -> IntroPriceInfo {
		override fun invoke(ps: Pair<Product, Product>): IntroPriceInfo {
			val (first, second) = ps
			return IntroPriceInfo(
				first.introductoryPrice ?: "",
				first.price,
				second.price
			)
		}
	}
}
