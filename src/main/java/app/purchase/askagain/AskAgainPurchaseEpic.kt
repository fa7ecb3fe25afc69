/*
 * Turns each ask-again action into a stream of effects: a feature fetch, a product lookup, a
 * network check, a purchase, loading observation or a wish acknowledgement. EffectToActionMapper
 * turns some of these effects into the next action. So a PurchaseWish runs the acknowledgement,
 * then CheckConnection, then Loading, then Purchase, and the Idle effect then starts
 * ObserveLoading. Product lookup and purchase read subscriptionId from state, which StateReducer
 * fills in when FeatureLoaded arrives. Most of these streams deliver on the Android main thread.
 */
package app.purchase.askagain

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.di9.CompleteWithUserFlagProvider
import app.limits.PremiumStatusSource
import app.limits.PurchaseBySku
import app.limits.SkuPurchaseUseCase
import app.promo8.PromoFeatureRepository
import askagainmodel.AskAgainAction
import askagainmodel.AskAgainEffect
import askagainmodel.AskAgainState
import askagainmodel.AskAgainWish
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AskAgainPurchaseEpic(
    private val getProductInfo: PurchaseBySku,
    private val purchaseProduct: SkuPurchaseUseCase,
    private val markOnboardingAsPassed: CompleteWithUserFlagProvider,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val observePurchaseLoading: PremiumStatusSource,
    private val remoteConfig: PromoFeatureRepository,
    private val placement: ScreenName
) : (AskAgainState, AskAgainAction) -> Observable<out AskAgainEffect> {

    override fun invoke(
        state: AskAgainState,
        action: AskAgainAction
    ): Observable<out AskAgainEffect> =
        when (action) {
            is AskAgainAction.CheckConnection -> checkNetworkAndLoad()
            is AskAgainAction.LoadProductInfo -> fetchProductInfo(state)
            is AskAgainAction.Purchase -> handlePurchase(state)
            is AskAgainAction.ObserveLoading -> observeLoading()
            is AskAgainAction.ObserveFeature -> observeAskAgainFeature()
            is AskAgainAction.Wish -> emitAcknowledged(action.wish)
        }

    /**
     * Loading is built only after the connection Completable finishes, and the mapper turns
     * Loading into Purchase. A failed check yields ErrorOccurred instead, so no purchase starts.
     */
    private fun checkNetworkAndLoad(): Observable<out AskAgainEffect> =
        ensureNetworkConnection()
            .andThen(Observable.defer { connectedEffect() })
            .onErrorReturn { AskAgainEffect.ErrorOccurred(it) }
            .observeOn(AndroidSchedulers.mainThread())

    private fun connectedEffect(): ObservableSource<AskAgainEffect> =
        Observable.just(AskAgainEffect.Loading)

    private fun emitAcknowledged(wish: AskAgainWish): Observable<out AskAgainEffect> {
        return when (wish) {
            is AskAgainWish.PurchaseWish -> Observable.just(
                AskAgainEffect.AskAgainAcknowledged
            )
        }
    }

    // Keeps retrying every 3 seconds until the product info is loaded
    private fun fetchProductInfo(
        state: AskAgainState
    ): Observable<out AskAgainEffect> =
        getProductInfo(state.subscriptionInfo.subscriptionId)
            .retryWhen {
                // Every error is delayed three seconds and then resubscribes to the lookup.
                // Failures therefore never reach downstream, and the only effect emitted is
                // ProductInfoLoaded.
                it.delay(
                    3,
                    TimeUnit.SECONDS
                )
            }
            .map { AskAgainEffect.ProductInfoLoaded(it) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Idle is emitted first, before the purchase finishes, so the mapper can start ObserveLoading.
     * Onboarding is marked as passed only after the purchase completes, and a failure in either
     * step becomes PurchaseFailed.
     */
    private fun handlePurchase(
        state: AskAgainState
    ): Observable<out AskAgainEffect> =
        buildPurchaseCompletable(state.subscriptionInfo.subscriptionId)
            .andThen(markOnboardingAsPassed())
            .toSingleDefault(AskAgainEffect.PurchaseCompleted as AskAgainEffect)
            .onErrorReturn(::toErrorEffect)
            .toObservable()
            .startWith(Observable.just(AskAgainEffect.Idle))
            .observeOn(AndroidSchedulers.mainThread())

    private fun toErrorEffect(error: Throwable): AskAgainEffect =
        AskAgainEffect.PurchaseFailed(error)

    private fun buildPurchaseCompletable(subscriptionId: String): Completable =
        purchaseProduct(
            SkuPurchaseUseCase.PurchaseArgs(
                subscriptionId,
                PurchaseSource.ASK_AGAIN_PURCHASE
            )
        )

    /**
     * Only true values pass, and each becomes PurchaseLoading; false values emit nothing.
     */
    private fun observeLoading(): Observable<out AskAgainEffect> =
        observePurchaseLoading()
            .filter { it }
            .map { AskAgainEffect.PurchaseLoading }

    /**
     * The constructor's placement travels with the feature so the reducer can build purchase
     * details and the event mapper can build OpenPurchase.
     */
    private fun observeAskAgainFeature(): Observable<out AskAgainEffect> =
        remoteConfig.getAskAgainPurchaseFeature()
            .map { AskAgainEffect.FeatureLoaded(it, placement) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
}
