/*
 * Runs the onboarding flow as RxJava streams. Values pushed into the login relay set a page index,
 * and that index picks a page from the loaded list. Once the index runs past the end of the list,
 * it builds a trial screen from attribution data, or from the organic config, and routes to it. A
 * separate finish relay marks onboarding as passed, then routes to a paywall or a tutorial screen
 * depending on the profile. The page index is kept in stepIndex, which only nextStepIndex advances
 * and onCleared resets. The notification stream writes the notifier's params when it is
 * subscribed, and isPremiumPromo reads them later.
 */
package app.onboarding4

import java.util.concurrent.TimeUnit
import app.attribution.OnboardingAttributionProvider
import onboarding4.OnboardingAttributionInfo
import app.common.AttributionMapProvider
import app.common.OrganicInstallSourceProvider
import app.di9.CompleteWithUserFlagProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileWithCacheFallbackAlt
import app.flow.AppScreen
import app.flow.ScreenRouting
import app.groups.data2.Profile
import app.limits.PremiumAndProfileZip
import app.mvi.BaseViewModel
import app.onboarding.OnboardingPageModel
import app.onboarding.OnboardingType
import app.onboarding.OnboardingTrialConfig
import app.onboarding.purchase.PurchaseOnboardingAnalytics
import app.onboarding2.OnboardingNavigationProvider
import app.onboarding2.TrialFeatureScreen
import app.promo8.PromoFeatureRepository
import app.tracking2.ValueHolder
import app.util.emptyString
import app.webauth.LocalLoginStateProvider
import com.dradario.familytracker.util.promo.feature.OnboardingTypeFeature
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import onboarding.notification.OnboardingNotificationParams
import onboarding.notification.OnboardingReturnNotifier
import onboarding2.OnboardingPagesRepository
import promo.core.Identifiable
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import returnnotification.ReturnNotificationFlag

/**
 * View model of the onboarding screen.
 */
