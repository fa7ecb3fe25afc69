/*
 * Runs a map screen for creating, editing and removing a place as Rx chains that start from relays
 * the view feeds with events. An init event loads the initial state, either by id or from the
 * navigation argument. That state is stored in detailsInitialState and announced on
 * detailsLoadedRelay, which starts the location-permission flow; together with the ready map it
 * also yields the first camera position. Camera moves, search text and picked addresses are
 * debounced and geocoded, with loadingRelay set to true before each lookup and false after it.
 * Save and delete read the stored state, so they need the details stream to have emitted first. On
 * failure they push a mapped error to errorRelay and wait for a retry event before trying again.
 */
package app.places

import app.analytics4.ScreenName
import app.dashboard.ClearActiveGroupHistory
import app.dashboard.GeocodeSearchUseCase
import app.dashboard.GetAddressByName
import app.dashboard.GetCurrentLocationUseCase
import app.dashboard.HistoryClearProvider
import app.dashboard.MapInfoCountProvider
import app.dashboard.ReverseGeocoder
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.CreatePlaceInActiveGroup
import app.groups.DeletePlaceUseCase
import app.groups.GetPlaceById
import app.groups.ObservePlacesOfActiveGroup
import app.groups.SelectGroupUseCase
import app.location4.LocationPermissionState
import app.locationsetup.LastLocationSupplier
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.place.Address2
import app.place.DetailsInitialState as InitialPlaceState
import app.place.DetailsCurrentScreenState as PlaceDetails
import app.place.toPlace
import app.places.map.toInitialPlaceState
import app.places.map.toPlaceModel
import app.places.map.toSavedPlace
import app.promo8.PromoFeatureRepository
import app.tutorial2.TutorialAction
import app.util.emptyString
import com.google.android.gms.maps.model.LatLng
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables
import navigation2.PlaceDetailsNavigationArgument
import ixbedor.IxbeDor
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import java.util.concurrent.TimeUnit

/**
 * Inputs arrive through the Consumer properties and results leave through the Observable
 * properties. A second set of names exposes the same objects again, so either name reaches the
 * same relay or chain.
 */
