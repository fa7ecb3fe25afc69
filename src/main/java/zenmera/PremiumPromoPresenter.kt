/*
 * Runs a premium promo screen's purchase flow on RxJava relays. A promo feature loaded from the
 * repository is pushed into several relays, which look up the price and period for three SKUs,
 * start a countdown and record the SKU and purchase-screen id. A dismiss signal checks the
 * network, fetches the feature again, buys its subscription and then closes the shared
 * "buyPremium" controller and exits. Failures publish a mapped error and wait for a retry signal,
 * and a cancelled purchase can raise the ask-again prompt. placement must be assigned before the
 * feature loads or a purchase starts.
 */
package zenmera

import app.premium.promo.PremiumPromoPresenter as PremiumPromoAnalytics
import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.ScreenRouting
import promo.flow.PromoActionHandler.FlowController
import app.flowcontrol.FlowControllerStorage
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.PurchaserStatusSource
import app.limits.SkuPurchaseUseCase
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.products.SubscriptionPeriod
import app.products.period
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.util.addTo
import app.util.emptyString
import billing.exception.ProductPurchaseException
import billing.exception.PurchaseCanceledException
import com.dradario.familytracker.util.promo.feature.PremiumPromoFeature
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * observePurchaseLoading and observePurchaserReinitializing are not kept as properties and are
 * called once while the fields initialize; errorHandler is captured by the ask-again chain.
 */