internal class OnboardingViewModel(
    private val markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
    private val navigationProvider: OnboardingNavigationProvider,
    private val flowRouter: ScreenRouting,
    private val remoteConfig: PromoFeatureRepository,
    private val onboardingAnalytics: PurchaseOnboardingAnalytics,
    private val getAttributionValues: AttributionMapProvider,
    private val getAttributionMediaSource: OrganicInstallSourceProvider,
    private val getOnboardingAttributionInfo: OnboardingAttributionProvider,
    private val getProfileUseCase: ProfileWithCacheFallbackAlt,
    private val getTutorialNavigationArgument: ProfileProgressStateProvider,
    private val onboardingNotificationConfig: OnboardingReturnNotifier,
    private val purchaseScreenIdManager: ValueHolder,
    private val pageManager: OnboardingPagesRepository,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip,
    private val observeIsUserLoggedIn: LocalLoginStateProvider
) : BaseViewModel() {

    /**
     * Emits whether the page index should advance to the next page.
     */
    private val loggedInSubject: Relay<Boolean> = PublishRelay.create()

    /**
     * Emits when the onboarding should be finished.
     */
    private val finishSubject: Relay<Unit> = PublishRelay.create()

    /**
     * The relays are exposed as Consumers, so outside code can push values into them but cannot
     * subscribe to them.
     */
    private val loggedInRelay: Consumer<Boolean> = loggedInSubject
    private val finishRelay: Consumer<Unit> = finishSubject

    /**
     * Pushing true moves to the next page. Pushing false re-emits the current index, which
     * distinctUntilChanged then drops.
     */
    val loggedInStream: Consumer<Boolean>
        get() = loggedInRelay

    val pagesStream: Observable<List<OnboardingPageModel>> = createPagesStream()

    val pageSelectionStream: Observable<Pair<OnboardingPageModel, Boolean>> = createPageSelectionStream()

    val notificationStream: Maybe<OnboardingReturnNotifier> = createNotificationStream()

    val finishStream: Observable<Unit> = createFinishStream()

    /**
     * Resets the shared index so a later subscription starts again from page 0.
     */
    override fun onCleared() {
        stepIndex = 0
        super.onCleared()
    }

    /**
     * Declared after the stream properties. That works because it is first read in nextStepIndex,
     * which runs only when the selection stream is subscribed, after construction has finished.
     */
    private var stepIndex = 0

    /**
     * Navigates directly and does not touch the index or any of the streams.
     */
    fun openNextScreen() {
        val profile = navigationProvider.createWelcomeScreen()
        flowRouter.navigateTo(profile)
    }

    /**
     * Each finish signal cancels any earlier run that is still in flight. It marks onboarding as
     * passed, then builds the start screen. On the main thread it tracks the start, fires the
     * return listener and navigates. Errors are swallowed, so the outer stream survives. It emits
     * no items, so subscribing only drives the side effects.
     */
    private fun createFinishStream(): Observable<Unit> {
        return finishSubject.switchMap {
            markOnboardingAsPassedUseCase.invoke()
                .andThen(buildStartPageSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Records both "started" and "finished(false)".
                    trackOnboardingStart()
                    onboardingNotificationConfig.listener.onReturn()
                    flowRouter.navigateTo(it)
                }
                .ignoreElement()
                .onErrorComplete()
                .toObservable<Unit>()
        }
    }

    /**
     * Emits nothing when the feature is disabled. When it is enabled, the params are overwritten
     * each time it is subscribed, with the delay converted from seconds to milliseconds: a delay
     * of 5 becomes 5000.
     */
    private fun createNotificationStream(): Maybe<OnboardingReturnNotifier> {
        return remoteConfig.getOnboardingNotificationFeature()
            .filter { it.enable }
            .map { option ->
                onboardingNotificationConfig.params =
                    OnboardingNotificationParams(option.title, option.message, option.color, option.openScreen, TimeUnit.SECONDS.toMillis(option.delay))
                onboardingNotificationConfig
            }
    }

    private fun createPagesStream(): Observable<List<OnboardingPageModel>> {
        return pageManager
            .loadPages()
            .toObservable()
    }

    /**
     * startWith(false) yields the current index on subscribe. If isPremiumPromo holds, the
     * emission fires finish instead and is dropped. For each new index, the page is emitted if it
     * is in range. Otherwise the filter leaves the stream empty, so a trial screen is built and
     * navigated to, and nothing is emitted. Example: with 3 pages, index 3 reaches
     * buildPageSingle(3).
     */
    private fun createPageSelectionStream(): Observable<Pair<OnboardingPageModel, Boolean>> {
        return loggedInSubject
            .startWith(false)
            .map(::nextStepIndex)
            .doOnNext { if (isPremiumPromo()) finishRelay.accept(Unit) }
            .filter { !isPremiumPromo() }
            .distinctUntilChanged()
            .switchMap { index ->
                pagesStream
                    .filter { index < it.size }
                    .flatMap { createPagesWithSelection(index, it) }
                    .map { it.first[index] to it.second }
                    .doOnNext { trackScreenShown(index) }
                    .switchIfEmpty(
                        buildPageSingle(index)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                // Trial feature screens are routed to but not counted as a step.
                                if (it !is TrialFeatureScreen) {
                                    trackScreenShown(index)
                                }
                                flowRouter.navigateTo(it)
                            }.ignoreElement().toObservable()
                    )
            }
    }

    // With the return notification flag set, the flow jumps straight to page 3.
    private fun nextStepIndex(shouldIncreaseIndex: Boolean): Int = when {
        ReturnNotificationFlag.enabled -> 3
        // Pre-increment stores the new value and returns it: stepIndex 0 with true gives 1.
        shouldIncreaseIndex -> ++stepIndex
        else -> stepIndex
    }

    /**
     * Zips four sources into an attribution. Only an error in the attribution values is replaced,
     * with an empty map. An error anywhere else in the chain resumes with the organic trial config
     * and organic tracking instead, so trackPageShown runs only on the attributed path.
     */
    private fun buildPageSingle(index: Int): Single<AppScreen> {
        val onboardingTypeSingle = remoteConfig.getOnboardingTypeFeature()
        val attributionInfoSingle = getOnboardingAttributionInfo()
        val attributionValuesSingle = getAttributionValues().onErrorReturnItem(emptyMap())
        val mediaSourceSingle = getAttributionMediaSource()

        return Singles
            .zip(
                onboardingTypeSingle,
                attributionInfoSingle,
                attributionValuesSingle,
                mediaSourceSingle,
                ::createAttribution
            )
            .flatMap { attribution ->
                attribution.trialType
                    .observeFeature(remoteConfig)
                    .map { onboardingFeature -> (onboardingFeature to attribution) }
            }
            .doOnSuccess { (_, attribution) ->
                trackPageShown(attribution, index)
            }
            .map { it.first }
            .onErrorResumeNext(
                OnboardingTrialConfig
                    .observeFeature(remoteConfig)
                    .doOnSuccess { trackOrganicPageShown(index) }
            )
    }

    /**
     * If the profile fetch fails, a default profile is used instead. A null or empty name leads to
     * the paywall. A named profile is filtered out, so the tutorial fallback is used.
     */
    private fun buildStartPageSingle(): Single<AppScreen> {
        return getProfileUseCase()
            .onErrorReturnItem(Profile.createDefault())
            .filter { profile -> profile.name.isNullOrEmpty() }
            .flatMap { buildAttributedPageSingle().toMaybe() }
            .switchIfEmpty(buildFallbackPageSingle())
    }

    private fun createAttribution(
        onboardingTypeFeature: OnboardingTypeFeature,
        attributionInfo: OnboardingAttributionInfo,
        attributionData: Map<String, String>,
        mediaSource: String
    ): OnboardingAttribution {
        // An empty trial screen name from attribution falls back to the remote trial type.
        // Otherwise that name is used, with the true flag.
        val type: OnboardingType<out Identifiable> = when {
            attributionInfo.trialScreenName.isEmpty() ->
                OnboardingType.create(
                    onboardingTypeFeature.trialType
                )

            else -> OnboardingType.create(
                attributionInfo.trialScreenName,
                true
            )
        }
        // A missing campaign key becomes an empty string.
        val campaign = attributionData["campaign"] ?: String.emptyString()
        return OnboardingAttribution(
            trialType = type,
            mediaSource = mediaSource,
            campaign = campaign
        )
    }

    private class OnboardingAttribution(
        val trialType: OnboardingType<out Identifiable>,
        val mediaSource: String,
        val campaign: String
    )

    private fun trackPageShown(info: OnboardingAttribution, pageIndex: Int) {
        /**
         * The purchase screen id is stored only when it is non-null.
         */
        info.trialType.purchaseScreenId?.let { purchaseScreenIdManager.setValue(it) }
        /**
         * The attributed path stops event sending, while the organic path starts it.
         */
        onboardingAnalytics.stopSendingEvents()
        onboardingAnalytics.trackOnboardingPageShown(info.trialType, info.mediaSource, info.campaign, pageIndex)
    }

    private fun trackOrganicPageShown(pageIndex: Int) {
        OnboardingTrialConfig
            .purchaseScreenId
            ?.let { purchaseScreenIdManager.setValue(it) }
        onboardingAnalytics.startSendingEvents()
        // The organic path reports the media source as "organic" with an empty campaign.
        onboardingAnalytics.trackOnboardingPageShown(OnboardingTrialConfig, "organic", String.emptyString(), pageIndex)
    }

    private fun trackOnboardingStart() {
        onboardingAnalytics.trackOnboardingStarted()
        onboardingAnalytics.trackOnboardingFinished(false)
    }

    private fun trackScreenShown(screenIndex: Int) {
        onboardingAnalytics.trackOnboardingPageStep(screenIndex)
    }

    private fun buildAttributedPageSingle(): Single<AppScreen> {
        // Both flags must succeed before the paywall is built. isPremiumPromo is evaluated when
        // the map runs.
        val pairSingle = Singles.zip(isNewIntroFlowEnabled(), checkOnlyGroupSubscription())
        return pairSingle.map { (isNewIntroFlowEnabled, checkOnlyGroupSubscription) ->
            navigationProvider.createPaywallScreen(
                isPremiumPromo(),
                isNewIntroFlowEnabled,
                checkOnlyGroupSubscription
            )
        }
    }

    private fun buildFallbackPageSingle(): Single<AppScreen> {
        return getTutorialNavigationArgument()
            .map(navigationProvider::createTutorialScreen)
    }

    private fun createPagesWithSelection(
        index: Int,
        pages: List<OnboardingPageModel>
    ): Observable<Pair<List<OnboardingPageModel>, Boolean>> {
        // Only page 0 watches the login state, re-emitting the page with true whenever the user is
        // logged out. Every other page emits once, with false.
        return when (index) {
            0 -> {
                observeIsUserLoggedIn()
                    .map { isLoggedIn -> pages to !isLoggedIn }
            }
            else -> Observable.just(pages to false)
        }
    }

    /**
     * True only when the return flag is on and the stored params ask for "premium_promo". Null
     * params give false.
     */
    private fun isPremiumPromo(): Boolean {
        return when {
            ReturnNotificationFlag.enabled -> {
                onboardingNotificationConfig.params?.openScreen == "premium_promo"
            }
            else -> false
        }
    }
}
