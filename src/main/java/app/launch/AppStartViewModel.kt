/*
 * Coordinates app launch by choosing a screen and handing it to the router. It reacts to start-up,
 * invite links, unlock links, push intents and user taps. Each input enters through a private
 * PublishRelay, which feeds one public flow Observable; nothing in a flow runs until the view
 * subscribes to it. Screen choice mostly follows one pattern: check for a profile with an id, then
 * build either a map screen (optionally with an overlay) or an intro, welcome or onboarding
 * screen. Background jobs started in the init blocks are tied to the shared disposables.
 * Properties initialize top to bottom, so the relays, flows, remote-config Singles and init blocks
 * must keep their relative order.
 */
package app.launch

import analytics4.AmplitudeConsentHandler
import android.content.Intent
import android.net.Uri
import app.analytics6.Initializer
import app.common.DeeplinkIntentMapper
import app.contacts.InviteLinkStore
import app.dashboard.NotificationsProvider
import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver
import app.di.factory.SosAnalytics
import app.di9.CompleteWithUserFlagProvider
import app.di9.FirebaseIdCacheClearer
import app.di9.ProfileProgressStateProvider as GetTutorialNavigationArgumentUseCase
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileFlagSync
import app.di9.ProfileWithCacheFallbackAlt
import app.error2.ErrorMapper
import app.error2.MappedError
import app.util.addTo
import app.util.emptyString as empty
import app.firebase.FirebasePredictionManager
import app.flow.AppScreen
import app.flow.FlowNavigator
import app.flow2.ScreenFactory
import app.groups.SelectGroupById
import app.invitation2.InvitationResultListener as AcceptInviteAnalytics
import app.limits.ProfileUnlockCompletable
import app.limits.PurchasesCompletable
import app.limits.SyncPremiumStatus
import app.locationsetup.LocationPermissionStatusSupplier
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.notifications.NotificationData
import app.onboarding3.OnboardingTypeProvider
import app.promo8.PromoFeatureRepository
import app.push.PushNotificationsLogger
import app.push.notifications.ScreenType
import app.push2.UnsubscribePushStore
import app.push5.PushOpenListener
import app.deeplink.LinkListener as InviteLinkListener
import app.deeplink.LinkHandler as Publisher
import app.deeplink.UnlockWindowListener as UnlockPremiumListener
import app.subscription.map.MapInputModel
import app.unsubscribe.SetUnsubscribeOfferShowing
import app.unsubscribe.UnsubscribeOfferTakenProvider
import app.update.AppUpdater
import app.update.AppUpdaterFunction
import app.webauth.LocalLoginStateProvider
import com.dradario.analytics.promo.feature.AmplitudeLoggingFeature
import com.dradario.familytracker.util.promo.feature.UnsubscribeOfferFeature
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import navigation2.MapOpenAction
import permission.analytics.PermissionEventTracker

/**
 * firebasePredictionManager and remoteConfig are plain parameters used only during construction,
 * so no fields hold them.
 */
