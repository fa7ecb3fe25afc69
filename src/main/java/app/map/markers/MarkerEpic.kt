/*
 * Turns map actions into streams of map results and dispatches each action to a loader or an
 * intent handler. Loaders for places, trips and drive mode trips combine their data with marker
 * image loads, and the image loads store their bitmaps in the shared markerStore as a side effect.
 * A PublishRelay joins each loader so that a Dismiss intent can push the latest result again.
 * Failures become failure results or an empty stream, and every result that has a scheduler set is
 * delivered on the Android main thread.
 */
package app.map.markers

import android.graphics.Bitmap
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import app.geo.Location2
import app.belrirel.BelriRelItem
import app.belrirel.HistoryDriveModeLocation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import app.trips.action.Action
import app.trips.action.HistoryDetailsState
import app.trips.action.MapIntent
import app.trips.action.MapResult
import app.location2.RefreshTrigger
import app.bitmap.BitmapSet
import app.markers.HistoryThumbnailLoader
import app.markers.MarkerImagesLoader
import app.markers.TripMarkerBitmaps
import app.common.NetworkSyncAction
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import app.promo8.PromoFeatureRepository
import app.settings.SettingKey
import app.dashboard.GetHistoryInRange
import app.dashboard.HistoryItemsProvider
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import location.sync.MaxSpeedLoader

/**
 * Used as a plain function. The shared markerStore is written by several loaders, so the latest
 * successful image load of each kind decides which bitmaps it holds.
 */
