/*
 * Drives a places list screen with reactive streams. The view pushes taps into write-only
 * consumers backed by relays, and subscribes to read-only streams that do the matching work and
 * navigation. The list combines places, the current location, tutorial state and whether adding is
 * allowed. Create, open and delete requests first pass a network or use-case check. On failure
 * they publish a mapped error on the error stream and wait for a retry tap before trying again.
 * Finishing the tutorial re-triggers the tutorial read, so the list is rebuilt.
 */
package app.rx

import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.dashboard.IsNewIntroFlowEnabledUseCase as UniqueEntriesProvider
import app.di9.RepositoryCompletableProvider
import app.di9.RepositoryFlagProviderAlt
import app.belrirel.ProfileLocation
import app.error.mapping.FallbackErrorMapper
import app.error.mapping.PositionedException
import app.error2.MappedError
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.geo.Location2
import app.groups.DeletePlaceUseCase
import app.groups.ObservePlacesOfActiveGroup
import app.groups.model.PlaceType
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import navigation2.PlacementNavigationArgument
import navigation2.PlacementNavigationArgument as SourceScreenArgument
import navigation2.PlaceDetailsNavigationArgument
import navigation3.NavigationFactory
import ixbedor.IxbeDor
import places.PlaceListItem
import app.places4.PlaceListBuilder
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import java.util.Date

