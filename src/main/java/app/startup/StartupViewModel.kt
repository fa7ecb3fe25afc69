package app.startup

import app.auth4.AuthCompletableProvider
import app.common.AttributionSetupAction
import app.common.BatteryLevelSaver
import app.common.DeeplinkIntentMapper
import app.common.DriveModeFeatureSaver
import app.common.LocationFeatureSaver
import app.consent3.PrivacyParams
import app.contacts.IntentHolder
import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver
import app.di9.CachedProfileProvider
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.NotificationFlagProvider
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressSetAction
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressStateSupplier
import app.di9.ProfileWithCacheFallback
import app.di9.RepositoryFlagProvider
import app.di9.SyncProfileAnalytics
import app.di9.UserPropertiesResetAction
import app.di9.UserPropertySetAction
import app.error2.MappedError
import app.flow.AppScreen
import app.flow.ScreenRouting
import app.groups.GetOtherMemberName
import app.groups.RefreshGroupsCompletable
import app.invitation2.InvitationResultListener.InvitationError
import app.invitation2.InvitationResultReporter
import app.limits.ActiveGroupPremium
import app.limits.RefreshTimeoutCompletable
import app.mvi.BaseViewModel
import app.onboarding3.OnboardingTypeProvider
import app.promo8.FeatureProvider
import app.promo8.PromoFeatureRepository
import app.push.notifications.ScreenType
import app.reminder.ReminderScheduler
import app.util.addTo
import app.webauth.AutologinFlow
import auth.AuthRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import navigation2.MapOpenAction
import navigation4.ScreenFactory
import relay.ConsentFlowChangeRelayImpl

/**
 * View model of the start (consent) screen: loads the start configuration, shows the privacy
 * consent, signs in and picks the first screen, which opens once the screen's animation has ended.
 */
