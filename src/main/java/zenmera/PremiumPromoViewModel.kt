/*
 * Runs the premium promo screen: loading the remote super-premium feature stores its product id
 * and purchase screen id and reports the promo as shown. SKUs pushed into skuConsumer are priced,
 * and each priced SKU becomes the current productId. Dismiss events are debounced, gated on a
 * network check that waits for retry events after failures, and then buy the current productId and
 * leave the flow. productId is shared mutable state, so the last feature load or price lookup
 * decides what gets bought. placement must be set before superPremiumFeatures or closeEvents does
 * its work.
 */
package zenmera

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.flowcontrol.FlowControllerStorage
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.mvi.BaseViewModel
import app.onboarding5.RetryEvents
import app.premium.promo.PremiumPromoPresenter
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.util.emptyString
import com.dradario.familytracker.util.promo.feature.SuperPremiumPromoFeature
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import promo.flow.PromoActionHandler

class PremiumPromoViewModel constructor(
    private val flowRouter: ScreenRouting,
    remoteConfig: PromoFeatureRepository,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val getProductInfo: PurchaseBySku,
    private val errorHandler: ErrorMapper,
    private val analytics: PremiumPromoPresenter,
    private val flowControllerStorage: FlowControllerStorage,
    private val purchaseScreenIdManager: ValueHolder,
    private val networkAvailableProvider: RetryEvents
) : BaseViewModel() {
    /**
     * Read when the feature loads and when a purchase is built, so reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var placement: ScreenName
    private var productId = String.emptyString()

    /**
     * The relays must be declared above closeEvents and superPremiumSkus, because property
     * initializers run top to bottom and those streams capture them.
     */
    private val skuSubject: Relay<String> = PublishRelay.create()
    private val dismissSubject: Relay<Unit> = PublishRelay.create()
    private val purchaseSubject: Relay<MappedError> = PublishRelay.create()
    private val retrySubject: Relay<Unit> = PublishRelay.create()

    val purchaseResults: Observable<MappedError> = purchaseSubject
    /**
     * Cold: each subscription fetches the feature again and reruns onSuperPremiumFeature.
     */
    val superPremiumFeatures: Single<SuperPremiumPromoFeature> = remoteConfig.getSuperPremiumPromoFeature()
        .doOnSuccess(::onSuperPremiumFeature)
    val retryEvents: RetryEvents get() = networkAvailableProvider
    val skuConsumer: Consumer<String> = skuSubject
    val retryConsumer: Consumer<Unit> = retrySubject
    val dismissConsumer: Consumer<Unit> = dismissSubject
    val closeEvents: Observable<Unit> = createCloseStream()
    val superPremiumSkus: Observable<String> = createSuperPremiumSkus()

    private fun onSuperPremiumFeature(feature: SuperPremiumPromoFeature) {
        applyPromoFeature(feature)
        analytics.showPromo(listOf(feature.productId), placement, false)
    }

    private fun findPurchaseRecord(): PromoActionHandler.FlowController? =
        flowControllerStorage.get(BUY_PREMIUM_FCID)

    /**
     * Dismisses the stored controller before removing its entry. It is a no-op for the controller
     * when none is stored.
     */
    private fun resetPurchaseRecord() {
        findPurchaseRecord()?.dismiss()
        flowControllerStorage.remove(BUY_PREMIUM_FCID)
    }

    private fun purchaseSubscription(subscriptionId: String): Completable {
        val purchaseArgs = SkuPurchaseUseCase.PurchaseArgs(
            sku = subscriptionId,
            source = PurchaseSource.PREMIUM_PROMO,
            placement = placement
        )
        return purchaseProduct(purchaseArgs)
    }

    private fun applyPromoFeature(feature: SuperPremiumPromoFeature) {
        productId = feature.productId
        purchaseScreenIdManager.setValue(feature.purchaseScreenId)
    }

    private fun createSuperPremiumSkus(): Observable<String> {
        // flatMap runs lookups concurrently, so whichever finishes last sets productId. retry()
        // resubscribes after a failed lookup, so the stream keeps working.
        return skuSubject
            .flatMap { superPremiumSku ->
                getProductInfo(superPremiumSku)
                    .map { superPremiumProduct ->
                        productId = superPremiumSku
                        // The stream emits the product's price, not the SKU.
                        superPremiumProduct.price
                    }
                    .toObservable()
            }
            .retry()
    }

    /**
     * Taps within DEBOUNCE_INTERVAL collapse to the last one. switchMap cancels an in-flight check
     * or purchase when a newer dismiss arrives.
     */
    private fun createCloseStream(): Observable<Unit> = dismissSubject
        .debounce(DEBOUNCE_INTERVAL, TimeUnit.SECONDS)
        .doOnNext { analytics.onPromoShown() }
        .switchMap {
            ensureNetworkConnection()
                .doOnError { error -> analytics.onSubscriptionFailed(productId, error) }
                .doOnError { error -> purchaseSubject.accept(errorHandler.mapError(error)) }
                // Each failure is mapped, then the check runs again on the next retry request
                .retryWhen { errors ->
                    errors.flatMap { ex ->
                        errorHandler.mapError(ex)
                        // The relay does not buffer, so only retry requests sent after a failure
                        // restart the check.
                        retrySubject.toFlowable(BackpressureStrategy.LATEST)
                    }
                }
                .doOnComplete { findPurchaseRecord()?.consume() }
                .andThen(
                    purchaseSubscription(productId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            // The purchase errors are turned into completion below, so a failed
                            // purchase neither exits nor ends the close stream.
                            resetPurchaseRecord()
                            flowRouter.exit()
                        }
                        .onErrorComplete()
                        .toObservable<Unit>()
                )
        }

    fun close() {
        analytics.onCloseTapped()
        // Uses the same release-and-exit sequence as a successful purchase.
        resetPurchaseRecord()
        flowRouter.exit()
    }

    fun logError(error: Throwable) {
        analytics.onError(error)
    }

    companion object {
        private const val BUY_PREMIUM_FCID = "buyPremium"

        /**
         * This value is in seconds, because the debounce call passes TimeUnit.SECONDS.
         */
        private const val DEBOUNCE_INTERVAL = 1L
    }
}
