/*
 * Turns UI events pushed into Consumer relays into Rx streams that the view subscribes to, and
 * each stream runs its side effect (navigation, location toggling, map-type saving, logout, invite
 * sending) when a value arrives. Toggling location hiding first saves the flag and then stops or
 * starts location updates, with loading set around that work. Errors from that chain and from
 * map-type saving are mapped into mapState, and the work waits for a showEvents value before it
 * resubscribes. inviteStream merges login state and the active group, then reads the hide flag and
 * map type to build a ProfileSettingsState.
 */
package app.notifications.settings

import android.content.Context
import app.alerts.MapType
import app.analytics7.ProfileAnalytics
import auth.AuthRepository
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import app.di.factories.InviteLinkUseCase
import app.di9.OpenContactFormAction
import app.di9.ProfileProgressHideAction
import app.di9.ProgressFlagProvider
import app.di9.SendInviteMessageAction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.ObserveActiveGroupUseCase
import app.invite6.ActiveGroupNameProvider
import app.locationsetup.LocationFeatureHandler
import app.locationsetup.LocationShutdown
import app.mvi.BaseViewModel
import app.profile.ProfileSettingsState
import app.promo8.PromoFeatureRepository
import app.tutorial2.TutorialAction
import app.webauth.LocalLoginStateProvider
import app.webauth.StoredProductsCheck
import settings.mapping.TypeMapper
import subscription.PaywallScreenProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import java.util.concurrent.TimeUnit

