/*
 * Turns each limited-time-offer action into a stream of effects for the given state. Wishes map
 * straight to one constant effect. Timer, price, purchase, connectivity and remote-config work
 * each run as an Rx chain that switches to the Android main thread before emitting. Purchase and
 * connectivity failures become effects rather than stream errors, and price loading resubscribes
 * after each error.
 */
package app.promo4

import app.analytics4.PurchaseSource
import app.common.NetworkSyncAction
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.limits.SkuPurchaseUseCase.PurchaseArgs
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.LimitedTimeOfferFeature
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import alvano.Action
import alvano.Effect
import alvano.LtoState
import alvano.Wish
import store.Product

class PromoOfferReducer(
    private val getProductInfo: PurchaseBySku,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val remoteConfig: PromoFeatureRepository
) : (LtoState, Action) -> Observable<out Effect> {
    override fun invoke(state: LtoState, action: Action): Observable<out Effect> {
        // Dismiss starts the countdown, Close buys the discounted SKU and Refresh the full-price
        // SKU, all read from the state passed in.
        return when (action) {
            is Action.Dismiss -> startTimer(state.timerMinutes)
            is Action.Close -> purchase(state.discountPriceDetails.sku)
            is Action.Refresh -> purchase(state.fullPriceDetails.sku)
            is Action.Start -> loadProducts(state)
            is Action.CheckConnection -> withNetworkCheck(action.effect)
            is Action.Retry -> loadOffer()
            is Action.Execute -> handleWish(action.wish)
        }
    }

    private fun handleWish(wish: Wish): Observable<Effect> {
        // No I/O is involved, so the effect is emitted at once on the subscribing thread.
        return when (wish) {
            is Wish.Load -> Observable.just(Effect.Loading)
            is Wish.Confirm -> Observable.just(Effect.Idle)
            is Wish.Cancel -> Observable.just(Effect.Reset)
        }
    }

    /**
     * Zips both SKU lookups into one PriceLoaded with the discount price first. On any error it
     * waits three seconds and resubscribes, with no retry limit.
     */
    private fun loadProducts(state: LtoState): Observable<out Effect> =
        Singles.zip(
            getProductInfo(state.discountPriceDetails.sku),
            getProductInfo(state.fullPriceDetails.sku)
        )
            .retryWhen { it.delay(3, TimeUnit.SECONDS) }
            .map(PairToProducts)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Re-emits the effect carried by the action only after the connectivity check completes. A
     * failed check yields NoConnection instead of ending the stream with an error.
     */
    private fun withNetworkCheck(effect: Effect) = ensureNetworkConnection()
        .andThen(Observable.defer { Observable.just(effect) })
        .onErrorReturn(ErrorToEffect)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Success emits Closed, which NewsMapper maps to Idle. A failure emits ProductBuyFailure, for
     * which NewsMapper returns null.
     */
    private fun purchase(sku: String): Observable<out Effect> = buildPurchase(sku)
        .toSingleDefault<Effect>(Effect.Closed)
        .onErrorReturn { Effect.ProductBuyFailure(it) }
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Minutes become seconds, so 2 gives 120 ticks, one per second.
     */
    private fun startTimer(timerMinutes: Int) = Observable.just(TimeUnit.MINUTES.toSeconds(timerMinutes.toLong()))
        .flatMap(TimerTicks)
        .observeOn(AndroidSchedulers.mainThread())

    private fun loadOffer() = remoteConfig
        .getLimitedTimeOfferFeature()
        .map(ToOfferTimer)
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())

    private fun buildPurchase(subscriptionId: String) =
        purchaseProduct(PurchaseArgs(subscriptionId, PurchaseSource.LIMITED_TIME_OFFER))

    private object PairToProducts : (Pair<Product, Product>) -> Effect.PriceLoaded {
        override fun invoke(products: Pair<Product, Product>): Effect.PriceLoaded =
            Effect.PriceLoaded(products.first.price, products.second.price)
    }

    private object ErrorToEffect : (Throwable) -> Effect {
        override fun invoke(it: Throwable) = Effect.NoConnection(it)
    }

    private object ToOfferTimer : (LimitedTimeOfferFeature) -> Effect.ConfigLoaded {
        override fun invoke(it: LimitedTimeOfferFeature) = Effect.ConfigLoaded(it)
    }

    private object TimerTicks : (Long) -> Observable<out Effect.TimerUpdate> {
        /**
         * interval emits 0 after the first second, and take stops it after exactly the given
         * number of ticks.
         */
        override fun invoke(seconds: Long) = Observable.interval(1, TimeUnit.SECONDS)
            .take(seconds)
            .map(RemainingSecondsMapper(seconds))

        private class RemainingSecondsMapper(private val seconds: Long) : (Long) -> Effect.TimerUpdate {
            // For 120 seconds, tick 0 reports 119 and the last tick, 119, reports 0.
            override fun invoke(time: Long) = Effect.TimerUpdate(seconds - (time + 1L))
        }
    }
}