class AppStartViewModel(
    private val appRouter: FlowNavigator,
    private val navigationProvider: ScreenFactory,
    private val getInviteIdUseCase: InviteLinkProvider,
    private val getTutorialNavigationArgument: GetTutorialNavigationArgumentUseCase,
    private val observeLocationPermissionAnalytics: LocationPermissionStatusSupplier,
    private val permissionAnalytics: PermissionEventTracker,
    private val acceptInviteAnalytics: AcceptInviteAnalytics,
    private val commonEventsHandler: Initializer,
    private val checkOnboardingPassed: ProfileFlagSync,
    private val getInviteInfoUseCase: InviteResolver,
    private val getProfileUseCase: ProfileWithCacheFallbackAlt,
    private val requestAppUpdateIfNecessaryUseCase: AppUpdaterFunction,
    private val buyFakeSubscription: ProfileUnlockCompletable,
    private val cancelFakeSubscription: PurchasesCompletable,
    private val errorHandler: ErrorMapper,
    private val loadingInterceptor: LoadingStateSource,
    private val unlockPremiumDynamicLinkHandler: Publisher,
    private val inviteLinkStore: InviteLinkStore,
    firebasePredictionManager: FirebasePredictionManager,
    private val notificationsLogger: PushOpenListener,
    private val sendSosSignal: NotificationsProvider,
    private val markOnboardingAsPassedUseCase: CompleteWithUserFlagProvider,
    private val sosAnalytics: SosAnalytics,
    private val getOnboardingType: OnboardingTypeProvider,
    remoteConfig: PromoFeatureRepository,
    private val saveUnsubscribeNotificationLocalization: UnsubscribePushStore,
    private val hasTakenUnsubscribeOffer: UnsubscribeOfferTakenProvider,
    private val setUnsubscribeOfferShowing: SetUnsubscribeOfferShowing,
    private val observeWeb2WebAndRefreshPremiumStatus: SyncPremiumStatus,
    private val observeIsWeb2WebLoggedIn: LocalLoginStateProvider,
    private val updateFirebaseIdInProfile: FirebaseIdCacheClearer,
    private val enableAmplitudeLoggingIfNeededUseCase: AmplitudeConsentHandler,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
    private val pushwooshPushOpenHandler: PushNotificationsLogger,
    private val handleNavigationFromPush: DeeplinkIntentMapper,
    private val updateActiveGroupId: SelectGroupById,
) : BaseViewModel() {

    // PublishRelay keeps no past value, so an event accepted before its flow is subscribed is
    // dropped. A relay never terminates on its own, so flows built on these stay open until
    // disposed.
    private val startNavigationInteractions: Relay<Unit> = PublishRelay.create()
    private val startPremiumPromoInteractions: Relay<MapInputModel> = PublishRelay.create()
    private val onLoadDataFailed: Relay<MappedError> = PublishRelay.create()
    private val openOnboarding: Relay<Boolean> = PublishRelay.create()
    private val checkAppUpdateInteractions: Relay<Unit> = PublishRelay.create()
    private val unlockContentInteractions: Relay<Boolean> = PublishRelay.create()
    private val inviteLinkReceivedInteractions: Relay<Unit> = PublishRelay.create()
    private val sendSosInteractions: Relay<Unit> = PublishRelay.create()
    private val openHomeInteractions: Relay<Unit> = PublishRelay.create()
    private val openPremiumInteractions: Relay<Unit> = PublishRelay.create()
    private val unsubscribeOfferInteractions: Relay<Unit> = PublishRelay.create()
    private val selectGroupInteractions: Relay<String> = PublishRelay.create()

    // Typed as Consumer so callers can only push events and cannot observe the relay.
    val eventStartNavigation: Consumer<Unit> = startNavigationInteractions
    val eventStartPremiumPromo: Consumer<MapInputModel> = startPremiumPromoInteractions
    val eventCheckAppUpdate: Consumer<Unit> = checkAppUpdateInteractions
    val eventSendSos: Consumer<Unit> = sendSosInteractions
    val eventOpenHome: Consumer<Unit> = openHomeInteractions
    val eventOpenPremium: Consumer<Unit> = openPremiumInteractions
    val eventSelectGroup: Consumer<String> = selectGroupInteractions
    // Private: only onPremiumPromoShown feeds the unsubscribe offer flow.
    private val eventShowUnsubscribeOffer: Consumer<Unit> = unsubscribeOfferInteractions

    // Fed from getInviteScreen's doOnError, so it carries the mapped error of a failed invite
    // lookup.
    val eventLoadDataFailed: Observable<MappedError> = onLoadDataFailed
    // loadingInterceptor is also the object getLoadingListener returns.
    val loading: Observable<Boolean> = loadingInterceptor.observeDebouncedLoading()

    // Runs before the flow properties below are initialized, so nothing here may reference them.
    // The help screen navigation is issued once per construction, after the background jobs are
    // subscribed.
    init {
        checkOnboarding()
        observePremiumStatus()
        scheduleFirebaseIdUpdate()
        observeWeb2WebLogin()
        firebasePredictionManager.fetchPredictions()
        appRouter.navigateTo(navigationProvider.helpScreen())
    }

    // Built during construction but cold: no relay event is processed until the view subscribes,
    // and each subscription builds its own chain. These lines need the relays above to be
    // initialized already.
    val flowInvite: Observable<Unit> = createInviteFlow()
    val flowStartPremiumPromo: Observable<Unit> = createStartPremiumPromoFlow()
    val flowPermissionAnalytics: Observable<Unit> = createPermissionAnalyticsFlow()
    val flowOpenOnboarding: Observable<Unit> = createOpenOnboardingFlow()
    val flowCheckAppUpdate: Observable<Unit> = createCheckAppUpdateFlow()
    val flowUnlockContent: Observable<Unit> = createUnlockContentFlow()
    val flowSendSos: Observable<Unit> = createSendSosFlow()
    val flowOpenHome: Observable<Unit> = createOpenHomeFlow()
    val flowOpenPremium: Observable<Unit> = createOpenPremiumFlow()
    val flowUnsubscribeOffer: Observable<Unit> = createUnsubscribeOfferFlow()
    val flowSelectGroup: Observable<Unit> = createSelectGroupFlow()

    // Fetched once per view model. These must stay above the second init block, which subscribes
    // to them and would otherwise find them still null.
    private val unsubscribeOfferFeature: Single<UnsubscribeOfferFeature> = remoteConfig.getUnsubscribeOfferFeature()
    private val amplitudeLoggingFeature: Single<AmplitudeLoggingFeature> = remoteConfig.getAmplitudeLoggingFeature()

    init {
        saveUnsubscribeNotificationTexts()
        applyAmplitudeLogging()
    }

    // The feedback screen is fixed up front and becomes the overlay or next screen of whichever
    // screen getStartScreen picks. switchMapSingle drops a lookup still running when another tap
    // arrives.
    private fun createOpenPremiumFlow(): Observable<Unit> {
        val screen = navigationProvider.feedbackScreen()
        return openPremiumInteractions
            .switchMapSingle { getStartScreen(screen) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { appRouter.navigateTo(it) }
            .map { }
    }

    // A profile counts as existing only when its id is filled; errors count as no profile.
    private fun hasProfile(): Single<Boolean> =
        getProfileUseCase()
            .map { !it.id.isNullOrEmpty() }
            .onErrorReturnItem(false)

    // Only users for whom hasTakenUnsubscribeOffer yields false reach the settings screen; a true
    // result makes the tap emit nothing.
    private fun createUnsubscribeOfferFlow(): Observable<Unit> {
        val screen = navigationProvider.settingsScreen()
        return unsubscribeOfferInteractions
            .switchMapSingle { hasTakenUnsubscribeOffer() }
            .filter { !it }
            .switchMapSingle { getStartScreen(screen) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { appRouter.navigateTo(it) }
            .map { }
    }

    // Subscribed with no handlers, so it runs only for its side effects, until disposables is
    // cleared.
    private fun observePremiumStatus() {
        observeWeb2WebAndRefreshPremiumStatus().subscribeBy().addTo(disposables)
    }

    // skip(1) ignores the first reported login state, so only a later change to logged in triggers
    // the Firebase id update. A newer state cancels a pending update through switchMapCompletable.
    private fun observeWeb2WebLogin() {
        observeIsWeb2WebLoggedIn()
            .skip(1)
            .filter { it }
            .switchMapCompletable { updateFirebaseIdInProfile() }
            .subscribeBy()
            .addTo(disposables)
    }

    // Unlike the other navigation flows this uses flatMapSingle, so several promo requests run
    // concurrently and each one navigates, in completion order. The map screen gets the tutorial
    // argument plus the model's user id, location and open action.
    private fun createStartPremiumPromoFlow(): Observable<Unit> =
        startPremiumPromoInteractions
            .flatMapSingle { model ->
                getTutorialNavigationArgument().map {
                    navigationProvider.provideMapScreen(it, model.userId, model.currentLocation, model.openAction)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { appRouter.navigateTo(it) }
            .map { }

    // Independent of the relays: it forwards every permission status the supplier emits to the
    // tracker for as long as the view stays subscribed.
    private fun createPermissionAnalyticsFlow(): Observable<Unit> =
        observeLocationPermissionAnalytics()
            .doOnNext { permissionAnalytics.handleEvent(it) }
            .map { }

    // Always requests a FORCE update. onErrorComplete keeps a failed check from ending the outer
    // stream; since the inner Completable yields no item, this flow never emits.
    private fun createCheckAppUpdateFlow(): Observable<Unit> =
        checkAppUpdateInteractions.switchMap {
            requestAppUpdateIfNecessaryUseCase(AppUpdater.UpdateType.FORCE)
                .onErrorComplete()
                .toObservable<Unit>()
        }

    // The false argument marks the user as not invited, unlike the invited branch of
    // getIntroScreen.
    private fun getWelcomeScreen(nextScreen: AppScreen): Single<AppScreen> =
        isNewIntroFlowEnabled().map { isNewIntroFlow ->
            navigationProvider.provideCreateProfileScreen(false, isNewIntroFlow, nextScreen)
        }

    // Retries sending the SOS signal every 3 seconds until it goes through.
    private fun createSendSosFlow(): Observable<Unit> =
        sendSosInteractions.switchMap {
            // Because of switchMap, a new SOS tap disposes the previous attempt with its pending
            // retries and starts a fresh send.
            sendSosSignal()
                .retryWhen { errors -> errors.delay(3, TimeUnit.SECONDS) }
                .doOnError { sosAnalytics.logSosSendFailed() }
                .toObservable<Unit>()
        }

    // A plain map screen carrying only the tutorial argument, used for users who already have a
    // profile after the invite step.
    private fun getHomeScreen(): Single<AppScreen> =
        getTutorialNavigationArgument().map { navigationProvider.provideMapScreen(it) }

    // The Boolean comes from onAcceptInvite (true) or onDeclineInvite (false). The chosen screen
    // is navigated on the main thread, and switchMapSingle discards an earlier choice still in
    // progress.
    private fun createOpenOnboardingFlow(): Observable<Unit> =
        openOnboarding.switchMapSingle { isInvitedUser ->
            getScreenAfterInvitation(isInvitedUser)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { appRouter.navigateTo(it) }
                .map { }
        }

    // The next screen is laid over the map as an overlay; for example, the feedback screen comes
    // here from createOpenPremiumFlow.
    private fun getHomeScreenWithNext(nextScreen: AppScreen): Single<AppScreen> =
        getTutorialNavigationArgument().map {
            navigationProvider.provideMapScreen(it, overlayScreen = nextScreen)
        }

    // true buys the fake subscription and false cancels it. switchMap disposes the request still
    // running when the opposite value arrives, so the last toggle wins.
    private fun createUnlockContentFlow(): Observable<Unit> =
        unlockContentInteractions.switchMap { shouldUnlockContent ->
            if (shouldUnlockContent) {
                buyFakeSubscription().toObservable<Unit>()
            } else {
                cancelFakeSubscription().toObservable<Unit>()
            }
        }

    // Invited users go straight to profile creation with the invited flag. Others get the
    // onboarding screen for whatever type getOnboardingType reports.
    private fun getIntroScreen(isInvitedUser: Boolean): Single<AppScreen> =
        if (isInvitedUser) {
            isNewIntroFlowEnabled().map { isNewIntroFlow ->
                navigationProvider.provideCreateProfileScreen(isInvitedUser, isNewIntroFlow)
            }
        } else {
            getOnboardingType().map { navigationProvider.onboardingScreen(it) }
        }

    // flatMapCompletable runs each group selection without cancelling earlier ones; andThen emits
    // its Unit only once that upstream completes.
    private fun createSelectGroupFlow(): Observable<Unit> =
        selectGroupInteractions
            .flatMapCompletable { updateActiveGroupId(it) }
            .andThen(Observable.just(Unit))

    // A single delayed update five seconds after construction; it shares updateFirebaseIdInProfile
    // with observeWeb2WebLogin.
    private fun scheduleFirebaseIdUpdate() {
        Single.timer(5, TimeUnit.SECONDS)
            .flatMapCompletable { updateFirebaseIdInProfile() }
            .subscribeBy()
            .addTo(disposables)
    }

    // Users with a profile go to the home screen, the others are marked as onboarded first.
    private fun getStartScreen(nextScreen: AppScreen): Single<AppScreen> =
        hasProfile()
            .filter { it }
            .flatMapSingleElement { getHomeScreenWithNext(nextScreen) }
            .switchIfEmpty(markOnboardingAsPassedUseCase().andThen(getWelcomeScreen(nextScreen)))

    // The check's value is discarded. commonEventsHandler.init() is subscribed only after the
    // check succeeds, so a failed check skips it.
    private fun checkOnboarding() {
        checkOnboardingPassed()
            .ignoreElement()
            .andThen(commonEventsHandler.init())
            .subscribeBy()
            .addTo(disposables)
    }

    // Stores the push title and text from the unsubscribe offer feature through
    // saveUnsubscribeNotificationLocalization.
    private fun saveUnsubscribeNotificationTexts() {
        unsubscribeOfferFeature.subscribe { feature ->
            saveUnsubscribeNotificationLocalization(feature.pushTitle, feature.pushText)
        }.addTo(disposables)
    }

    // Passes the remote flag through unchanged; the use case decides what an enabled or disabled
    // flag does.
    private fun applyAmplitudeLogging() {
        amplitudeLoggingFeature.subscribe { feature ->
            enableAmplitudeLoggingIfNeededUseCase(feature.isLoggingEnabled)
        }.addTo(disposables)
    }

    // The error is reported to eventLoadDataFailed and still propagates, so onErrorResumeNext in
    // createInviteFlow ends that attempt quietly.
    private fun getInviteScreen(inviteId: String): Single<AppScreen> =
        getInviteInfoUseCase(inviteId)
            .doOnError { onLoadDataFailed.accept(errorHandler.mapError(it)) }
            .map { navigationProvider.inviteScreen(inviteId, it) }

    // With a profile, it fetches the profile again before building the home screen and keeps only
    // the screen. Without one, the intro screen depends on whether the invite was accepted.
    private fun getScreenAfterInvitation(isInvitedUser: Boolean): Single<AppScreen> =
        hasProfile()
            .filter { it }
            .flatMapSingleElement { getProfileUseCase().flatMap { getHomeScreen() } }
            .switchIfEmpty(getIntroScreen(isInvitedUser))

    // Like getHomeScreen, but asks the map to open add friends.
    private fun createOpenHomeFlow(): Observable<Unit> =
        openHomeInteractions
            .switchMapSingle {
                getTutorialNavigationArgument().map {
                    navigationProvider.provideMapScreen(it, shouldNavigateToAddFriends = true)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { appRouter.navigateTo(it) }
            .map { }

    // Restarts the invite check whenever navigation starts or a new invite link arrives.
    private fun createInviteFlow(): Observable<Unit> =
        Observables.combineLatest(startNavigationInteractions, inviteLinkReceivedInteractions)
            .switchMap {
                // combineLatest starts no check until both relays have emitted at least once.
                // Lookup errors become an empty id, which the filter drops, so no loading or
                // navigation follows. Loading is set only for a real id, and doFinally clears it
                // on success, error or disposal. startWith emits Unit first on every restart.
                // newRootScreen replaces the back stack with the invite screen.
                getInviteIdUseCase()
                    .onErrorReturnItem(String.empty())
                    .filter { it.isNotEmpty() }
                    .doOnSuccess { setLoading(true) }
                    .toObservable()
                    .flatMapSingle { inviteId ->
                        getInviteScreen(inviteId)
                            .doFinally { setLoading(false) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess { appRouter.newRootScreen(it) }
                    }
                    .map { }
                    .onErrorResumeNext(Observable.empty<Unit>())
                    .startWith(Unit)
            }

    fun handleDynamicLinks() {
        // Invalid and failed unlock links are ignored; only a change of the unlock window reaches
        // the unlock flow.
        unlockPremiumDynamicLinkHandler.setWindowListener(object : UnlockPremiumListener {
            override fun onInvalidLink() {}

            override fun onFailure() {}

            override fun onUnlockWindowChanged(shouldUnlockContent: Boolean) {
                unlockContentInteractions.accept(shouldUnlockContent)
            }
        })
        unlockPremiumDynamicLinkHandler.addListener(object : InviteLinkListener {
            override fun onLinkReceived(link: Uri?) {
                if (link != null) {
                    // The URI is stored before the relay fires, so the invite check restarted by
                    // that signal runs after the store already holds it. Null links are skipped
                    // entirely.
                    inviteLinkStore.pushUri(link)
                    inviteLinkReceivedInteractions.accept(Unit)
                }
            }
        })
    }

    // Sets the showing flag, then triggers the settings screen flow, which still skips users who
    // have taken the offer.
    fun onPremiumPromoShown() {
        setUnsubscribeOfferShowing(true)
        eventShowUnsubscribeOffer.accept(Unit)
    }

    // Logs an invitation error event, then opens onboarding as an invited user.
    fun onAcceptInvite() {
        acceptInviteAnalytics.onInvitationError(AcceptInviteAnalytics.InvitationError.SameGroupError)
        openOnboarding.accept(true)
    }

    // false sends users without a profile to the regular onboarding instead of invited profile
    // creation.
    fun onDeclineInvite() {
        acceptInviteAnalytics.onInvitationError(AcceptInviteAnalytics.InvitationError.SameGroupError)
        openOnboarding.accept(false)
    }

    // newRootScreen replaces the stack with the start screen instead of pushing onto it.
    fun onSkipOnboarding() {
        acceptInviteAnalytics.onInvitationError(AcceptInviteAnalytics.InvitationError.ExpiredLinkError)
        appRouter.newRootScreen(navigationProvider.startScreen())
    }

    // Only logs the opened push; navigation from pushes is derived in startScreen.
    fun onNotificationClicked(notificationData: NotificationData) {
        notificationsLogger.onPushOpened(notificationData)
    }

    // Every shown error is reported twice: once as the raw throwable and once as an internet issue
    // invitation error.
    fun onErrorShown(error: MappedError) {
        acceptInviteAnalytics.onError(error.throwable)
        acceptInviteAnalytics.onInvitationError(AcceptInviteAnalytics.InvitationError.InternetIssueError)
    }

    // Same navigation as onSkipOnboarding, but it logs a different invitation error.
    fun onPromoClosed() {
        acceptInviteAnalytics.onInvitationError(AcceptInviteAnalytics.InvitationError.WrongLinkError)
        appRouter.newRootScreen(navigationProvider.startScreen())
    }

    // This is the same object that backs loading.
    override fun getLoadingListener(): LoadingListener = loadingInterceptor

    // A null from the mapper means the intent carries no push navigation. The when is an
    // exhaustive expression, so a new ScreenType constant needs a branch before this compiles; for
    // example, PLACES_DIALOG yields SHOW_PLACES.
    fun startScreen(intent: Intent): MapOpenAction? =
        when (handleNavigationFromPush(intent)) {
            null -> null
            ScreenType.MAIN_SCREEN ->
                MapOpenAction.SHOW_MAIN_SCREEN
            ScreenType.PLACES_DIALOG ->
                MapOpenAction.SHOW_PLACES
            ScreenType.PEOPLE_DIALOG ->
                MapOpenAction.SHOW_PEOPLE
            ScreenType.PREMIUM_PROMO ->
                MapOpenAction.SHOW_PREMIUM_PROMO
        }

    fun handlePushIntent(intent: Intent) {
        // Only logs the intent; it does not navigate.
        pushwooshPushOpenHandler.logNotification(intent)
    }

    /**
     * The debug drawer's fake subscription switch: on buys the fake subscription, off cancels it,
     * through the same stream as the unlock link's window.
     */
    fun onFakeSubscriptionChanged(unlocked: Boolean) {
        unlockContentInteractions.accept(unlocked)
    }
}