class LocationSharingPresenter(
    private val router: FlowNavigator,
    private val flowRouter: ScreenRouting,
    private val navigationProvider: PaywallScreenProvider,
    private val shouldHideStatus: ProgressFlagProvider,
    private val updateShouldHideStatus: ProfileProgressHideAction,
    private val startLocationUpdates: LocationFeatureHandler,
    private val stopLocationUpdates: LocationShutdown,
    private val errorHandler: ErrorMapper,
    private val remoteConfig: PromoFeatureRepository,
    private val analytics: ProfileAnalytics,
    private val web2WebLoginManager: AuthRepository,
    private val observeLoggedIn: LocalLoginStateProvider,
    private val checkWebSubscription: StoredProductsCheck,
    private val updateMapType: MapInfoCountByTypeUseCase,
    private val getMapType: MapInfoCountProvider,
    private val generateInviteMessage: InviteLinkUseCase,
    private val generateInviteCode: ActiveGroupNameProvider,
    private val provideSendingInviteLink: SendInviteMessageAction,
    private val observeActiveGroup: ObserveActiveGroupUseCase,
    private val openContactUsWebPage: OpenContactFormAction
) : BaseViewModel() {

    /**
     * Each relay links a public Consumer input to a public Observable output; PublishRelay keeps
     * no last value, so events pushed before anything subscribes are lost.
     */
    private val hideSubject: Relay<Boolean> = PublishRelay.create()
    private val mapStateSubject: Relay<MappedError> = PublishRelay.create()
    private val showSubject: Relay<Unit> = PublishRelay.create()
    private val navigateSubject: Relay<Unit> = PublishRelay.create()
    private val mapTypeSubject: Relay<Unit> = PublishRelay.create()
    private val contactUsSubject: Relay<Unit> = PublishRelay.create()
    private val mapTypeRequestSubject: Relay<Unit> = PublishRelay.create()
    private val profileMapTypeSubject: Relay<MapType> = PublishRelay.create()
    private val activeGroupSubject: Relay<Unit> = PublishRelay.create()

    /**
     * Fed by both mapVisibilityStream and mapTypeChangeStream whenever their work fails.
     */
    val mapState: Observable<MappedError> = mapStateSubject
    /**
     * The debounce keeps only the last toggle within 300 ms, so on-then-off in quick succession
     * produces one update with false; switchMap then disposes any update still running when a
     * newer value arrives.
     */
    val mapVisibilityStream: Observable<Unit> =
        hideSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .doOnNext { hide ->
                analytics.trackHideLocationToggled(hide)
            }
            .switchMap { hide ->
                updateShouldHideStatus(hide)
                    .andThen(buildHideCompletable(hide))
                    .doOnSubscribe { setLoading(true) }
                    .doOnTerminate { setLoading(false) }
                    .doOnError { mapStateSubject.accept(errorHandler.mapError(it)) }
                    // Resubscribes once a retry is requested through showEvents
                    .retryWhen { errors ->
                        errors.flatMap { ex ->
                            errorHandler.mapError(ex)
                            // Each error waits for the next value pushed into showEvents, and
                            // take(1) allows one retry per error; the retry reruns the whole
                            // chain, flag save included.
                            showSubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                        }
                    }
                    .toObservable()
            }
    val hideEvents: Consumer<Boolean> = hideSubject
    val navigateStream: Observable<Unit> =
        navigateSubject
            .doOnNext { router.newRootScreen(navigationProvider.getTermsScreen()) }
    val navigateEvents: Consumer<Unit> = navigateSubject
    val mapTypeStream: Observable<Unit> =
        mapTypeSubject
            .switchMap {
                // With switchMap, a logout still in progress is dropped when another mapTypeEvents
                // value arrives.
                web2WebLoginManager
                    .logout()
                    .toObservable()
            }
    val mapTypeEvents: Consumer<Unit> = mapTypeSubject
    val profileStream: Observable<Unit> =
        mapTypeRequestSubject
            .flatMapSingle {
                // The Boolean given to getSubscriptionScreen is true only when the feature's type
                // equals "app"; the result is moved to the main thread before navigating, and
                // flatMapSingle lets overlapping requests run side by side.
                remoteConfig.getManageWebSubscriptionFlowFeature()
                    .map { it.type == "app" }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { router.newRootScreen(navigationProvider.getSubscriptionScreen(it)) }
            }
    val mapTypeChangeEvents: Consumer<Unit> = mapTypeRequestSubject
    val mapTypeChangeStream: Observable<Unit> =
        profileMapTypeSubject
            .flatMap {
                // The MapType is converted by TypeMapper before saving; only after a successful
                // save is the tutorial result sent and the layout change tracked, and the stream
                // then emits what the tracking call returns.
                updateMapType
                    .invoke(TypeMapper.toValue(it))
                    .doOnError { mapStateSubject.accept(errorHandler.mapError(it)) }
                    // Resubscribes once a retry is requested through showEvents
                    .retryWhen { errors ->
                        errors.flatMap { ex ->
                            errorHandler.mapError(ex)
                            showSubject.toFlowable(BackpressureStrategy.LATEST).take(1)
                        }
                    }
                    .doOnSuccess { router.sendResult(TutorialAction.UPDATE_MAP_TYPE) }
                    .map { analytics.trackMapLayoutChanged(it) }
                    .toObservable()
            }
    /**
     * combineLatest emits only once both login state and active group have emitted, then again on
     * each change of either; every emission rereads the hide flag and map type, and with flatMap
     * overlapping reads may finish out of order.
     */
    val inviteStream: Observable<ProfileSettingsState> =
        Observables.combineLatest(
            observeLoggedIn(),
            observeActiveGroup()
                .toObservable()
        )
            .flatMap { (isLoggedIn, group) ->
                Singles.zip(shouldHideStatus(), getMapType())
                    .toObservable()
                    .map { (shouldHide, mapType) ->
                        ProfileSettingsState(
                            isHideMyLocationEnabled = shouldHide,
                            isLoggedIn = isLoggedIn,
                            hasWebSubscription = checkWebSubscription(),
                            selectedMapType = TypeMapper.toType(mapType),
                            activeGroupMembersCount = group.members.size
                        )
                    }
            }
    val showEvents: Consumer<Unit> = showSubject
    val profileMapTypeEvents: Consumer<MapType> = profileMapTypeSubject
    val routeStream: Observable<Unit> =
        activeGroupSubject
            .flatMap {
                // Code, then message, then sending run strictly in sequence, each step starting
                // only after the one before succeeds; there is no retry here, so an error ends
                // routeStream.
                generateInviteCode()
                    .flatMap { code ->
                        generateInviteMessage(code)
                            .map { provideSendingInviteLink(it, "") }
                    }
                    .toObservable()
            }
    val activeGroupEvents: Consumer<Unit> = activeGroupSubject
    /**
     * Each contactEvents value navigates to the privacy screen while the stream is subscribed.
     */
    val stateStream: Observable<Unit> =
        contactUsSubject
            .doOnNext { router.newRootScreen(navigationProvider.getPrivacyScreen()) }
    val contactEvents: Consumer<Unit> = contactUsSubject

    /**
     * Navigates with newRootScreen to the purchase screen provided by navigationProvider.
     */
    fun openMapSettings() {
        router.newRootScreen(
            navigationProvider.getPurchaseScreen()
        )
    }

    fun dismissLocationSharing() {
        // doOnTerminate in mapVisibilityStream does not run when switchMap disposes its work, so
        // loading is cleared explicitly before exiting the flow.
        setLoading(false)
        flowRouter.exit()
    }

    /**
     * Tracks the contact-us tap and opens the contact form; the context is only passed through to
     * that action.
     */
    fun onViewCreated(context: Context) {
        analytics.trackContactUsTap()
        openContactUsWebPage(context)
    }

    /**
     * Tracks the manage-group tap before navigating to the intro screen.
     */
    fun openInviteScreen() {
        analytics.trackManageGroupTap()
        router.newRootScreen(navigationProvider.getIntroScreen())
    }

    fun openProfileSettings() {
        analytics.trackNotificationSettingsShown()
        // Same pattern as openInviteScreen: the analytics event is sent first, then the root
        // screen is replaced with the restore screen.
        router.newRootScreen(navigationProvider.getRestoreScreen())
    }

    fun trackScreenExit() {
        // Only sends the profile-screen-shown event; it neither navigates nor changes loading.
        analytics.trackProfileScreenShown()
    }

    /**
     * A hide value of true stops location updates; false first fetches the location feature from
     * remote config and starts updates with it, so a failed fetch fails the whole toggle and
     * reaches the retry in mapVisibilityStream.
     */
    private fun buildHideCompletable(hide: Boolean): Completable {
        return if (hide) {
            stopLocationUpdates()
        } else {
            remoteConfig.getLocationFeature()
                .flatMapCompletable { startLocationUpdates(it) }
        }
    }

    companion object
}
