/*
 * Drives an unsubscribe-offer screen: the view pushes events into relay-backed Consumers and
 * subscribes to the Observables built from them. A remote feature config is fetched once and
 * cached, then shared by price loading, button text, SKU selection and analytics. Choosing a
 * period resolves a SKU, waits for network (retrying on each purchase click after a failure), buys
 * it, marks the offer taken and emits a close request that exits the flow. Clearing the view model
 * records the offer as no longer showing.
 */
package rxadapter

import app.analytics4.PurchaseSource
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.mvi.BaseViewModel
import app.profile.di.UnsubscribeOfferViewModelProvider
import app.promo8.PromoFeatureRepository
import app.purchase7.UnsubscribeOfferTracker
import app.unsubscribe.MarkUnsubscribeOfferTaken
import app.unsubscribe.SetUnsubscribeOfferShowing
import app.unsubscribe.UnsubscribePeriod
import app.util.addTo
import com.dradario.familytracker.util.promo.feature.UnsubscribeOfferFeature
import di.lifecycle.Injector
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class UnsubscribeOfferViewModel(
    remoteConfig: PromoFeatureRepository,
    unsubscribeOfferAnalytics: UnsubscribeOfferTracker,
    flowRouter: ScreenRouting,
    ensureNetworkConnection: NetworkSyncAction,
    errorHandler: ErrorMapper,
    getProductInfo: PurchaseBySku,
    purchaseProduct: SkuPurchaseUseCase,
    markUnsubscribeOfferAsTaken: MarkUnsubscribeOfferTaken,
    setUnsubscribeOfferShowing: SetUnsubscribeOfferShowing,
) : BaseViewModel() {

    /**
     * Input section
     */

    private val analytics = unsubscribeOfferAnalytics
    private val flowRouter = flowRouter
    private val ensureNetworkConnection = ensureNetworkConnection
    private val errorHandler = errorHandler
    private val productInfo = getProductInfo
    private val purchaseProduct = purchaseProduct
    private val markTakenUseCase = markUnsubscribeOfferAsTaken
    private val setShowingUseCase = setUnsubscribeOfferShowing

    /**
     * Fed both by the view and by markOfferTakenAndClose after a successful purchase; the flow
     * only exits while purchaseResults is subscribed.
     */
    private val closeRelay: Relay<Unit> = PublishRelay.create()
    val closeEvents: Consumer<Unit> = closeRelay

    private val purchaseTypeRelay: Relay<UnsubscribePeriod> = PublishRelay.create()
    val purchaseTypeEvents: Consumer<UnsubscribePeriod> = purchaseTypeRelay

    private val priceRequestRelay: Relay<Unit> = PublishRelay.create()
    val priceRequests: Consumer<Unit> = priceRequestRelay

    /**
     * Carries mapped network-check errors from the purchase pipeline so the view can show them.
     */
    private val featureStateRelay: Relay<MappedError> = PublishRelay.create()
    val featureStates: Observable<MappedError> = featureStateRelay

    /**
     * Clicks matter only as retry triggers after a failed network check; a click before any
     * failure does nothing here.
     */
    private val purchaseClickRelay: Relay<Unit> = PublishRelay.create()
    val purchaseClicks: Consumer<Unit> = purchaseClickRelay

    /**
     * Output section
     */

    private val cachedFeature: Single<UnsubscribeOfferFeature> = remoteConfig.getUnsubscribeOfferFeature().cache()
    /**
     * Format templates copied from the feature by bindFeature; they stay empty until that
     * subscription succeeds.
     */
    private var weeklyPriceText: String = ""
    private var annualPriceText: String = ""
    /**
     * Property initializers run in declaration order, so cachedFeature must stay declared above
     * any output that reads it.
     */
    val weeklyButtonText = observeWeeklyButtonText()

    init {
        // This first subscription to cachedFeature is what starts the remote config fetch.
        bindFeature()
    }

    /**
     * Declared after the relays and cachedFeature so the pipelines below see initialized sources.
     */
    val purchaseResults = observeCloseRequests()
    val priceTexts = observePriceTexts()
    val purchaseOutcome = observePurchaseOutcomes()

    /**
     * Internal section
     */
    private fun observeCloseRequests() = closeRelay
        .observeOn(AndroidSchedulers.mainThread())
        .switchMap {
            Injector.inject(UnsubscribeOfferViewModelProvider::class.java)
            // Exit runs as a side effect on the main thread once per close event; the emitted Unit
            // only signals that it happened.
            flowRouter.exit()
            Observable.just(Unit)
        }

    /**
     * Each price request re-runs both product lookups; switchMap drops an unfinished lookup when a
     * newer request arrives. Each lookup retries without limit, waiting REQUEST_PRODUCT_TIME_OUT
     * seconds after every error.
     */
    private fun observePriceTexts() = priceRequestRelay
        .switchMap {
            cachedFeature
                .flatMap {
                    Single.zip(
                        productInfo(it.weeklySubscriptionId)
                            .retryWhen { errors ->
                                errors.delay(REQUEST_PRODUCT_TIME_OUT, TimeUnit.SECONDS)
                            }
                            .map { price ->
                                price.price
                            },
                        productInfo(it.annualSubscriptionId)
                            .retryWhen { errors ->
                                errors.delay(REQUEST_PRODUCT_TIME_OUT, TimeUnit.SECONDS)
                            }
                            .map { price ->
                                price.price
                            },
                        BiFunction<String, String, Map<String, String>> { weekly, yearly ->
                            when {
                                // Both prices are needed: a weekly "1.99" with a template "%s /
                                // week" gives "1.99 / week", but if either price is empty the map
                                // is empty and neither key is present.
                                weekly.isNotEmpty() && yearly.isNotEmpty() -> {
                                    mapOf(KEY_REMOTE_WEEKLY_PRICE_TEXT to String.format(weeklyPriceText, weekly),
                                        KEY_REMOTE_YEARLY_PRICE_TEXT to String.format(annualPriceText, yearly)
                                    )
                                }
                                else -> emptyMap()
                            }
                        }
                    )
                }
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Dismiss is tracked for every period selection; switchMapSingle lets a newer selection
     * replace one whose SKU is still resolving, while flatMapCompletable lets started purchases
     * run side by side.
     */
    private fun observePurchaseOutcomes() = purchaseTypeRelay
        .doOnNext { analytics.trackUnsubscribeOfferDismiss() }
        .switchMapSingle { purchaseType ->
            mapPurchaseTypeToSku(purchaseType)
        }
        .flatMapCompletable { sku ->
            ensureNetworkConnection()
                .doOnError { throwable -> analytics.logUnsubscribeError(sku, throwable) }
                .doOnError { throwable ->
                    featureStateRelay.accept(errorHandler.mapError(throwable))
                }
                .retryWhen { errors ->
                     errors.flatMap { throwable ->
                        errorHandler.mapError(throwable)
                        // After a network error is logged and pushed to featureStates, the check
                        // is repeated only when the next purchase click arrives; LATEST keeps just
                        // the newest pending click.
                        purchaseClickRelay.toFlowable(BackpressureStrategy.LATEST)
                    }
                }.andThen(
                        purchaseProduct(SkuPurchaseUseCase.PurchaseArgs(sku, PurchaseSource.UNSUBSCRIBE_OFFER))
                            .andThen(Single.just(sku))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess { markOfferTakenAndClose() }
                            .ignoreElement()
                            .onErrorComplete()
                    )
        }
        .toObservable<Unit>()

    /**
     * Stores the price templates that observePriceTexts formats prices into.
     */
    private fun bindFeature() {
        cachedFeature.subscribeBy(onSuccess = {
            weeklyPriceText = it.weeklyPriceText
            annualPriceText = it.annualPriceText
        }).addTo(disposables)
    }

    /**
     * Emits the weekly button text once, after the cached feature resolves.
     */
    private fun observeWeeklyButtonText() = cachedFeature
        .map { it.weeklyButtonText }
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The offer is marked taken before the close request, so it is recorded even if nobody
     * observes the close.
     */
    private fun markOfferTakenAndClose() {
        markTakenUseCase.markOfferTaken()
        closeRelay.accept(Unit)
    }

    /**
     * Resolves the SKU from the cached feature; the when covers both periods.
     */
    private fun mapPurchaseTypeToSku(type: UnsubscribePeriod): Single<String> = when (type) {
        UnsubscribePeriod.WEEKLY -> cachedFeature
                .map { it.weeklySubscriptionId }
        UnsubscribePeriod.YEARLY -> cachedFeature
                .map { it.annualSubscriptionId }
    }

    /**
     * Records the offer as no longer showing before the base class disposes subscriptions.
     */
    override fun onCleared() {
        setShowingUseCase.saveOfferShowing(false)
        super.onCleared()
    }

    /**
     * Only reports the offer's two product ids and screen id to analytics; no purchase starts
     * here.
     */
    fun startPurchase() {
        cachedFeature.subscribeBy(onSuccess = {
            analytics.trackUnsubscribeOffer(listOf(it.annualSubscriptionId, it.weeklySubscriptionId), it.purchaseScreenId)
        }).addTo(disposables)
    }

    companion object {
        /**
         * Seconds waited between retries of a failed product lookup.
         */
        private const val REQUEST_PRODUCT_TIME_OUT = 3L

        /**
         * Keys of the map emitted by priceTexts.
         */
        const val KEY_REMOTE_WEEKLY_PRICE_TEXT = "KEY_REMOTE_WEEKLY_PRICE_TEXT"
        const val KEY_REMOTE_YEARLY_PRICE_TEXT = "KEY_REMOTE_YEARLY_PRICE_TEXT"
    }

}
