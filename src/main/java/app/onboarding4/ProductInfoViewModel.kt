/*
 * Turns each sku pushed into skuInput into an IntroductoryOffer on productStream by looking the
 * sku up through getProductInfo. Each lookup runs inside flatMap, so offers for several skus can
 * arrive in completion order rather than input order. setPurchaseScreenId only stores the id in
 * screenIdManager and does not affect the stream.
 */
package app.onboarding4

import app.limits.PurchaseBySku
import app.mvi.BaseViewModel
import app.onboarding.IntroductoryOffer
import app.onboarding5.RetryEvents
import app.tracking2.ValueHolder
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import store.Product

class ProductInfoViewModel(
	private val screenIdManager: ValueHolder,
	private val getProductInfo: PurchaseBySku,
	val networkAvailableProvider: RetryEvents
) : BaseViewModel() {

	private val skuSubject = PublishRelay.create<String>()
	/**
	 * Skus sent before productStream has a subscriber are dropped, because a PublishRelay does not
	 * replay.
	 */
	val skuInput: Consumer<String> = skuSubject
	/**
	 * This must stay declared below skuSubject, because createProductStream reads the relay while
	 * the object is being constructed.
	 */
	val productStream: Observable<IntroductoryOffer> = createProductStream()

	fun setPurchaseScreenId(purchaseScreenId: String) {
		screenIdManager.setValue(purchaseScreenId)
	}

	private fun createProductStream(): Observable<IntroductoryOffer> {
		// A missing intro price becomes "" and a missing trial period becomes 0 days. The price passes
		// through unchanged.
		val function: (String) -> ObservableSource<out IntroductoryOffer> = { sku: String ->
			val productInfo = getProductInfo(sku)
			productInfo.map { product: Product ->
				IntroductoryOffer(
					product.introductoryPrice ?: "",
					product.trialPeriod?.getDays() ?: 0,
					product.price
				)
			}
				.toObservable()
		}
		// On error the whole sku stream is subscribed again.
		val stream = skuSubject.flatMap(function).retry()
		return stream
	}
}
