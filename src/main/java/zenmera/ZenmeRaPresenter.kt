/*
 * Runs a two-plan premium promo screen through RxJava relays. The view pushes plan id pairs,
 * strings, close taps and retry taps into the exposed Consumers, and reads prices, mapped errors
 * and the close-and-buy flow from the exposed Observables. A price lookup fetches two products in
 * turn and shows the second at a marked-up, cent-rounded value. The close flow checks the network,
 * waits for a retry tap after each failure, then buys the product whose id was last stored in
 * currency, and then exits the router. placement must be assigned before the feature Single
 * succeeds or any purchase starts.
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
import app.onboarding.providers.OnboardingStreamProvider
import app.onboarding5.RetryEvents
import app.premium.PremiumPlansPricesInfo
import app.premium.promo.PremiumPromoPresenter
import app.promo8.PromoFeatureRepository
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import app.tracking2.ValueHolder
import app.util.emptyString
import com.dradario.familytracker.util.promo.feature.ZenmeRaPlansFeature
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import promo.flow.PromoActionHandler

class ZenmeRaPresenter(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: OnboardingStreamProvider,
    remoteConfig: PromoFeatureRepository,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val getProductInfo: PurchaseBySku,
    private val errorHandler: ErrorMapper,
    private val analytics: PremiumPromoPresenter,
    private val flowControllerStorage: FlowControllerStorage,
    private val purchaseScreenIdManager: ValueHolder,
    val networkAvailableProvider: RetryEvents
) : BaseViewModel() {

    /**
     * Holds the last string that passed through priceSource or priceTextSource, recorded only
     * while those are subscribed. buyPremiumProduct later uses it as the subscription id, and
     * failure reports pass it along too.
     */
    private var currency: String = String.emptyString()

    private val purchaseRelay: Relay<Pair<String, String>> = PublishRelay.create()
    private val closeScreenRelay: Relay<Boolean> = PublishRelay.create()
    private val stateRelay: Relay<MappedError> = PublishRelay.create()
    private val retryRelay: Relay<Unit> = PublishRelay.create()
    private val priceRelay: Relay<String> = PublishRelay.create()
    private val priceTextRelay: Relay<String> = PublishRelay.create()

    /**
     * Reading this in premiumFeaturesSource or buyPremiumProduct before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placement: ScreenName

    var isPurchaseFlowStarted = false

    val stateSource: Observable<MappedError> = stateRelay

    /**
     * Each subscription queries remote config again. On success it stores the screen id and logs
     * the promo with both plan ids.
     */
    val premiumFeaturesSource: Single<ZenmeRaPlansFeature> =
        remoteConfig.getZenmeRaPlansFeature()
            .doOnSuccess {
                purchaseScreenIdManager.setValue(it.purchaseScreenId)
                analytics.showPromo(listOf(it.premiumSubscriptionId, it.superPremiumSubscriptionId), placement, isPurchaseFlowStarted)
            }

    val priceSource: Observable<String> = priceRelay.doOnNext { currency = it }

    val priceTextSource: Observable<String> = priceTextRelay.doOnNext { currency = it }

    val purchaseSource: Consumer<Pair<String, String>> = purchaseRelay

    val retrySource: Consumer<Unit> = retryRelay

    val closeScreenSource: Consumer<Boolean> = closeScreenRelay

    /**
     * Writes into the same relay that priceSource reads, so ids sent here also overwrite currency.
     */
    val subscriptionIdSource: Consumer<String> = priceRelay

    val priceTextSourceRelay: Consumer<String> = priceTextRelay

    /**
     * Both flows are built during construction, so these fields must stay below the relay
     * declarations they read, or the builders would see uninitialized relays.
     */
    val closeFlow: Observable<Unit> = buildCloseFlow()

    val productInfoFlow: Observable<PremiumPlansPricesInfo> = buildProductInfoFlow()

    fun onCloseClicked() {
        flowRouter.exit()
    }

    fun onPurchaseSuccess() {
        analytics.onCloseTapped()
        dismissBuyPremium()
        flowRouter.exit()
    }

    fun onRestoreClicked() {
        flowRouter.newRootChain(navigationProvider.getSecondStream())
    }

    fun onError(error: Throwable) {
        analytics.onError(error)
    }

    private fun buyPremiumProduct(subscriptionId: String): Completable {
        val purchaseArgs = SkuPurchaseUseCase.PurchaseArgs(subscriptionId, PurchaseSource.PREMIUM_PROMO, placement)
        return purchaseProduct(purchaseArgs)
    }

    private fun Float.formatPrice(digits: Int): String {
        return String.format(Locale.ENGLISH, "%.${digits}f", this)
    }

    /**
     * Example: realPrice 4.99 becomes 6.99. The text "$4.99" contains "4.99" and becomes "$6.99",
     * while "4,99 €" lacks it and falls back to the currency code followed by 6.99. Locale.ENGLISH
     * keeps the dot separator so the match can succeed.
     */
    private fun formatRealPrice(realPrice: Float, realPriceText: String, currency: String): String {
        val roundedPrice = roundUpRealPrice(realPrice).formatPrice(2)
        val priceValueXX = realPrice.formatPrice(2)

        return if (realPriceText.contains(priceValueXX)) {
            realPriceText.replace(priceValueXX, roundedPrice)
        } else {
            "$currency ${roundedPrice}"
        }
    }

    // Raises the price by 40% and rounds it up to whole cents.
    private fun roundUpRealPrice(realPrice: Float): Float {
        val innerPriceXX = realPrice * 1.4f * 100
        val ceil = ceil(innerPriceXX)
        return ceil / 100.0f
    }

    private fun flowController(): PromoActionHandler.FlowController? {
        return flowControllerStorage.get("buyPremium")
    }

    /**
     * Dismiss must run before remove, because flowController() looks up the very entry that remove
     * deletes.
     */
    private fun dismissBuyPremium() {
        flowController()?.dismiss()
        flowControllerStorage.remove("buyPremium")
    }

    /**
     * throttleFirst drops taps that arrive within a second of the last accepted one. switchMap
     * cancels an attempt still in progress when a new tap comes in.
     */
    private fun buildCloseFlow(): Observable<Unit> {
        return closeScreenRelay
            .throttleFirst(1, TimeUnit.SECONDS)
            .doOnNext { analytics.onPromoShown() }
            .switchMap { closeTwoScreen ->
                ensureNetworkConnection()
                    .doOnError { e -> analytics.onSubscriptionFailed(currency, e) }
                    .doOnError { error -> stateRelay.accept(errorHandler.mapError(error)) }
                    // Waits for a retry request from the user before trying again
                    .retryWhen { errors ->
                        errors.flatMap { ex ->
                            errorHandler.mapError(ex)
                            // Each network error suspends the chain until the next retry tap, then
                            // ensureNetworkConnection runs again. LATEST keeps only the newest tap
                            // if several arrive while waiting.
                            retryRelay.toFlowable(BackpressureStrategy.LATEST)
                        }
                    }
                    .doOnComplete { flowController()?.consume() }
                    .andThen(
                        buyPremiumProduct(currency)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                // Runs only when the purchase completes. onErrorComplete below
                                // swallows purchase failures, so the relay subscription stays
                                // alive for later taps, and the inner Observable completes without
                                // emitting items.
                                dismissBuyPremium()
                                flowRouter.exit()
                                // A close value of true pops a second screen on top of the first
                                // exit.
                                if (closeTwoScreen) flowRouter.exit()
                            }
                            .onErrorComplete()
                            .toObservable<Unit>()
                    )
            }
    }

    /**
     * Each pair fetches the first id, then the second. The result holds the first product's price,
     * the second product's marked-up price and its real price text. retry() resubscribes to the
     * relay after any error, so the failed pair is dropped and the flow waits for the next one.
     */
    private fun buildProductInfoFlow(): Observable<PremiumPlansPricesInfo> {
        return purchaseRelay
            .flatMap { (subscriptionId, realSubscriptionId) ->
                getProductInfo(subscriptionId)
                    .flatMap { premiumProduct ->
                        getProductInfo(realSubscriptionId).map {
                            premiumProduct to it
                        }
                    }
                    .map { (premiumProduct, superPremiumProduct) ->
                        PremiumPlansPricesInfo(
                            premiumProduct.price,
                            formatRealPrice(superPremiumProduct.priceAmount, superPremiumProduct.price, superPremiumProduct.currencyCode),
                            superPremiumProduct.price
                        )
                    }
                    .toObservable()
            }
            .retry()
    }

    companion object
}