class PlacesMapViewModel(
    private val observePlaces: ObservePlacesOfActiveGroup,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getPlaceById: GetPlaceById,
    private val createPlace: SelectGroupUseCase,
    private val updatePlace: CreatePlaceInActiveGroup,
    private val geocodeAddressName: ReverseGeocoder,
    private val getPlacePredictions: GeocodeSearchUseCase,
    private val geocodeLocation: GetAddressByName,
    private val getMapType: MapInfoCountProvider,
    private val cleanHistory: ClearActiveGroupHistory,
    private val triggerRefreshHistory: HistoryClearProvider,
    private val deletePlace: DeletePlaceUseCase,
    private val shouldShowAllowAccessLocation: PlacementPromptChecker,
    private val observeAllowAccessLocationGranted: PermissionCheckSupplier,
    private val getLastLocation: LastLocationSupplier,
    private val flowRouter: ScreenRouting,
    private val appRouter: FlowNavigator,
    private val errorHandler: ErrorMapper,
    private val placesAnalytics: IxbeDor,
    private val loadingConsumer: LoadingListener,
    private val remoteConfig: PromoFeatureRepository,
    private val navigationArgument: PlaceDetailsNavigationArgument,
    private val locationPermissionChecker: LocationPermissionState,
) : BaseViewModel() {

    /**
     * Set only in the details stream's doOnNext. Save and delete read it, and reading it before
     * the first load finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var detailsInitialState: InitialPlaceState

    /**
     * Read again for every prediction lookup as the position to search around. While it is null
     * the lookup uses latitude and longitude 0.0.
     */
    var selectedLatLng: LatLng? = null

    /**
     * PublishRelay replays nothing, so an event sent before anything subscribes to its chain is
     * lost, and errors never terminate a relay.
     */
    private val initRelay: Relay<Unit> = PublishRelay.create<Unit>()
    private val mapReadyRelay: Relay<Unit> = PublishRelay.create<Unit>()
    private val zoomRelay: Relay<Float> = PublishRelay.create<Float>()
    private val saveRelay: Relay<PlaceDetails> = PublishRelay.create<PlaceDetails>()
    private val errorRelay: Relay<MappedError> = PublishRelay.create<MappedError>()
    private val retryRelay: Relay<Unit> = PublishRelay.create<Unit>()
    private val cameraPositionRelay: Relay<LatLng> = PublishRelay.create<LatLng>()
    private val searchQueryRelay: Relay<String> = PublishRelay.create<String>()
    private val addressSelectedRelay: Relay<String> = PublishRelay.create<String>()
    private val loadingRelay: Relay<Boolean> = PublishRelay.create<Boolean>()
    private val myLocationRelay: Relay<Unit> = PublishRelay.create<Unit>()
    private val deleteRelay: Relay<Unit> = PublishRelay.create<Unit>()
    private val detailsLoadedRelay: Relay<Unit> = PublishRelay.create<Unit>()

    /**
     * These typed views hand out only the accept side of each relay, so callers can push events
     * but cannot observe them.
     */
    val initConsumer: Consumer<Unit> = initRelay
    val mapReadyConsumer: Consumer<Unit> = mapReadyRelay
    val saveConsumer: Consumer<PlaceDetails> = saveRelay
    val retryConsumer: Consumer<Unit> = retryRelay
    val zoomConsumer: Consumer<Float> = zoomRelay
    val cameraPositionConsumer: Consumer<LatLng> = cameraPositionRelay
    val searchQueryConsumer: Consumer<String> = searchQueryRelay
    val addressSelectedConsumer: Consumer<String> = addressSelectedRelay
    val myLocationConsumer: Consumer<Unit> = myLocationRelay
    val deleteConsumer: Consumer<Unit> = deleteRelay
    val errors: Observable<MappedError> = errorRelay
    val loading: Observable<Boolean> = loadingRelay

    /**
     * Property initializers run in declaration order. Each chain below is built here and reads
     * relays declared above it.
     */
    val allowedLocation: Observable<LatLng> = observeAllowedLocation()
    /**
     * This must stay above initialLatLng, because observeInitialLatLng reads the detailsState
     * property and would get null if the order were swapped.
     */
    val detailsState: Observable<InitialPlaceState> = observeDetailsState()
    val initialLatLng: Observable<LatLng> = observeInitialLatLng()
    val mapType: Observable<Int> = observeMapType()
    val isMapStatic: Observable<Boolean> = observeMapStatic()
    val debouncedZoom: Observable<Float> = observeDebouncedZoom()
    val addressName: Observable<String> = observeAddressName()
    val predictions: Observable<List<Address2>> = observePredictions()
    val addressLatLng: Observable<LatLng> = observeAddressLatLng()
    val placeSaved: Observable<Unit> = observeSave()
    val myLocation: Observable<LatLng> = observeMyLocation()
    val placeDeleted: Observable<Unit> = observeDelete()

    // The details screen reads the streams and inputs above under these names.
    val locationObservable: Observable<LatLng> get() = initialLatLng
    val detailsObservable: Observable<InitialPlaceState> get() = detailsState
    val userLocationObservable: Observable<LatLng> get() = allowedLocation
    val mapTypeObservable: Observable<Int> get() = mapType
    val mapLockedObservable: Observable<Boolean> get() = isMapStatic
    val saveObservable: Observable<Unit> get() = placeSaved
    val errorObservable: Observable<MappedError> get() = errors
    val zoomObservable: Observable<Float> get() = debouncedZoom
    val geocodedAddressNameObservable: Observable<String> get() = addressName
    val predictionsObservable: Observable<List<Address2>> get() = predictions
    val geocodedLocationObservable: Observable<LatLng> get() = addressLatLng
    val addressLoadingObservable: Observable<Boolean> get() = loading
    val cameraPositionObservable: Observable<LatLng> get() = myLocation
    val removeObservable: Observable<Unit> get() = placeDeleted
    val addressSubject: Consumer<String> get() = addressSelectedConsumer
    val errorSubject: Consumer<Unit> get() = retryConsumer
    val querySubject: Consumer<String> get() = searchQueryConsumer
    val saveSubject: Consumer<PlaceDetails> get() = saveConsumer
    val currentLocationClick: Consumer<Unit> get() = myLocationConsumer
    val discardSubject: Consumer<Unit> get() = deleteConsumer
    val radiusRelay: Consumer<Float> get() = zoomConsumer
    val addressLatLngRelay: Consumer<LatLng> get() = cameraPositionConsumer

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * Only forwards the throwable to the analytics object; the error is not mapped or shown.
     */
    fun trackError(error: Throwable) {
        placesAnalytics.onError(error)
    }

    /**
     * Same action under the name the details screen calls.
     */
    fun onBack() = onBackClicked()

    fun onErrorHandled(error: Throwable) = trackError(error)

    // Only the tap is logged here; the removal itself waits for the confirmation on deleteConsumer.
    fun onRemovePlace() {
        placesAnalytics.logTapRemovePlace(ScreenName.PlacesMap)
    }

    fun onScreenShown() {
        placesAnalytics.logScreenShown(ScreenName.PlacesMap)
    }

    /**
     * Only the last zoom value after 200 ms of quiet passes. For example, 14.0, 14.5 and 15.0 sent
     * within 100 ms emit just 15.0.
     */
    private fun observeDebouncedZoom(): Observable<Float> =
        zoomRelay.debounce(200L, TimeUnit.MILLISECONDS)

    /**
     * Text shorter than predictionsMinLength is dropped after the debounce; with a minimum of 3,
     * "ab" starts no lookup. switchMapMaybe drops an older lookup once newer text arrives. A
     * failed lookup becomes an empty list, which clears loading and then emits nothing because of
     * the isNotEmpty filter.
     */
    private fun observePredictions(): Observable<List<Address2>> {
        return searchQueryRelay
            .debounce(navigationArgument.predictionsDebounceMs, TimeUnit.MILLISECONDS)
            .filter { it.length >= navigationArgument.predictionsMinLength }
            .doOnNext { loadingRelay.accept(true) }
            .switchMapMaybe { input ->
                val latLng = selectedLatLng ?: LatLng(0.0, 0.0)
                getPlacePredictions.invoke(input, latLng.latitude, latLng.longitude)
                    .doOnError { loadingRelay.accept(false) }
                    .onErrorReturnItem(emptyList())
                    .doOnSuccess { loadingRelay.accept(false) }
                    .filter { it.isNotEmpty() }
                    .map { list -> list.map { it.toSavedPlace() } }
            }
    }

    /**
     * A state without an id is a new place: create, clear history and refresh history run one
     * after another, and a failure stops the rest. A state with an id is only updated.
     */
    private fun savePlace(
        currentState: PlaceDetails,
        initialState: InitialPlaceState,
    ): Completable {
        val place = currentState.toPlace(initialState.placeType)
        val placeId = initialState.id
        return if (placeId == null) {
            createPlace.invoke(place)
                .andThen(cleanHistory.invoke())
                .andThen(triggerRefreshHistory.invoke())
        } else {
            updatePlace.invoke(placeId, place)
        }
    }

    /**
     * flatMapMaybe lets overlapping taps each deliver a position, and a lookup that ends empty
     * emits nothing.
     */
    private fun observeMyLocation(): Observable<LatLng> {
        return myLocationRelay
            .flatMapMaybe { getCurrentLocation.invoke() }
            .map { LatLng(it.latitude, it.longitude) }
    }

    /**
     * Logged only for places that did not exist yet, together with how many places of the same
     * type the group already has.
     */
    private fun trackAddPlace(
        detailsState: InitialPlaceState,
        existingPlaceOfTypeCount: Int,
    ) {
        if (!detailsState.existedPlace) {
            placesAnalytics.logTapAddPlace(
                navigationArgument.placement,
                detailsState.placeType,
                existingPlaceOfTypeCount,
            )
        }
    }

    /**
     * Each details load restarts this chain through switchMap. If the prompt check is false,
     * nothing happens. If it is true, the permission state is refreshed and every later true grant
     * fetches the last location, which becomes latitude and longitude 0.0 on error.
     */
    private fun observeAllowedLocation(): Observable<LatLng> {
        return detailsLoadedRelay
            .switchMap {
                shouldShowAllowAccessLocation.invoke(ScreenName.AddNewPlace)
                    .filter { it }
                    .doOnSuccess { locationPermissionChecker.triggerRefresh() }
                    .map { }
                    .flatMapObservable {
                        observeAllowAccessLocationGranted.invoke()
                            .filter { it }
                            .switchMapSingle {
                                getLastLocation.invoke()
                                    .map { LatLng(it.lat, it.lng) }
                                    .onErrorReturnItem(LatLng(0.0, 0.0))
                            }
                    }
            }
    }

    /**
     * switchMapMaybe drops a lookup still running when a newer position arrives. A failed lookup
     * becomes an empty string, which clears loading and is filtered out, so nothing is emitted.
     */
    private fun observeAddressName(): Observable<String> {
        // The first camera position is the initial one and is not geocoded
        return cameraPositionRelay
            .skip(1L)
            .debounce(navigationArgument.circleGeocodeDebounceMs, TimeUnit.MILLISECONDS)
            .doOnNext { loadingRelay.accept(true) }
            .switchMapMaybe { latLng ->
                geocodeAddressName.invoke(latLng.latitude, latLng.longitude)
                    .doOnError { loadingRelay.accept(false) }
                    .onErrorReturnItem(String.emptyString())
                    .doOnSuccess { loadingRelay.accept(false) }
                    .filter { it.isNotEmpty() }
            }
    }

    /**
     * Every branch first sends ADD_PLACE_AT_MAP_RESULT. HistoryDetails then closes through
     * appRouter, while the others close through flowRouter, and Tutorial also sends two more
     * tutorial results before exiting.
     */
    private fun exitAfterSave(navigationArgument: PlaceDetailsNavigationArgument) {
        when (navigationArgument.placement) {
            is ScreenName.HistoryDetails -> {
                appRouter.sendResult(TutorialAction.ADD_PLACE_AT_MAP_RESULT)
                appRouter.exit()
            }

            is ScreenName.History -> {
                appRouter.sendResult(TutorialAction.ADD_PLACE_AT_MAP_RESULT)
                flowRouter.exit()
            }

            is ScreenName.Tutorial -> {
                appRouter.sendResult(TutorialAction.ADD_PLACE_AT_MAP_RESULT)
                appRouter.sendResult(TutorialAction.ADD_TUTORIAL_PLACE)
                appRouter.sendResult(TutorialAction.SHOW_HISTORY_TOOLTIP)
                flowRouter.exit()
            }

            else -> {
                appRouter.sendResult(TutorialAction.ADD_PLACE_AT_MAP_RESULT)
                flowRouter.exit()
            }
        }
    }

    /**
     * If a lookup by id finishes without a place, a default InitialPlaceState() is used, so this
     * Single always emits unless the lookup fails.
     */
    private fun loadInitialState(argument: PlaceDetailsNavigationArgument): Single<InitialPlaceState> {
        val placeId = argument.placeId
        return if (placeId != null) {
            getPlaceById.invoke(placeId)
                .map { it.toPlaceModel() }
                .switchIfEmpty(Single.just(InitialPlaceState()))
        } else {
            Single.just(argument.toInitialPlaceState())
        }
    }

    private fun observeInitialLatLng(): Observable<LatLng> {
        // firstOrError takes the first combination, once the ready map and the state are both
        // there. An error becomes an empty stream, so this emits at most once. The state's own
        // position wins; without one, the device location, which may be missing (then nothing).
        return Observables.combineLatest(
            mapReadyRelay,
            detailsState,
        )
            .firstOrError()
            .flatMapMaybe { (_, state) ->
                state.latLng?.let { Maybe.just(it) }
                    ?: getCurrentLocation.invoke().map { location -> LatLng(location.latitude, location.longitude) }
            }
            .toObservable()
            .onErrorResumeNext(Observable.empty())
    }

    /**
     * Each init event loads the state again. The count of places with the same type comes from the
     * first list observePlaces emits; for example, two existing places of that type give 2. An
     * error there gives 0.
     */
    private fun observeDetailsState(): Observable<InitialPlaceState> {
        return initRelay
            .flatMapSingle { loadInitialState(navigationArgument) }
            .flatMap { detailsState ->
                observePlaces.invoke()
                    .firstOrError()
                    .map { places -> places.count { it.type == detailsState.placeType } }
                    .map { existingPlaceTypeCount -> detailsState to existingPlaceTypeCount }
                    .onErrorReturnItem(detailsState to 0)
                    .toObservable()
            }
            .doOnNext { (detailsState, existingPlaceOfTypeCount) ->
                trackAddPlace(detailsState, existingPlaceOfTypeCount)
                // The state is stored before the load event fires and before downstream sees it,
                // so save and delete find it already set.
                detailsInitialState = detailsState
                detailsLoadedRelay.accept(Unit)
            }
            .map { (detailsState, _) -> detailsState }
            .share()
    }

    /**
     * A failed lookup clears loading and completes empty, so a name that cannot be resolved moves
     * nothing.
     */
    private fun observeAddressLatLng(): Observable<LatLng> {
        return addressSelectedRelay
            .doOnNext { loadingRelay.accept(true) }
            .switchMapMaybe { addressName ->
                geocodeLocation.invoke(addressName)
                    .doOnError { loadingRelay.accept(false) }
                    .onErrorComplete()
                    .map { LatLng(it.lat, it.lng) }
                    .doOnSuccess { loadingRelay.accept(false) }
            }
    }

    /**
     * Nothing is emitted until both the config flag and a map-ready event exist; after that, every
     * map-ready event emits the flag again.
     */
    private fun observeMapStatic(): Observable<Boolean> {
        return Observables.combineLatest(
            remoteConfig.getPlacesFeature()
                .map { it.isMapStatic }
                .toObservable(),
            mapReadyRelay,
        ) { isMapStatic, _ -> isMapStatic }
    }

    /**
     * Works the same way: it waits for the map type and a map-ready event, then keeps only the
     * type from the pair.
     */
    private fun observeMapType(): Observable<Int> {
        return Observables.combineLatest(getMapType.invoke().toObservable(), mapReadyRelay)
            .map { it.first }
    }

    /**
     * switchMapSingle cancels an unfinished delete when a new delete event arrives. A retry
     * resubscribes, so doOnSubscribe switches loading on again for every attempt.
     */
    private fun observeDelete(): Observable<Unit> {
        return deleteRelay
            .switchMapSingle {
                // Deleting needs a loaded state that has an id; for a new place requireNotNull
                // throws an IllegalArgumentException.
                val placeId = requireNotNull(detailsInitialState.id)
                deletePlace.invoke(placeId)
                    .doOnSubscribe { setLoading(true) }
                    .doFinally { setLoading(false) }
                    .doOnError { errorRelay.accept(errorHandler.mapError(it)) }
                    // Each failure waits for the user to request a retry
                    .retryWhen { errors ->
                        errors.flatMap { ex ->
                            errorHandler.mapError(ex)
                            // take(1) makes each retry event start exactly one new attempt, and
                            // LATEST keeps only the newest retry event if several arrive.
                            retryRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        // Runs only after a successful delete, on the main thread, so logging and
                        // leaving the screen happen once per removed place.
                        placesAnalytics.logPlaceRemoved(ScreenName.PlacesMap)
                        flowRouter.exit()
                    }
                    .toSingleDefault(Unit)
            }
    }

    /**
     * Each save event reads detailsInitialState when it arrives, so the last loaded state is used.
     * switchMapSingle cancels a save still running when a newer one arrives.
     */
    private fun observeSave(): Observable<Unit> {
        return saveRelay
            .switchMapSingle { currentState ->
                Single.just(detailsInitialState)
                    .flatMapCompletable { savePlace(currentState, it) }
                    .doOnSubscribe { setLoading(true) }
                    .doOnError { setLoading(false) }
                    .doOnError { errorRelay.accept(errorHandler.mapError(it)) }
                    // Each failure waits for the user to request a retry
                    .retryWhen { errors ->
                        errors.flatMap { ex ->
                            errorHandler.mapError(ex)
                            retryRelay.toFlowable(BackpressureStrategy.LATEST).take(1)
                        }
                    }
                    .doOnComplete {
                        // Loading is cleared and analytics logged before switching to the main
                        // thread. Only navigation runs there, and only after a save that
                        // succeeded.
                        setLoading(false)
                        placesAnalytics.logAddPlaceCompleted(
                            detailsInitialState.placeType,
                            navigationArgument.placement,
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { exitAfterSave(navigationArgument) }
                    .toSingleDefault(Unit)
            }
    }
}