class PremiumPromoPresenter(
    private val flowRouter: ScreenRouting,
    private val remoteConfig: PromoFeatureRepository,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val ensureNetworkConnection: NetworkSyncAction,
    observePurchaseLoading: PremiumStatusSource,
    observePurchaserReinitializing: PurchaserStatusSource,
    private val getProductInfo: PurchaseBySku,
    errorHandler: ErrorMapper,
    private val analytics: PremiumPromoAnalytics,
    private val flowControllerStorage: FlowControllerStorage,
    private val loadingConsumer: LoadingListener,
    private val purchaseScreenIdManager: ValueHolder
) : BaseViewModel() {

    /**
     * Read when the feature loads and in buyProduct; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placement: ScreenName

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    var enabled = false
        private set
    /**
     * Stays empty until applyFeature runs and is used only for failure analytics; buyProduct takes
     * its SKU from a fresh fetch instead.
     */
    private var subscriptionId: String = String.emptyString()
    private var purchaseDisposable: Disposable = Disposables.disposed()

    private val dismissSignal: Relay<Unit> = PublishRelay.create()
    private val purchaseCompletedSubject: Relay<Unit> = PublishRelay.create()
    private val productSelectionSubject: Relay<MappedError> = PublishRelay.create()

    private val subscriptionFeatureSubject: Relay<PremiumPromoFeature> = PublishRelay.create()
    private val expiredFeatureSubject: Relay<PremiumPromoFeature> = PublishRelay.create()
    private val fullPriceFeatureSubject: Relay<PremiumPromoFeature> = PublishRelay.create()
    private val timerMinutesSubject: Relay<Int> = PublishRelay.create()
    private val askAgainSubject: Relay<Unit> = PublishRelay.create()
    private val errorRetrySubject: Relay<Unit> = PublishRelay.create()

    /**
     * These typed views expose only the accept side or only the observe side of the relays behind
     * them.
     */
    private val purchaseCompletedConsumer: Consumer<Unit> = purchaseCompletedSubject
    private val dismissConsumer: Consumer<Unit> = dismissSignal
    private val askAgainSignal = askAgainSubject as Observable<Unit>
    private val errorRetryConsumer: Consumer<Unit> = errorRetrySubject

    private val productSelectionFlow = productSelectionSubject as Observable<MappedError>

    /**
     * The Single is cold, so every subscription fetches again and pushes the result into all the
     * relays again.
     */
    private val pendingFeature: Single<PremiumPromoFeature> = remoteConfig.getPremiumPromoFeature()
        .doOnSuccess { feature ->
            applyFeature(feature)
            analytics.showPromo(listOf(feature.subscriptionId), placement, enabled)
        }

    /**
     * Emits whenever either source emits, so the latest value comes from whichever source fired
     * last.
     */
    private val loadingState: Observable<Boolean> = Observable.merge(
        observePurchaseLoading(),
        observePurchaserReinitializing()
    )

    /**
     * Properties initialize in declaration order, so these must stay below the relays they read,
     * or they would see null relays.
     */
    private val countdownFlow = createCountdown()
    private val askAgainFlow = askAgainFlow(errorHandler, remoteConfig)
    private val subscriptionInfoFlow = subscriptionFlow()
    private val fullPriceInfoFlow = fullPriceFlow()
    private val expiredInfoFlow = expiredFeatureFlow()

    /**
     * The storage is read again on each access; when nothing is stored under the key, consume and
     * dismiss are skipped.
     */
    private val buyPremiumHandle: FlowController?
        get() = flowControllerStorage.get("buyPremium")

    /**
     * The relays are PublishRelays, so only chains already subscribed receive this feature.
     */
    private fun applyFeature(feature: PremiumPromoFeature) {
        subscriptionFeatureSubject.accept(feature)
        expiredFeatureSubject.accept(feature)
        fullPriceFeatureSubject.accept(feature)
        timerMinutesSubject.accept(feature.timerMinutes)
        subscriptionId = feature.subscriptionId
        purchaseScreenIdManager.setValue(feature.purchaseScreenId)
    }

    private fun expiredFeatureFlow(): Observable<Triple<PremiumPromoFeature, String, SubscriptionPeriod>> {
        // A newer feature cancels a lookup still in flight; each failed lookup is resubscribed
        // after 3 seconds, with no limit on attempts.
        return expiredFeatureSubject.switchMapSingle { feature ->
            getProductInfo(feature.expiredSubscriptionId)
                .retryWhen { it.delay(3L, TimeUnit.SECONDS) }
                .map { Triple(feature, it.price, it.period) }
        }
    }

    private fun fullPriceFlow(): Observable<Pair<PremiumPromoFeature, String>> {
        // Same cancel-and-retry pattern, but only the price is kept.
        return fullPriceFeatureSubject.switchMapSingle { feature ->
            getProductInfo(feature.fullPriceSubscriptionId)
                .retryWhen { it.delay(3L, TimeUnit.SECONDS) }
                .map { feature to it.price }
        }
    }

    private fun subscriptionFlow(): Observable<Triple<PremiumPromoFeature, String, SubscriptionPeriod>> {
        // Same pattern for the main subscription SKU.
        return subscriptionFeatureSubject.switchMapSingle { feature ->
            getProductInfo(feature.subscriptionId)
                .retryWhen { it.delay(3L, TimeUnit.SECONDS) }
                .map { Triple(feature, it.price, it.period) }
        }
    }

    private fun askAgainFlow(
        errorHandler: ErrorMapper,
        remoteConfig: PromoFeatureRepository
    ): Observable<Unit> {
        // Only the first signal in each one-second window passes, and switchMap cancels a purchase
        // chain that is still running when a later signal passes.
        return dismissSignal.throttleFirst(1L, TimeUnit.SECONDS)
            .doOnNext { analytics.onPromoShown() }
            .switchMap {
                ensureNetworkConnection()
                    .doOnError { analytics.onSubscriptionFailed(subscriptionId, it) }
                    .doOnError { productSelectionSubject.accept(errorHandler.mapError(it)) }
                    // The network check is retried each time a retry signal arrives
                    .retryWhen { retryHandler ->
                        retryHandler.flatMap { ex ->
                            errorHandler.mapError(ex)
                            // Each network error resubscribes the check on the next emission of
                            // purchaseCompletedSubject; under backpressure only the latest
                            // emission is held.
                            purchaseCompletedSubject.toFlowable(BackpressureStrategy.LATEST)
                        }
                    }
                    .doOnComplete { buyPremiumHandle?.consume() }
                    .andThen(
                        remoteConfig.getPremiumPromoFeature()
                            .flatMapCompletable { buyProduct(it.subscriptionId) }
                            .doOnError { handleError(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                // The controller is closed before the router exits.
                                clearPurchaseState()
                                flowRouter.exit()
                            }
                            .onErrorComplete()
                            .toObservable()
                    )
            }
    }

    private fun buyProduct(subscriptionId: String): Completable {
        val args = SkuPurchaseUseCase.PurchaseArgs(
            sku = subscriptionId,
            source = PurchaseSource.PREMIUM_PROMO,
            placement = placement
        )
        // placement comes from the lateinit property, so this throws if placement was never
        // assigned.
        return purchaseProduct(args)
    }

    /**
     * When the ask-again flag is false, filter turns the result into an empty Maybe and nothing
     * happens; the subscription is added to disposables so it is cleared with the view model.
     */
    private fun handleError(throwable: Throwable) {
        remoteConfig.getAskAgainPurchaseFeature()
            .map { it.enabled }
            .filter { it }
            .subscribeBy(
                onSuccess = {
                    // A cancelled purchase triggers the ask-again prompt
                    if (throwable is ProductPurchaseException && throwable.causeException is PurchaseCanceledException) {
                        askAgainSubject.accept(Unit)
                    }
                }
            )
            .addTo(disposables)
    }

    private fun clearPurchaseState() {
        // The handle looks up the stored controller on each access, so it is dismissed while it is
        // still in storage and then removed.
        buyPremiumHandle?.dismiss()
        flowControllerStorage.remove("buyPremium")
    }

    // Emits the remaining seconds once per second until zero is reached
    private fun createCountdown(): Observable<Long> {
        // For 5 minutes the value is 300 seconds; interval ticks 0, 1, 2… give 300, 299… down to
        // 0. takeUntil emits 0 and then completes, about 301 seconds after the start. A new
        // minutes value restarts the countdown through switchMap.
        return timerMinutesSubject.map { (it * 60).toLong() }
            .switchMap { seconds ->
                Observable.interval(1L, TimeUnit.SECONDS)
                    .map { seconds - it }
                    .takeUntil { it < 1L }
                    .retry()
            }
    }
}