class PlacesPresenter(
    private val flowRouter: ScreenRouting,
    private val appRouter: FlowNavigator,
    private val observePlaces: ObservePlacesOfActiveGroup,
    private val observeCurrentLocation: UniqueEntriesProvider,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val deletePlace: DeletePlaceUseCase,
    private val placeListItemMapper: PlaceListBuilder,
    private val errorHandler: FallbackErrorMapper,
    private val isAllowedToCreate: PlacesAllowance,
    private val markTutorialAsPassed: RepositoryCompletableProvider,
    private val isTutorialPassed: RepositoryFlagProviderAlt,
    private val navigationProvider: NavigationFactory,
    private val placesAnalytics: IxbeDor,
    private val loadingConsumer: LoadingListener,
    private val remoteConfig: PromoFeatureRepository,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip
) : BaseViewModel() {

    /**
     * Each relay is both input and output; the consumer and stream fields below expose the same
     * object with only one side visible. A PublishRelay hands values only to current subscribers,
     * so an event accepted while no stream is subscribed is lost.
     */
    private val deletePlaceRelay: Relay<Pair<String, Int>> = PublishRelay.create()
    private val createPlaceRelay: Relay<Pair<String, PlaceType>> = PublishRelay.create()
    private val openPlaceRelay: Relay<String> = PublishRelay.create()
    private val errorRelay: Relay<MappedError> = PublishRelay.create()
    private val retryRelay: Relay<Unit> = PublishRelay.create()
    private val tutorialPassedRelay: Relay<Unit> = PublishRelay.create()
    /**
     * Seeded with Unit, so the tutorial read in the places stream runs on first subscription and
     * again each time the tutorial is marked passed.
     */
    private val tutorialStateRelay: Relay<Unit> = BehaviorRelay.createDefault(Unit)
    private val notEnoughFriendsRelay: Relay<Unit> = PublishRelay.create()
    private val openScreenRelay: Relay<Unit> = PublishRelay.create()
    private val rewardedPlaceRelay: Relay<Pair<String, PlaceType>> = PublishRelay.create()

    private val deletePlaceConsumer: Consumer<Pair<String, Int>> = deletePlaceRelay
    private val createPlaceConsumer: Consumer<Pair<String, PlaceType>> = createPlaceRelay
    private val openPlaceConsumer: Consumer<String> = openPlaceRelay
    private val retryConsumer: Consumer<Unit> = retryRelay
    private val tutorialPassedConsumer: Consumer<Unit> = tutorialPassedRelay
    private val openScreenConsumer: Consumer<Unit> = openScreenRelay

    private val errorStream: Observable<MappedError> = errorRelay
    private val notEnoughFriendsStream: Observable<Unit> = notEnoughFriendsRelay
    private val rewardedPlaceStream: Observable<Pair<String, PlaceType>> = rewardedPlaceRelay

    /**
     * These initializers call the build functions, which read the relays above, so they must stay
     * below the relay fields. Kotlin runs property initializers top to bottom, and moving these up
     * would make the operators see relays that are still null. Each stream is cold: its work runs
     * only while the view subscribes.
     */
    private val placesStream: Observable<List<PlaceListItem>> = buildPlacesStream()
    private val deletePlaceStream: Observable<Unit> = buildDeletePlaceStream()
    private val createPlaceStream: Observable<Unit> = buildCreatePlaceStream()
    private val openPlaceStream: Observable<Unit> = buildOpenPlaceStream()
    private val tutorialPassedStream: Observable<Unit> = buildTutorialPassedStream()
    private val openScreenStream: Observable<Unit> = buildOpenScreenStream()

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    fun getTutorialPassedStream(): Observable<Unit> = tutorialPassedStream

    fun getTutorialPassedConsumer(): Consumer<Unit> = tutorialPassedConsumer

    fun getCreatePlaceStream(): Observable<Unit> = createPlaceStream

    fun getCreatePlaceConsumer(): Consumer<Pair<String, PlaceType>> = createPlaceConsumer

    fun getDeletePlaceStream(): Observable<Unit> = deletePlaceStream

    fun getDeletePlaceConsumer(): Consumer<Pair<String, Int>> = deletePlaceConsumer

    fun getOpenPlaceStream(): Observable<Unit> = openPlaceStream

    fun getOpenPlaceConsumer(): Consumer<String> = openPlaceConsumer

    fun getErrorStream(): Observable<MappedError> = errorStream

    fun getOpenScreenStream(): Observable<Unit> = openScreenStream

    fun getOpenScreenConsumer(): Consumer<Unit> = openScreenConsumer

    fun getPlacesStream(): Observable<List<PlaceListItem>> = placesStream

    fun getRetryConsumer(): Consumer<Unit> = retryConsumer

    fun getNotEnoughFriendsStream(): Observable<Unit> = notEnoughFriendsStream

    fun getRewardedPlaceStream(): Observable<Pair<String, PlaceType>> = rewardedPlaceStream

    /**
     * switchMap disposes a still-running mark call when a new tap arrives. The stream itself emits
     * no items, since a Completable turned into an Observable only completes. Its effect is the
     * tutorialStateRelay emission that refreshes the list.
     */
    private fun buildTutorialPassedStream(): Observable<Unit> =
        tutorialPassedRelay.switchMap {
            markTutorialAsPassed.invoke()
                .doOnComplete { tutorialStateRelay.accept(Unit) }
                .toObservable<Unit>()
        }

    /**
     * switchMapSingle lets a newer create request dispose an older one still checking the network
     * or waiting for retry. Trace: the network check fails, the mapped error is published, the
     * user taps retry, the check runs again, and on success checkAndCreatePlace decides what
     * happens next.
     */
    private fun buildCreatePlaceStream(): Observable<Unit> =
        createPlaceRelay.switchMapSingle { (placeName, placeType) ->
            ensureNetworkConnection.invoke()
                .doOnError { errorRelay.accept(errorHandler.mapError(it)) }
                // Waits for the user to ask for a retry after a failure
                .retryWhen { errors ->
                    errors.flatMap { error ->
                        errorHandler.mapError(error)
                        // Each failure waits for exactly one later retry emission before
                        // resubscribing. retryRelay is shared by every pipeline here, so one tap
                        // resubscribes all pipelines waiting at that moment, and taps made before
                        // the failure are not seen.
                        retryRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
                .toSingleDefault(Unit)
                .flatMap { checkAndCreatePlace(placeName, placeType) }
        }

    /**
     * Seed value for the location source so combineLatest can emit before the first real location
     * arrives; only a timestamp is supplied.
     */
    private fun emptyLocation(): ProfileLocation = ProfileLocation(Date())

    /**
     * flatMapSingle, unlike the switch operators elsewhere, lets several deletions run at once.
     * Order matters inside: loading is turned off on the raw error before the error is wrapped in
     * PositionedException with the list position, e.g. 3. Only then is it mapped and published, so
     * the published error carries that position.
     */
    private fun buildDeletePlaceStream(): Observable<Unit> =
        deletePlaceRelay.flatMapSingle { (placeId, position) ->
            deletePlace.invoke(placeId)
                .doOnSubscribe { setLoading(true) }
                .doOnError { setLoading(false) }
                .onErrorResumeNext { Completable.error(PositionedException(it, position)) }
                .doOnError { errorRelay.accept(errorHandler.mapError(it)) }
                .retryWhen { errors ->
                    errors.flatMap { error ->
                        errorHandler.mapError(error)
                        // Resubscribing reruns deletePlace and its doOnSubscribe, so loading turns
                        // back on for each retried attempt.
                        retryRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
                .doOnComplete {
                    // Runs only when a deletion finally succeeds, so removal is logged once
                    // however many retries it took.
                    setLoading(false)
                    placesAnalytics.logPlaceRemoved(ScreenName.PlaceList)
                }
                .toSingleDefault(Unit)
        }

    /**
     * Checks the network with the same retry rule, then fetches the remote places feature. It
     * builds an open argument for the existing place and switches to the main thread to replace
     * the root screen with the profile screen.
     */
    private fun buildOpenPlaceStream(): Observable<Unit> =
        openPlaceRelay.switchMapSingle { placeId ->
            ensureNetworkConnection.invoke()
                .doOnError { errorRelay.accept(errorHandler.mapError(it)) }
                .retryWhen { errors ->
                    errors.flatMap { error ->
                        errorHandler.mapError(error)
                        retryRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                    }
                }
                .andThen(remoteConfig.getPlacesFeature())
                .map { buildOpenPlaceArgument(placeId, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { appRouter.newRootScreen(navigationProvider.createProfileScreen(it)) }
                .map { Unit }
        }

    private fun buildOpenScreenStream(): Observable<Unit> =
        openScreenRelay.switchMapSingle {
            // No subscribeOn is applied, so the group screen is built on the thread that accepted
            // the tap; only the navigation hops to the main thread.
            Single.fromCallable {
                navigationProvider.createGroupScreen(SourceScreenArgument(ScreenName.PlaceList))
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { flowRouter.navigateTo(it) }
                .map { Unit }
        }

    /**
     * Copies the three prediction and geocode tuning values from the feature and passes the type
     * as its label; the open variant below carries an id and isForCreate false instead of a name
     * and type.
     */
    private fun buildCreatePlaceArgument(
        placeName: String,
        placeType: PlaceType,
        feature: PlacesFeature
    ): PlaceDetailsNavigationArgument = PlaceDetailsNavigationArgument(
        predictionsDebounceMs = feature.predictionDelayMs,
        predictionsMinLength = feature.predictionsMinLength,
        circleGeocodeDebounceMs = feature.circleGeocodeDelayMs,
        placeName = placeName,
        placeType = placeType.label,
        placement = ScreenName.MainMenu
    )

    private fun buildOpenPlaceArgument(
        placeId: String,
        feature: PlacesFeature
    ): PlaceDetailsNavigationArgument = PlaceDetailsNavigationArgument(
        predictionsDebounceMs = feature.predictionDelayMs,
        predictionsMinLength = feature.predictionsMinLength,
        circleGeocodeDebounceMs = feature.circleGeocodeDelayMs,
        placeId = placeId,
        isForCreate = false,
        placement = ScreenName.MainMenu
    )

    /**
     * combineLatest emits only after every source has emitted once. Locations are seeded, tutorial
     * state is seeded by the BehaviorRelay, and canAdd emits once per subscription. After that,
     * each new places or location value rebuilds the items with the latest tutorial flag and
     * allowance.
     */
    private fun buildPlacesStream(): Observable<List<PlaceListItem>> {

        val places = observePlaces.invoke()
        val locations = observeCurrentLocation.invoke().startWith(emptyLocation())

        val tutorial =
            tutorialStateRelay.switchMapSingle {
                isTutorialPassed.invoke()
            }

        val canAdd =
            isAllowedToCreate.invoke()
                .map { it != PlacesAllowance.Result.NOT_ENOUGH_FRIENDS }
                .toObservable()

        return Observables.combineLatest(
            places,
            locations,
            tutorial,
            canAdd
        ) { placeList, location, tutorialDone, allowed ->

            placeListItemMapper.buildItems(
                placeList,
                Location2(
                    location.latitude,
                    location.longitude
                ),
                tutorialDone,
                allowed
            )
        }
    }

    /**
     * Queries the allowance again at create time instead of reusing the list's value. A failure
     * follows the same publish-and-wait-for-retry rule. The when covers all four results, and each
     * branch yields a Single of Unit so the create stream continues.
     */
    private fun checkAndCreatePlace(
        placeName: String,
        placeType: PlaceType
    ): Single<Unit> =
        isAllowedToCreate.invoke()
            .doOnError { errorRelay.accept(errorHandler.mapError(it)) }
            .retryWhen { errors ->
                errors.flatMap { error ->
                    errorHandler.mapError(error)
                    retryRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                }
            }
            .flatMap { result ->
                when (result) {
                    // Example: a user with too few friends taps create; the view gets
                    // notEnoughFriendsStream and no screen opens.
                    PlacesAllowance.Result.NOT_ENOUGH_FRIENDS -> emitNotEnoughFriends()
                    PlacesAllowance.Result.ALLOWED -> openCreatePlace(placeName, placeType)
                    PlacesAllowance.Result.TOO_MANY_PLACES -> navigateToPaywall()
                    PlacesAllowance.Result.ALLOWED_REWARDED -> emitRewardedPlace(placeName, placeType)
                }
            }

    /**
     * The event is published as soon as this branch is chosen, and the returned Single just
     * completes the create request.
     */
    private fun emitNotEnoughFriends(): Single<Unit> {
        notEnoughFriendsRelay.accept(Unit)
        return Single.just(Unit)
    }

    /**
     * The result of the subscription check is passed into the premium screen; navigation runs on
     * the main thread.
     */
    private fun navigateToPaywall(): Single<Unit> =
        checkOnlyGroupSubscription.invoke()
            .map { navigationProvider.createPremiumScreen(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { flowRouter.navigateTo(it) }
            .map { Unit }

    private fun emitRewardedPlace(
        placeName: String,
        placeType: PlaceType
    ): Single<Unit> = Single.fromCallable {
        // The accept runs when the Single is subscribed, and its Unit return becomes the emitted
        // value, so the view receives the name and type to handle the rewarded flow itself.
        rewardedPlaceRelay.accept(placeName to placeType)
    }

    fun logError(error: Throwable) {
        placesAnalytics.onError(error)
    }

    fun logScreenShown() {
        placesAnalytics.logScreenShown(ScreenName.PlaceList)
    }

    fun logPlaceOpened(fromPush: Boolean) {
        // Logs the add-place screen event with MainMenu placement and whether it came from a push.
        placesAnalytics.logShowAddPlace(ScreenName.MainMenu, fromPush)
    }

    /**
     * Public entry also reached from the ALLOWED branch. It fetches the places feature and builds
     * the create argument on the subscribing thread. It then switches to the main thread to
     * replace the root screen with the profile screen for that argument.
     */
    fun openCreatePlace(
        placeName: String,
        placeType: PlaceType
    ): Single<Unit> =
        remoteConfig.getPlacesFeature()
            .flatMap { feature ->
                Single.fromCallable { buildCreatePlaceArgument(placeName, placeType, feature) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { appRouter.newRootScreen(navigationProvider.createProfileScreen(it)) }
                    .map { Unit }
            }
}