class MarkerEpic(
    private val placeMarkerImageProvider: HistoryThumbnailLoader,
    private val tripMarkerImageProvider: MarkerImagesLoader,
    private val driveModeMarkerImageProvider: TripMarkerBitmaps,
    private val markerStore: BitmapSet,
    private val getMapType: MapInfoCountProvider,
    private val updateMapType: MapInfoCountByTypeUseCase,
    private val getTripLocations: GetHistoryInRange,
    private val getDriveModeLocations: HistoryItemsProvider,
    private val getDriveModeSettings: MaxSpeedLoader,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val isAllowedToCreatePlace: PlacesAllowance,
    private val mapTypeVerifier: RefreshTrigger,
    private val remoteConfig: PromoFeatureRepository,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip
) : (HistoryDetailsState, Action) -> Observable<out MapResult> {
    // Combined with the loaded results so that each push re-emits the latest one.
    private val refreshSubject: Relay<Unit> = PublishRelay.create()

    /**
     * The when is exhaustive over Action, and only Execute reaches handleWish. The state argument
     * does not affect which stream is returned.
     */
    override fun invoke(state: HistoryDetailsState, action: Action): Observable<out MapResult> =
        when (action) {
            is Action.LoadPlace ->
                loadPlaceMarker(action)
            is Action.LoadTrip ->
                loadTripMarkers(action)
            is Action.LoadDriveModeTrip ->
                observeMarkerImages()
            is Action.Idle ->
                observeMapType()
            is Action.Execute ->
                handleWish(action.wish)
        }

    /**
     * combineLatest emits only after all four sources have emitted. refreshSubject replays
     * nothing, so no drive mode result appears until refreshSubject is pushed after subscribing.
     * The two image values are ignored by the combiner and are needed only for their markerStore
     * writes. An error from any source ends the stream with DriveModeTripLoadFailed.
     */
    private fun observeMarkerImages(): Observable<MapResult> =
        Observables.combineLatest(
            Singles.zip(getDriveModeLocations(), getDriveModeSettings()).map(MapStateMapper).toObservable(),
            tripMarkerImageProvider()
                .doOnSuccess {
                    // The Pair order sets which bitmap is the thumbnail (first) and which is the
                    // preview (second).
                    markerStore.thumbnail = it.first
                    markerStore.preview = it.second
                }.toObservable(),
            driveModeMarkerImageProvider()
                .doOnSuccess {
                    // The Triple order maps first, second and third to background, icon and
                    // overlay.
                    markerStore.background = it.first
                    markerStore.icon = it.second
                    markerStore.overlay = it.third
                }.toObservable(),
            refreshSubject,
            { driveModeResult, _, _, _ -> driveModeResult }
        ).onErrorReturn(DriveModeErrorMapper).observeOn(AndroidSchedulers.mainThread())

    /**
     * If loading the map type fails, the stream completes with no result, so the UI gets no error
     * signal.
     */
    private fun observeMapType(): Observable<MapResult> =
        getMapType()
            .toObservable()
            .map(MapTypeLoadedMapper)
            .onErrorResumeNext(Observable.empty<MapResult>())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * onErrorReturn sits inside combineLatest, so a failed image load still produces a value for
     * the combiner instead of ending the outer stream. The result still waits for a refreshSubject
     * push before it is emitted.
     */
    private fun loadPlaceMarker(action: Action.LoadPlace): Observable<MapResult> =
        Observables
            .combineLatest(
                placeMarkerImageProvider(action.historyDetails)
                    .doOnSuccess { markerStore.original = it }
                    .map(PlaceImageMapper)
                    .onErrorReturn {
                        // The throwable is wrapped as the failure result, and it is replayed again
                        // on each refresh push.
                        MapResult.PlaceLoadFailed(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable(),
                refreshSubject,
                { placeResult, _ -> placeResult }
            )

    /**
     * Fails the whole combined stream with TripLoadFailed when either the locations or the images
     * fail. The thumbnail and preview writes repeat the ones made on the drive mode path.
     */
    private fun loadTripMarkers(action: Action.LoadTrip): Observable<MapResult> =
        Observables.combineLatest(
            getTripLocations(action.historyDetails.toTripLocationRequest()).map(TripListMapper).toObservable(),
            tripMarkerImageProvider()
                .doOnSuccess {
                    markerStore.thumbnail = it.first
                    markerStore.preview = it.second
                }.toObservable(),
            refreshSubject,
            { tripResult, _, _ -> tripResult }
        ).onErrorReturn(TripErrorMapper)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Copies the trip's user, group, tutorial flag and date range into the request, with dateStart
     * becoming from and dateEnd becoming to.
     */
    private fun BelriRelItem.Trip.toTripLocationRequest() = GetHistoryInRange.Args(
        userId = userId,
        groupId = groupId,
        from = dateStart,
        to = dateEnd,
        isTutorial = isTutorial
    )

    /**
     * Most intents map straight to a single fixed result. Dismiss, Back and ChangeMapType start
     * side effects or async work.
     */
    private fun handleWish(wish: MapIntent): Observable<MapResult> =
        when (wish) {
            is MapIntent.RequestLoad ->
                Observable.just(MapResult.PlaceCreating)
            is MapIntent.Dismiss ->
                refreshSubject.accept(Unit).run { Observable.empty() }
            is MapIntent.Back ->
                ensureNetworkConnection()
                    .toSingleDefault(Unit)
                    .flatMapObservable {
                        // Runs only after ensureNetworkConnection completes. If it errors, these
                        // three checks never start, and LoadErrorMapper turns that error into
                        // CreatePlaceFailure.
                        Singles
                            .zip(
                                isAllowedToCreatePlace(),
                                remoteConfig.getPlacesFeature(),
                                checkOnlyGroupSubscription()
                            )
                            .map(PlacesMarkerMapper)
                            .toObservable()
                    }
                    .onErrorReturn(LoadErrorMapper)
                    .observeOn(AndroidSchedulers.mainThread())
            is MapIntent.Refresh ->
                Observable.just(MapResult.PlaceCreating)
            is MapIntent.CreatePlaceClicked ->
                Observable.just(MapResult.DriveModeLoading)
            is MapIntent.RetryClicked ->
                Observable.just(MapResult.DriveModeCleared)
            is MapIntent.PremiumPromoClicked ->
                Observable.just(MapResult.TripCleared)
            is MapIntent.ToggleDriveMode ->
                Observable.just(MapResult.PlaceCreated)
            is MapIntent.ChangeMapType ->
                updateMapType(wish.mapType)
                    .doOnSuccess { mapTypeVerifier.refresh() }
                    .toObservable()
                    .map(MapTypeUpdatedMapper)
                    .onErrorResumeNext(Observable.empty<MapResult>())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * The Triple's order matches the Singles.zip order in handleWish: allowance result, places
     * feature, then subscription flag.
     */
    private object PlacesMarkerMapper :
        Function1<Triple<PlacesAllowance.Result, PlacesFeature, Boolean>, MapResult> {
        override fun invoke(values: Triple<PlacesAllowance.Result, PlacesFeature, Boolean>): MapResult =
            MapResult.CreatePlaceResult(values.first, values.second, values.third)
    }

    /**
     * Wraps the loaded trip locations unchanged, and an empty list still counts as success.
     */
    private object TripListMapper : Function1<List<Location2>, MapResult> {
        override fun invoke(it: List<Location2>) =
            MapResult.TripLoadSuccess(it)
    }

    /**
     * Used by loadTripMarkers to turn any error in its combined stream into one final failure
     * result.
     */
    private object TripErrorMapper : Function1<Throwable, MapResult> {
        override fun invoke(p1: Throwable) =
            MapResult.TripLoadFailed(p1)
    }

    /**
     * Ends the drive mode stream with a single failure value covering locations, settings or
     * either image set.
     */
    private object DriveModeErrorMapper : Function1<Throwable, MapResult> {
        override fun invoke(result: Throwable) =
            MapResult.DriveModeTripLoadFailed(result)
    }

    /**
     * Ignores the bitmap, which the preceding doOnSuccess already put into markerStore.original.
     */
    private object PlaceImageMapper : Function1<Bitmap, MapResult> {
        override fun invoke(p1: Bitmap) =
            MapResult.TripLoading
    }

    /**
     * The Pair's first value is the drive mode locations and its second is the settings map, in
     * the order they were zipped.
     */
    private object MapStateMapper : Function1<Pair<List<HistoryDriveModeLocation>, Map<SettingKey, Any>>, MapResult> {
        override fun invoke(state: Pair<List<HistoryDriveModeLocation>, Map<SettingKey, Any>>) =
            MapResult.DriveModeTripLoadSuccess(state.first, state.second)
    }

    /**
     * Handles both a failed network check and failures from the three place creation checks.
     */
    private object LoadErrorMapper : Function1<Throwable, MapResult> {
        override fun invoke(result: Throwable) =
            MapResult.CreatePlaceFailure(result)
    }

    /**
     * Used when reading the map type while idle. It yields the same result type as
     * MapTypeUpdatedMapper.
     */
    private object MapTypeLoadedMapper : Function1<Int, MapResult> {
        override fun invoke(result: Int) =
            MapResult.MapTypeUpdated(result)
    }

    /**
     * Runs after the update succeeds and mapTypeVerifier.refresh() has already been called.
     */
    private object MapTypeUpdatedMapper : Function1<Int, MapResult> {
        override fun invoke(result: Int) =
            MapResult.MapTypeUpdated(result)
    }
}
