/*
 * Turns each action, with the current state, into a stream of events from one side effect: loading
 * the remote offer config, fetching the price, checking the network, running the purchase,
 * watching purchase loading or ticking a countdown. Most of these streams deliver on the Android
 * main thread. Together with SpecialOfferEffectToAction it forms a chain: Restore yields
 * ShowOffer, which leads to Close and a price load, while Idle leads to Dismiss and a network
 * check whose Purchased event leads to Reload and the purchase.
 */
package specialoffer.store

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import store.Product
import app.common.NetworkSyncAction
import app.di9.CompleteWithUserFlagProvider
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.reactivestreams.Publisher
import specialoffer.SpecialOfferAction
import specialoffer.SpecialOfferEvent
import specialoffer.SpecialOfferState
import specialoffer.Wish
import java.util.concurrent.TimeUnit

class SpecialOfferEpic(
    private val getProductInfo: PurchaseBySku,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val markOnboardingAsPassed: CompleteWithUserFlagProvider,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val observePurchaseLoading: PremiumStatusSource,
    private val remoteConfig: PromoFeatureRepository,
    private val placement: ScreenName
) :
    (SpecialOfferState, SpecialOfferAction) -> Observable<out SpecialOfferEvent> {

    /**
     * Used as a filter, it keeps only true values.
     */
    private object IdentityBooleanMapper : (Boolean) -> Boolean {
        override fun invoke(it: Boolean): Boolean = it
    }

    /**
     * Ignores the flag; it only ever sees true, since observeLoading filters first.
     */
    private object LoadingToEffectMapper : (Boolean) -> SpecialOfferEvent.Cancelled {
        override fun invoke(it: Boolean): SpecialOfferEvent.Cancelled = SpecialOfferEvent.Cancelled
    }

    private class CooldownTimerTick(
        private val state: SpecialOfferState
    ) : (Long) -> SpecialOfferEvent.TimerTick {
        override fun invoke(it: Long): SpecialOfferEvent.TimerTick {
            // state is the snapshot taken when the timer was built, so the start time stays fixed
            // for this stream; for example, a start 10 s ago gives 110000 ms, and past 120 s the
            // result clamps to 0.
            val elapsedTime = System.currentTimeMillis() - state.timerStartTime
            val remainingTime = (120_000 - elapsedTime).coerceAtLeast(0)
            return SpecialOfferEvent.TimerTick(remainingTime)
        }
    }

    private fun cooldownTimer(
        state: SpecialOfferState
    ): Observable<out SpecialOfferEvent> {
        // Ticks about every 16 ms until unsubscribed; interval runs on the computation scheduler,
        // so values are moved to the main thread.
        return Observable.interval(16, TimeUnit.MILLISECONDS)
            .map(CooldownTimerTick(state))
            .observeOn(AndroidSchedulers.mainThread())
    }

    private object RetryAfterDelay : (Flowable<Throwable>) -> Publisher<*> {
        override fun invoke(it: Flowable<Throwable>): Publisher<*> {
            // Resubscribes 3 seconds after each error with no attempt limit, so a failing price
            // load keeps retrying instead of emitting an error.
            return it.delay(3, TimeUnit.SECONDS)
        }
    }

    private object ThrowableToFailureMapper : (Throwable) -> SpecialOfferEvent {
        override fun invoke(it: Throwable): SpecialOfferEvent {
            return SpecialOfferEvent.Failure(it)
        }
    }

    private object PurchaseResultMapper : (Product) -> SpecialOfferEvent.PriceLoaded {
        override fun invoke(it: Product): SpecialOfferEvent.PriceLoaded {
            return SpecialOfferEvent.PriceLoaded(it.price)
        }
    }

    private fun ensureConnectionAndLoad(): Observable<out SpecialOfferEvent> {
        // The check runs first and Purchased is emitted only if it completes; an error from it
        // becomes a Failure event instead of ending the stream.
        return ensureNetworkConnection()
            .andThen(Observable.defer(::connectionRetryAction))
            .onErrorReturn(ThrowableToFailureMapper)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun connectionRetryAction(): Observable<SpecialOfferEvent> =
        Observable
            .just(SpecialOfferEvent.Purchased)

    /**
     * Maps wish actions to events.
     */
    private fun wishToEffect(wish: Wish): Observable<out SpecialOfferEvent> {
        // Retry restarts through Idle, which leads to Dismiss and a new network check; Refresh
        // starts the countdown through TimerExpired; Cancel stops it through Dismissed.
        return when (wish) {
            is Wish.Retry -> Observable.just(SpecialOfferEvent.Idle)
            is Wish.Refresh -> Observable.just(SpecialOfferEvent.TimerExpired())
            is Wish.Cancel -> Observable.just(SpecialOfferEvent.Dismissed())
        }
    }

    private fun loadProductInfo(
        state: SpecialOfferState
    ): Observable<out SpecialOfferEvent> {
        // The sku comes from priceDetails, which the reducer fills on ShowOffer, so this load
        // depends on the config having been applied first.
        return getProductInfo(state.priceDetails.sku)
            .retryWhen(RetryAfterDelay)
            .map(PurchaseResultMapper)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Full purchase lifecycle.
     */
    private fun purchase(state: SpecialOfferState): Observable<out SpecialOfferEvent> {
        val initialState = Observable.just(SpecialOfferEvent.Loading)

        // Emits Loading first, then Completed once the purchase and then the onboarding step
        // complete, or PurchaseFailed with the error if either fails.
        return startPurchase(state.priceDetails.sku)
            .andThen(markOnboardingAsPassed())
            .toSingleDefault<SpecialOfferEvent>(SpecialOfferEvent.Completed)
            .onErrorReturn(SpecialOfferEvent::PurchaseFailed)
            .toObservable()
            .startWith(initialState)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun startPurchase(subscriptionId: String): Completable {
        val args = SkuPurchaseUseCase.PurchaseArgs(
            sku = subscriptionId,
            source = PurchaseSource.SPECIAL_OFFER
        )
        return purchaseProduct(args)
    }

    private fun observeLoading(): Observable<out SpecialOfferEvent> {
        // Emits Cancelled for each true value and drops false ones, without switching threads.
        return observePurchaseLoading()
            .filter(IdentityBooleanMapper)
            .map(LoadingToEffectMapper)
    }

    private fun observeFeature(): Observable<out SpecialOfferEvent> {
        return remoteConfig.getSpecialOfferFeature()
            .map { feature -> SpecialOfferEvent.ShowOffer(feature, placement) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Main element - router of actions.
     */
    override fun invoke(
        state: SpecialOfferState,
        action: SpecialOfferAction
    ): Observable<out SpecialOfferEvent> {
        // The when has no else, so a new action subtype must be routed here for the code to
        // compile.
        return when (action) {
            is SpecialOfferAction.Restore -> observeFeature()
            is SpecialOfferAction.Reload -> purchase(state)
            is SpecialOfferAction.Dismiss -> ensureConnectionAndLoad()
            is SpecialOfferAction.Execute -> wishToEffect(action.wish)
            is SpecialOfferAction.Close -> loadProductInfo(state)
            is SpecialOfferAction.Buy -> observeLoading()
            is SpecialOfferAction.Exit -> cooldownTimer(state)
        }
    }
}
