/*
 * Turns welcome-screen taps and invitation outcomes into navigation. Each public flow listens to a
 * private PublishRelay, resolves an AppScreen through the injected use cases and
 * navigationProvider, then calls flowRouter.navigateTo on the Android main thread. Several paths
 * share getInitialRoute and its helpers. Invite lookup failures are mapped and pushed to
 * errorEvents, and onError feeds back through contactUsSubject into a fresh routing attempt. The
 * flows act only while subscribed, so the view must subscribe before it pushes taps or calls the
 * on... methods.
 */
package data.error

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.flow.ScreenRouting
import app.flow.AppScreen

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import app.di.factories.InviteLinkProvider
import app.di.factories.InviteResolver

import app.error2.ErrorMapper
import app.error2.MappedError

import app.util.emptyString as empty

import app.di9.CachedProfileProvider
import app.di9.ProfileWithCacheFallbackAlt
import app.di9.OpenContactFormAction
import app.di9.ProfileFlagSync
import app.di9.ProfileProgressStateProvider as GetTutorialNavigationArgumentUseCase
import app.di9.ProfileProgressStateSupplier
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressClearAction

import app.groups.data2.Profile
import app.mvi.BaseViewModel
import app.onboarding3.OnboardingTypeProvider
import app.onboarding7.OnboardingFlowFactory
import app.invitation2.InvitationResultListener
import app.limits.ActiveGroupPremium
import app.welcome.analytics.WelcomeAction
import app.welcome.analytics.WelcomeAnalytics

