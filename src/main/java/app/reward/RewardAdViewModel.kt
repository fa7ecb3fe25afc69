/*
 * Turns ad taps into reactive results: sources pushed into two relays are tracked in analytics,
 * then either unlock a prepared reward or open the offer flow. prepareReward must run before any
 * watch-ad source is emitted, because that pipeline reads the lateinit reward and callback for
 * each source.
 */
package app.reward

import app.time.Reward
import app.limits.PremiumAndProfileZip
import app.flow.FlowNavigator
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.mvi.BaseViewModel
import app.ads.AdAction
import app.ads.AdSource
import app.ads.RewardedAdTracker
import ui.reward.RewardOfferProvider
import app.rewards.AdRewardToTrueSingle

class RewardAdViewModel(
    private val navigationProvider: RewardOfferProvider,
    private val router: FlowNavigator,
    private val unlockItemUseCase: AdRewardToTrueSingle,
    private val analytics: RewardedAdTracker,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip
) : BaseViewModel() {

    /**
     * Set only by prepareReward; reading either one before that throws
     * UninitializedPropertyAccessException inside the watch pipeline.
     */
    private lateinit var rewardedCallback: () -> Single<Unit>
    private lateinit var reward: Reward

    private val watchAdSubject = PublishRelay.create<AdSource>()
    private val removeAdSubject = PublishRelay.create<AdSource>()
    /**
     * Callers get Consumer views of the relays, so they can push sources but cannot subscribe to
     * the relays.
     */
    private val watchAdConsumer: Consumer<AdSource> = watchAdSubject
    private val removeAdConsumer: Consumer<AdSource> = removeAdSubject

    /**
     * These are declared after the relays because the builders read watchAdSubject and
     * removeAdSubject; moving them above would hand the builders null relays.
     */
    private val watchAdResults: Observable<Boolean> = buildWatchAdResults()
    private val removeAdResults: Observable<Unit> = buildRemoveAdResults()

    private fun buildRemoveAdResults(): Observable<Unit> {
        // Each tap runs the subscription check, logs REMOVE_AD, builds the offer flow from the
        // premium flag, then switches to the main thread before replacing the root screen.
        return removeAdSubject.flatMap { source ->
            checkOnlyGroupSubscription()
                .toObservable()
                .map { hasRegularPremium ->
                    analytics.trackRewardedAdWatch(source, AdAction.REMOVE_AD)
                    navigationProvider.createOfferFlow(hasRegularPremium)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map { screen -> router.newRootScreen(screen) }
        }
    }

    private fun buildWatchAdResults(): Observable<Boolean> {
        return watchAdSubject.flatMapSingle { source ->
            analytics.trackRewardedAdWatch(source, AdAction.WATCH_AD)
            // The fields are read when each source arrives, so the latest prepareReward call
            // decides what a tap unlocks.
            unlockAndReward(reward, rewardedCallback)
        }
    }

    // Runs the success callback only when the item was unlocked.
    private fun unlockAndReward(reward: Reward, successCallback: () -> Single<Unit>): Single<Boolean> {
        return unlockItemUseCase(reward).flatMap { isUnlocked ->
            if (isUnlocked) {
                successCallback().map { true }
            } else {
                Single.just(false)
            }
        }
    }

    fun getRemoveAdResults() = removeAdResults
    fun getWatchAdResults() = watchAdResults
    fun getWatchAdConsumer() = watchAdConsumer

    fun prepareReward(reward: Reward, successCallback: () -> Single<Unit>) {
        this.rewardedCallback = successCallback
        this.reward = reward
    }

    fun requestRemoveAd(source: AdSource) {
        removeAdConsumer.accept(source)
    }
}