class StartupViewModel(
    private val loginUseCase: AuthCompletableProvider,
    private val waitForAttributionAndStartConfigLoadingUseCase: AttributionSetupAction,
    private val getInviteIdUseCase: InviteLinkProvider,
    private val getInviteInfoUseCase: InviteResolver,
    private val getProfileUseCase: ProfileWithCacheFallback,
    private val getProfileFromCacheUseCase: CachedProfileProvider,
    private val updateGroupsUseCase: RefreshGroupsCompletable,
    private val getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
    private val setShouldCheckGpsEnabledUseCase: ProfileProgressSetAction,
    private val refreshPremiumStatusUseCase: RefreshTimeoutCompletable,
    private val cacheLocationFeatureUseCase: LocationFeatureSaver,
    private val cacheLowBatteryBoundaryValueUseCase: BatteryLevelSaver,
    private val cacheDriveModeFeatureUseCase: DriveModeFeatureSaver,
    private val checkOnboardingPassedUseCase: ProfileFlagSync,
    private val isFakeSubscriptionUnlockedUseCase: ProfileProgressStateSupplier,
    private val updateAnalyticsIdUseCase: SyncProfileAnalytics,
    private val setInitialUserPropertiesUseCase: UserPropertiesResetAction,
    private val checkIsGroupPremiumUseCase: ActiveGroupPremium,
    private val flowRouter: ScreenRouting,
    private val splashNavigationProvider: ScreenFactory,
    private val featureProvider: FeatureProvider,
    private val remoteConfig: PromoFeatureRepository,
    private val errorReporter: ConsentFlowChangeRelayImpl,
    private val invitationResultReporter: InvitationResultReporter,
    private val consentFlowChangeRelay: BooleanFlagSource,
    private val dailyNotificationScheduler: ReminderScheduler,
    private val getOnboardingTypeUseCase: OnboardingTypeProvider,
    private val hasSeenIntroUseCase: RepositoryFlagProvider,
    private val tryWeb2WebAutologinUseCase: AutologinFlow,
    private val web2webLoginManager: AuthRepository,
    private val isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
    private val checkIntroFlowPassedUseCase: NotificationFlagProvider,
    private val getRandomFriendNameFromGroupsUseCase: GetOtherMemberName,
    private val setRandomFriendNamePropertyUseCase: UserPropertySetAction,
    private val intentHolder: IntentHolder,
    private val handleNavigationFromPush: DeeplinkIntentMapper,
) : BaseViewModel() {

    /** The screen is ready and every stream is subscribed. */
    val initEvents: Relay<Unit> = PublishRelay.create()

    /** The start animation has ended. */
    val navigationEvents: Relay<Unit> = PublishRelay.create()

    private val startRequests: Relay<Unit> = PublishRelay.create()
    private val loggedIn: Relay<Unit> = PublishRelay.create()
    private val skipInviteRequests: Relay<Unit> = PublishRelay.create()
    private val startScreen: Relay<AppScreen> = BehaviorRelay.create()

    val errorEvents: Observable<MappedError> = errorReporter.errors

    /** Start configuration and initial user properties first, then the consent dialog. */
    val privacyEvents: Observable<PrivacyParams> = initEvents
        .take(1)
        .flatMapSingle {
            waitForAttributionAndStartConfigLoadingUseCase()
                .andThen(setInitialUserPropertiesUseCase())
                .onErrorComplete()
                .andThen(Single.fromCallable { PrivacyParams(emptyList(), emptyList()) })
        }

    /** Once the consent flow is completed, the start goes on. */
    val consentEvents: Observable<Unit> = consentFlowChangeRelay.observeResult()
        .filter { it }
        .take(1)
        .doOnNext { startRequests.accept(Unit) }
        .map { }

    private val retryRequests: Relay<Unit> = PublishRelay.create()

    /** A start that failed for want of network starts again, after a pause. */
    val retryEvents: Observable<Unit> = retryRequests
        .delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
        .doOnNext { startRequests.accept(Unit) }

    val loginEvents: Observable<Unit> = startRequests
        .switchMap {
            loginUseCase()
                .andThen(tryWeb2WebAutologinUseCase())
                .andThen(updateAnalyticsIdUseCase().onErrorComplete())
                .doOnComplete { loggedIn.accept(Unit) }
                .doOnError { errorReporter.report(it) }
                .onErrorComplete()
                .toObservable<Unit>()
        }

    val dailyPushEvents: Observable<Unit> = loggedIn
        .take(1)
        .flatMapCompletable {
            remoteConfig.getDailyPushFeature()
                .doOnSuccess {
                    dailyNotificationScheduler.schedule(
                        it.enabled, it.delayHours, it.intervalHours, it.notificationHour, it.notificationMinute
                    )
                }
                .ignoreElement()
                .onErrorComplete()
        }
        .toObservable()

    val onboardingEvents: Observable<Unit> = Observable.merge(
        loggedIn.switchMapSingle { cacheFeatures().andThen(resolveStartScreen(withInvite = true)).onErrorResumeNext { error: Throwable -> reportError(error) } },
        skipInviteRequests.switchMapSingle { resolveStartScreen(withInvite = false).onErrorResumeNext { error: Throwable -> reportError(error) } }
    )
        .filter { it.isPresent() }
        .doOnNext { startScreen.accept(it.screen!!) }
        .map { }

    init {
        Observables.combineLatest(navigationEvents, startScreen) { _, screen -> screen }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { flowRouter.newRootChain(it) })
            .addTo(disposables)
    }

    fun onResponseEmptyError() = skipInvite(InvitationError.WrongLinkError)

    fun onRequestFailedError() = skipInvite(InvitationError.SameGroupError)

    fun onInviteExpiredError() = skipInvite(InvitationError.ExpiredLinkError)

    fun onNetworkError() {
        invitationResultReporter.onInvitationError(InvitationError.InternetIssueError)
        retryRequests.accept(Unit)
    }

    /** Any other failure opens the welcome screen rather than trying again. */
    fun onGenericError(error: MappedError) {
        invitationResultReporter.onError(error.throwable)
        startScreen.accept(splashNavigationProvider.createWelcomeScreen())
    }

    private fun skipInvite(error: InvitationError) {
        invitationResultReporter.onInvitationError(error)
        skipInviteRequests.accept(Unit)
    }

    private fun reportError(error: Throwable): Single<StartScreen> {
        errorReporter.report(error)
        return Single.just(StartScreen(null))
    }

    /** Remote config values that other parts read from the cache; a failure here does not stop the start. */
    private fun cacheFeatures(): Completable =
        featureProvider.isInitialized()
            .filter { it }
            .firstOrError()
            .ignoreElement()
            .andThen(remoteConfig.getLocationFeature().flatMapCompletable { cacheLocationFeatureUseCase(it) })
            .andThen(remoteConfig.getPushesFeature().flatMapCompletable { cacheLowBatteryBoundaryValueUseCase(it.lowBatteryPushBoundary) })
            .andThen(remoteConfig.getDriveModeFeature().flatMapCompletable { cacheDriveModeFeatureUseCase(it) })
            .andThen(refreshPremiumStatusUseCase())
            .onErrorComplete()

    private fun resolveStartScreen(withInvite: Boolean): Single<StartScreen> {
        val inviteId = if (withInvite) getInviteIdUseCase().onErrorReturnItem("") else Single.just("")
        return inviteId.flatMap { id ->
            if (id.isNotEmpty()) {
                getInviteInfoUseCase(id).map { splashNavigationProvider.createInviteScreen(id, it) }
            } else {
                checkOnboardingPassedUseCase().flatMap { passed ->
                    if (passed) mapScreen() else introScreen()
                }
            }
        }.map { StartScreen(it) }
    }

    private fun mapScreen(): Single<AppScreen> =
        updateGroupsUseCase()
            .onErrorComplete()
            .andThen(setRandomFriendName())
            .andThen(setShouldCheckGpsEnabledUseCase(true))
            .andThen(getProfileUseCase())
            .flatMap { profile ->
                getTutorialNavigationArgumentUseCase().map { tutorialArgument ->
                    splashNavigationProvider.createMapScreen(
                        tutorialArgument, pushOpenAction(), profile.userId, null, null
                    )
                }
            }

    private fun setRandomFriendName(): Completable =
        getRandomFriendNameFromGroupsUseCase()
            .flatMapCompletable { setRandomFriendNamePropertyUseCase(it) }
            .onErrorComplete()

    private fun introScreen(): Single<AppScreen> =
        isNewIntroFlowEnabledUseCase()
            .onErrorReturnItem(false)
            .flatMap { isNewFlow ->
                val seen = if (isNewFlow) checkIntroFlowPassedUseCase() else hasSeenIntroUseCase()
                seen.flatMap { hasSeenIntro ->
                    if (hasSeenIntro) Single.just(splashNavigationProvider.createWelcomeScreen())
                    else getOnboardingTypeUseCase().map { splashNavigationProvider.createOnboardingScreen(it) }
                }
            }

    private fun pushOpenAction(): MapOpenAction? =
        when (handleNavigationFromPush(intentHolder.intent)) {
            null -> null
            ScreenType.MAIN_SCREEN -> MapOpenAction.SHOW_MAIN_SCREEN
            ScreenType.PLACES_DIALOG -> MapOpenAction.SHOW_PLACES
            ScreenType.PEOPLE_DIALOG -> MapOpenAction.SHOW_PEOPLE
            ScreenType.PREMIUM_PROMO -> MapOpenAction.SHOW_PREMIUM_PROMO
        }

    private companion object {
        const val RETRY_DELAY_SECONDS = 3L
    }

    /** The picked screen, or none when picking it failed and the error went to the screen. */
    private class StartScreen(val screen: AppScreen?) {
        fun isPresent() = screen != null
    }
}