class OnboardingPresenter(
    private val flowRouter: ScreenRouting,
    private val getProfile: ProfileWithCacheFallbackAlt,
    private val getProfileFromCache: CachedProfileProvider,
    private val getInviteIdUseCase: InviteLinkProvider,
    private val getInviteInfo: InviteResolver,
    private val navigationProvider: OnboardingFlowFactory,
    private val getTutorialNavigationArgument: GetTutorialNavigationArgumentUseCase,
    private val getOnboardingType: OnboardingTypeProvider,
    private val checkOnboardingPassed: ProfileFlagSync,
    private val isProfilePremium: ActiveGroupPremium,
    private val isFakeSubscriptionUnlocked: ProfileProgressStateSupplier,
    private val markGetStartedPassed: ProfileProgressClearAction,
    private val web2WebStartAnalytics: WelcomeAnalytics,
    private val errorHandler: ErrorMapper,
    private val acceptInviteAnalytics: InvitationResultListener,
    private val isNewIntroFlowEnabled: NewIntroFlowEnabledSupplier,
    private val openContactUsWebPage: OpenContactFormAction
) : BaseViewModel() {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these relays must
     * stay above the flow properties built from them; moved below, the create... calls would see
     * null.
     */
    private val getStartedSubject = PublishRelay.create<Unit>()
    private val loginSubject = PublishRelay.create<Unit>()
    private val errorSubject = PublishRelay.create<MappedError>()
    private val invitedUserSubject = PublishRelay.create<Boolean>()
    private val contactUsSubject = PublishRelay.create<Unit>()

    /**
     * Exposed only as Consumer, so the view can push taps but cannot subscribe to the relay.
     */
    val getStartedConsumer: Consumer<Unit> = getStartedSubject
    val loginConsumer: Consumer<Unit> = loginSubject

    init {
        // Runs once per presenter, before any flow property is built.
        web2WebStartAnalytics.trackScreenShown()
    }

    /**
     * Each subscriber runs its own copy of the chain, so two subscribers to one flow navigate
     * twice per event.
     */
    val getStartedFlow: Observable<Unit> = createGetStartedEvents()
    val loginFlow: Observable<Unit> = createLoginEvents()
    val errorEvents: Observable<MappedError> = createErrorEvents()
    val fakeSubscriptionFlow: Observable<Unit> = createFakeSubscriptionEvents()
    val contactUsFlow: Observable<Unit> = createContactUsEvents()

    private fun getInitialRoute(): Single<AppScreen> {
        // Example: onboarding not passed, fake subscription unlocked and not premium gives false
        // || true || false = true, so the profile route is used. If any of the three Singles
        // fails, zip fails and no route is produced.
        return Singles.zip(
            checkOnboardingPassed(),
            isFakeSubscriptionUnlocked(),
            isProfilePremium()
        ) { t1, t2, t3 -> t1 || t2 || t3 }.flatMap { shouldSkipOb ->
            if (shouldSkipOb) {
                createProfileRoute()
            } else {
                createOnboardingTypeRoute()
            }
        }
    }

    /**
     * A null name, an empty name and a failed profile load all give false, so callers fall back to
     * the intro.
     */
    private fun hasProfileName(): Single<Boolean> =
        getProfile().map { it.name.isNullOrEmpty().not() }.onErrorReturnItem(false)

    /**
     * b is the invited-user flag, passed unchanged to getOnboardingFlowFor together with the
     * intro-flow switch.
     */
    private fun newIntroRoute(b: Boolean): Single<AppScreen> {
        return isNewIntroFlowEnabled().map { isNewIntroFlow ->
            navigationProvider.getOnboardingFlowFor(b, isNewIntroFlow)
        }
    }

    private fun resolveTutorialRoute(profile: Profile): Single<AppScreen> {
        return getTutorialNavigationArgument().map(navigationProvider::getMapTutorialFlow)
    }

    private fun loadInviteRoute(inviteId: String): Single<AppScreen> {
        // doOnError only reports: the mapped error reaches errorEvents, and the failure still
        // travels downstream, where createGetStartedEvents turns it into no navigation.
        return getInviteInfo(inviteId).doOnError { e ->
            errorSubject.accept(errorHandler.mapError(e))
        }.map { navigationProvider.getInviteFlow(inviteId, it) }
    }

    private fun createErrorEvents(): Observable<MappedError> {
        // Errors are pushed from inside routing chains whose thread is not fixed here, so
        // observers are moved to the main thread.
        return errorSubject.observeOn(AndroidSchedulers.mainThread())
    }

    private fun createLoginEvents(): Observable<Unit> {
        return loginSubject.doOnNext { unit ->
            web2WebStartAnalytics.trackWelcomeClose(WelcomeAction.LOG_IN)
            // Both analytics calls run for every login tap before the route is resolved.
            web2WebStartAnalytics.trackLoginTap()
        }.subscribeOn(Schedulers.io())
            .flatMap { _ ->
                Single.just(navigationProvider.getFallbackFlow()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(flowRouter::navigateTo)
                    .toObservable()
            }.map { }
    }

    private fun createFakeSubscriptionEvents(): Observable<Unit> {
        // switchMapSingle drops a route still pending when a newer lock or unlock choice arrives,
        // so only the latest choice navigates.
        return invitedUserSubject.switchMapSingle { newUser: Boolean ->
            val x = createNewUserRoute(newUser).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(flowRouter::navigateTo)
            x.map { }
        }
    }

    private fun createGetStartedEvents(): Observable<Unit> {
        // The tap counts only after markGetStartedPassed completes; a newer tap discards an
        // earlier one still waiting.
        return getStartedSubject.switchMapSingle { markGetStartedPassed().andThen(Single.just(Unit)) }
            .doOnNext { web2WebStartAnalytics.trackWelcomeClose(WelcomeAction.GET_STARTED) }.subscribeOn(Schedulers.io()).flatMap {
                // onErrorComplete turns a failed route into no navigation for this tap only,
                // keeping the flow alive for later taps.
                loadInviteRouteOrStart().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(flowRouter::navigateTo)
                    .toMaybe().onErrorComplete().toObservable()
            }.map { }
    }

    // Retries the initial routing after an error was reported.
    private fun createContactUsEvents(): Observable<Unit> {
        return contactUsSubject.switchMapSingle {
            // Triggered by onError; a newer error cancels a retry still in progress.
            getInitialRoute().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(flowRouter::navigateTo)
        }.map { }
    }

    private fun loadInviteId(): Single<String> {
        // A failed id lookup falls back to String.empty(), which sends the user down the
        // non-invite path.
        return getInviteIdUseCase().onErrorReturnItem(String.empty())
    }

    private fun loadInviteRouteOrStart(): Single<AppScreen> {
        return loadInviteId().flatMap { inviteId ->
            return@flatMap if (inviteId.isEmpty()) {
                getInitialRoute()
            } else {
                loadInviteRoute(inviteId)
            }
        }
    }

    // Users with a profile name go to the tutorial, the rest to the intro.
    private fun createNewUserRoute(isInvitedUser: Boolean): Single<AppScreen> {
        // filter turns false into an empty Maybe, which switchIfEmpty replaces with the intro
        // route; when true the profile is loaded a second time, and a failure there is not caught.
        return hasProfileName().filter { it }.flatMapSingleElement {
            getProfile().flatMap { resolveTutorialRoute(it) }
        }.switchIfEmpty(newIntroRoute(isInvitedUser))
    }

    // Profiles without a name go to the intro, others to the tutorial of the cached profile.
    private fun createProfileRoute(): Single<AppScreen> {
        // Only a successful load sets the Crashlytics user id; a failure is replaced by
        // Profile.createDefault() and routed like any other profile.
        return getProfile()
            .doOnSuccess { FirebaseCrashlytics.getInstance().setUserId(it.id) }
            .onErrorReturnItem(Profile.createDefault())
            .filter { it.name.isNullOrEmpty() }
            .flatMap {
                isNewIntroFlowEnabled().map { isNewIntroFlow ->
                    navigationProvider.getOnboardingFlowFor(false, isNewIntroFlow)
                }.toMaybe()
            }
            .switchIfEmpty(
                getProfileFromCache().onErrorReturnItem(Profile.createDefault()).flatMap { resolveTutorialRoute(it) }
            )
    }

    private fun createOnboardingTypeRoute(): Single<AppScreen> {
        return getOnboardingType().map { type ->
            navigationProvider.getOnboardingFlowByType(type)
        }
    }

    /**
     * Records a same-group invitation error, then asks fakeSubscriptionFlow to route as an invited
     * user; the relay drops the value if that flow has no subscriber.
     */
    fun onUnlockFakeSubscription() {
        acceptInviteAnalytics.onInvitationError(
            InvitationResultListener.InvitationError.SameGroupError
        )
        invitedUserSubject.accept(true)
    }

    fun openContactUs(context: Context?) {
        openContactUsWebPage(context)
    }

    /**
     * Same as onUnlockFakeSubscription, but routes as a non-invited user.
     */
    fun onLockFakeSubscription() {
        acceptInviteAnalytics.onInvitationError(
            InvitationResultListener.InvitationError.SameGroupError
        )
        invitedUserSubject.accept(false)
    }

    fun onLoginClicked() {
        acceptInviteAnalytics.onInvitationError(
            InvitationResultListener.InvitationError.ExpiredLinkError
        )
        // Unlike loginFlow, this replaces the current screen directly, on the caller's thread,
        // without the login analytics.
        flowRouter.replaceScreen(navigationProvider.getFallbackFlow())
    }

    /**
     * Reports the throwable and an internet-issue error, then makes contactUsFlow rerun
     * getInitialRoute.
     */
    fun onError(error: MappedError) {
        acceptInviteAnalytics.onError(error.throwable)
        acceptInviteAnalytics.onInvitationError(
            InvitationResultListener.InvitationError.InternetIssueError
        )
        contactUsSubject.accept(Unit)
    }

    fun onGetStartedClicked() {
        acceptInviteAnalytics.onInvitationError(
            InvitationResultListener.InvitationError.WrongLinkError
        )
        // Replaces the screen with the fallback flow without marking get-started passed or
        // checking for an invite, unlike getStartedFlow.
        flowRouter.replaceScreen(navigationProvider.getFallbackFlow())

    }
}
