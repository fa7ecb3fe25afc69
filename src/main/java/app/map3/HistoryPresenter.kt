/*
 * Drives a history screen for one group member. User ids, resumes and taps enter through
 * PublishRelays exposed as Consumer fields, and each public Observable is a chain the view must
 * subscribe to before any work happens. A user id starts a first load: it reads the premium and
 * rewarded flags, the active group and the marker bitmaps, then zips remote config, history,
 * places and the member into a content state. Each later resume loads the page before the last
 * one, using startDate and lastRequestDate kept between loads. A locked place or trip is sent to
 * modelClickStream instead of being opened, and getRewardedAction later runs the same navigation
 * and reloads. Place creation checks the network, then the allowance, and waits for a retry tap
 * after each failure.
 */
package app.map3

import app.R
import app.analytics4.ScreenName
import app.common.InitialsMapper
import app.di9.CachedProfileProvider
import app.common.NetworkSyncAction
import app.dashboard.AddReaction
import app.dashboard.ClearHistory
import app.dashboard.GeocodeAndSaveHistory
import app.dashboard.GetHistoryItemOrDefault
import app.dashboard.GetPlacesOrTutorial
import app.dashboard.GetRewardedFeatureEnabled
import app.dashboard.HistoryLoader
import app.dashboard.HistoryRefreshProvider
import app.dashboard.SaveLocations
import app.dashboard.SaveLocationsUseCase
import app.belrirel.BelriRelItem
import app.belrirel.GeocodePart as GeocodePlace
import app.belrirel.HistoryItems
import app.belrirel.HistoryItem as HistoryRecord
import app.belrirel.HistoryRecord as HistoryReward
import app.belrirel.MotionState
import app.belrirel.QuickMessage as Reaction
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.FlowNavigator
import app.groups.AccountStore
import app.groups.GetActiveGroupId
import app.groups.data2.Profile
import app.groups.model.Place as GroupPlace
import app.groups.model.PlaceType
import app.history.HistoryContract
import app.history3.HistoryItemFactory
import app.history3.HistoryModelProcessor
import app.history3.HistoryObserver
import app.history3.HistoryStateFactory
import app.history2.CreatePlaceArgs
import app.history2.HistoryAvatar
import app.history2.HistoryLastKnownLocationState
import app.limits.ActiveGroupPremium
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.map5.toMarkerItem
import app.map5.toMemberMarker
import app.map.analytics.HistoryAnalyticsEvent
import app.map.analytics.MapAnalytics
import app.map.markers2.IconPair
import app.mvi.BaseViewModel
import app.mvi.LoadingListener
import app.navigation.ContactsSource
import app.promo8.PromoFeatureRepository
import app.rewards.AlwaysAcceptAdReward
import app.time.Reward
import app.trigger.TriggerSource
import app.util.emptyString
import app.util.toMidnight
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import com.dradario.familytracker.util.promo.feature.HistoryFeature
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import distance.DistanceCalculator
import belrirel.HistoryItem
import belrirel.HistoryRewardedSettings
import belrirel.HistoryState
import image.thumbnail.BitmapPairLoader
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import location.sync.MaxSpeedProvider
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument
import navigation2.PremiumNavigationArgument
import user.identity.UserIdMapper
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class HistoryPresenter(
    private val getProfile: CachedProfileProvider,
    private val getGroupMembers: AccountStore,
    val getUserInitials: InitialsMapper,
    private val getHistoryItems: HistoryLoader,
    private val getGeocodedLocations: GeocodeAndSaveHistory,
    private val getActiveGroupId: GetActiveGroupId,
    private val getPlacesFromCache: GetPlacesOrTutorial,
    private val checkIsPremium: ActiveGroupPremium,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val isAllowedToCreate: PlacesAllowance,
    private val subscribeToRefreshHistoryEvents: HistoryRefreshProvider,
    private val updateHistoryTripLocations: SaveLocationsUseCase,
    private val updateHistoryDriveModeTripLocations: SaveLocations,
    private val clearHistoryTripLocationsCache: ClearHistory,
    private val getMaxSpeed: MaxSpeedProvider,
    private val remoteConfig: PromoFeatureRepository,
    val paginator: HistoryStateFactory,
    val historyModelProcessor: HistoryModelProcessor,
    val mapLastSeen: HistoryItemFactory,
    val appRouter: FlowNavigator,
    val navigationProvider: ContactsSource,
    private val errorHandler: ErrorMapper,
    private val historyInformationProvider: UserIdMapper,
    val analytics: MapAnalytics,
    private val loadingConsumer: LoadingListener,
    private val purchaseCompleteObserver: TriggerSource,
    private val tripMarkerImagesProvider: BitmapPairLoader,
    private val tripMarkerStore: IconPair,
    private val isEnabledHistoryRewarded: GetRewardedFeatureEnabled,
    private val isItemUnlockedUseCase: AlwaysAcceptAdReward,
    private val checkOnlyGroupSubscription: PremiumAndProfileZip,
    private val distanceResolver: DistanceCalculator,
    private val getLastKnownLocation: GetHistoryItemOrDefault,
    private val sendReactionUseCase: AddReaction,
) : BaseViewModel(), HistoryContract, HistoryObserver {

    // Acts as a once-per-reset flag for the placement analytics event. emitPlacementEvent sends
    // only while it is false and then sets it, and resetHistoryState clears it so the next load
    // can report again.
    var rewardGranted: Boolean = false
    // Only createHistoryRequest assigns this, on a user's first page, and createHistoryRequestFor
    // reads it for every later page. A resume that arrives before any user id has loaded a page
    // therefore throws UninitializedPropertyAccessException.
    private lateinit var startDate: Date
    @set:JvmName("setIsRewardGranted")
    var isRewardGranted: Boolean = false
    // Must be set before onEmptyHistory, onHistoryError, onLoadingFinished or trackHistoryOpened
    // runs, because each reads it and a lateinit read before assignment throws.
    lateinit var placement: ScreenName

    // Every input is a PublishRelay, which never terminates. A value accepted while no stream is
    // subscribed is dropped, so the view has to subscribe to the output streams before it pushes
    // ids or taps.
    private val userIdSubject: Relay<String> = PublishRelay.create()
    private val resumeSubject: Relay<Unit> = PublishRelay.create()
    private val premiumSubject: Relay<Unit> = PublishRelay.create()
    private val createPlaceSubject: Relay<CreatePlaceArgs> = PublishRelay.create()
    private val analyticsEventSubject: Relay<HistoryAnalyticsEvent> = PublishRelay.create()
    private val retrySubject: Relay<Unit> = PublishRelay.create()
    private val errorSubject: Relay<MappedError> = PublishRelay.create()
    private val placeSubject: Relay<HistoryItem.Place2> = PublishRelay.create()
    private val tripPositionSubject: Relay<Pair<HistoryItem.Trip, Int>> = PublishRelay.create()
    private val driveModeTripSubject: Relay<Pair<HistoryItem.DriveModeTrip, Int>> = PublishRelay.create()
    private val currentUserItemSubject: Relay<HistoryRecord> = PublishRelay.create()
    private val refreshSubject: Relay<Unit> = PublishRelay.create()
    private val placementChangeSubject: Relay<Unit> = PublishRelay.create()
    private val modelClickSubject: Relay<Pair<HistoryItem, Int>> = PublishRelay.create()
    private val reactionSubject: Relay<Pair<String, Reaction>> = PublishRelay.create()

    // This is a cold map over the hot relay, so each subscriber, currentUserStream and
    // historyStream among them, runs mapUserId separately on every id.
    private val userIds: Observable<String> = userIdSubject
        .map { historyInformationProvider.mapUserId(it) }

    val userIdObserver: Consumer<String> = userIdSubject
    val premiumObserver: Consumer<Unit> = premiumSubject
    val createPlaceObserver: Consumer<CreatePlaceArgs> = createPlaceSubject
    val retryObserver: Consumer<Unit> = retrySubject
    val placeObserver: Consumer<HistoryItem.Place2> = placeSubject
    val tripPositionObserver: Consumer<Pair<HistoryItem.Trip, Int>> = tripPositionSubject
    val rewardedTripObserver: Consumer<Pair<HistoryItem.DriveModeTrip, Int>> = driveModeTripSubject
    val placementChangeObserver: Consumer<Unit> = placementChangeSubject
    val reactionObserver: Consumer<Pair<String, Reaction>> = reactionSubject

    val errorStream: Observable<MappedError> = errorSubject
    val refreshStream: Observable<Unit> = refreshSubject

    // Upper bound of the next page. A successful loadHistory replaces it, and resetHistoryState
    // sets it back to the current time.
    private var lastRequestDate: Date = historyInformationProvider.mapDate(Date())
    // historyStream sets this for each mapped id. refreshHistory, the default argument of
    // isTutorialUser, the trip detail items and the reaction sender all read it.
    var userId: String = String.emptyString()

    // These initializers build chains that capture the relays, userIds and fields declared above.
    // Kotlin runs property initializers in order, so moving one of these higher would make it read
    // a relay that is still null.
    val currentUserStream: Observable<HistoryAvatar> = createCurrentUserStream()
    val userStateStream: Observable<HistoryLastKnownLocationState> = createUserStateStream()
    val historyStream: Observable<HistoryState> = createHistoryStream()
    val historyStateStream: Observable<HistoryState> = createHistoryStateStream()
    val placeClickStream: Observable<Unit> = createPlaceClickStream()
    val reloadStream: Observable<Unit> = createReloadStream()
    val premiumCheckStream: Observable<Unit> = createPremiumCheckStream()
    val createPlaceStream: Observable<Unit> = createPlaceStreamInternal()
    val historyRefreshStream: Observable<Unit> = createHistoryRefreshStream()
    val placeSelectionStream: Observable<Unit> = createPlaceSelectionStream()
    val tripPositionStream: Observable<Unit> = createTripPositionStream()
    val rewardedTripStream: Observable<Unit> = createRewardedTripStream()
    val placementChangeStream: Observable<Unit> = createPlacementChangeStream()
    val modelClickStream: Observable<Pair<HistoryItem, Int>> = createModelClickStream()
    val reactionStream: Observable<Reaction> = createReactionStream()

    override fun getLoadingListener(): LoadingListener = loadingConsumer

    // Feeds historyStateStream, which loads the page before the last one loaded rather than
    // starting again from today.
    override fun onResume() = resumeSubject.accept(Unit)

    // The list asks for the next page: the same load as a resume.
    override fun onChanged() = onResume()

    // Empties the trip locations cache and resets paging without starting a load; refreshHistory
    // is the variant that also reloads.
    fun clear() {
        clearHistoryTripLocationsCache.invoke()
        resetHistoryState()
    }

    // Shared by clear and refreshHistory. It resets the model processor, re-arms the placement
    // event and moves the page bound back to now, so the next page request starts over.
    private fun resetHistoryState() {
        historyModelProcessor.reset()
        rewardGranted = false
        lastRequestDate = Date()
    }

    // Sends the stored userId back through the id relay. Through switchMap this restarts
    // historyStream and currentUserStream and cancels any of their loads still in flight.
    fun refreshHistory() {
        resetHistoryState()
        userIdObserver.accept(userId)
    }

    // Used for the NOT_ENOUGH_FRIENDS outcome: it signals refreshStream subscribers and completes
    // at once.
    private fun refreshAndReturn(): Single<Unit> {
        refreshSubject.accept(Unit)
        return Single.just(Unit)
    }

    // Called with no argument, the check reads the userId field.
    internal fun isTutorialUser(userId: String = this.userId) = userId == "tutorial"

    // Scans from index down to 0, the item at index included, and returns the first Place2 name
    // found, or an empty string if there is none. With items [Place A, Trip, Place B] and index 1,
    // this returns A and findNextPlaceName returns B. Both re-read getItems() on each step and
    // need index to be a valid position in that list.
    private fun findPreviousPlaceName(index: Int): String {
        for (i in index downTo 0) {
            val historyItem = historyModelProcessor.getItems()[i]
            if (historyItem is HistoryItem.Place2) {
                return historyItem.name
            }
        }
        return ""
    }

    private fun findNextPlaceName(index: Int): String {
        for (i in index until historyModelProcessor.getItems().size) {
            val historyItem = historyModelProcessor.getItems()[i]
            if (historyItem is HistoryItem.Place2) {
                return historyItem.name
            }
        }
        return ""
    }

    // Picks the member entry shown at the top of the history and turns it into a marker. The
    // profile's own entry becomes a profile marker, and any other member becomes a member marker.
    internal fun buildCurrentUserItem(
        profile: Profile,
        members: List<GroupMember>,
        userId: String,
        getUserInitials: InitialsMapper
    ): HistoryAvatar {
        // The tutorial user is shown with the profile's own member entry
        val memberId = if (isTutorialUser(userId)) profile.id else userId
        // first throws NoSuchElementException when no member has that id. createCurrentUserStream
        // turns that failure into an empty stream, so no avatar is emitted.
        val member = members.first { memberId == it.id }
        val nameItem = getUserInitials.invoke(member.name)
        return if (member.id == profile.id)
            profile.toMarkerItem(nameItem, userId == "tutorial")
        else member.toMemberMarker(nameItem)
    }

    // Builds the detail item for a drive-mode trip at list position index, with the current userId
    // and the nearest place names before and after it. createPlaceInfo does the same for a plain
    // trip and adds the tutorial flag.
    private fun createTripInfo(trip: HistoryItem.DriveModeTrip, groupId: String, index: Int): BelriRelItem {
        val previousPlaceName = findPreviousPlaceName(index)
        val nextPlaceName = findNextPlaceName(index)
        return BelriRelItem.DriveModeTrip(
            userId,
            groupId,
            trip.distance,
            trip.duration,
            previousPlaceName,
            nextPlaceName,
            trip.dateStart,
            trip.dateEnd
        )
    }

    private fun createPlaceInfo(trip: HistoryItem.Trip, groupId: String, index: Int): BelriRelItem {
        val previousPlaceName = findPreviousPlaceName(index)
        val nextPlaceName = findNextPlaceName(index)
        return BelriRelItem.Trip(
            userId,
            groupId,
            trip.distance,
            trip.duration,
            previousPlaceName,
            nextPlaceName,
            trip.dateStart,
            trip.dateEnd,
            isTutorialUser(userId)
        )
    }

    // Placeholder record for a user whose first page is empty: zero coordinates, the epoch date
    // and MotionState.IGNORE, so userStateStream still receives an item to measure against.
    private fun createDefaultHistoryItem(userId: String): HistoryRecord {
        return HistoryRecord(
            userId,
            0.0,
            0.0,
            Date(0L),
            MotionState.IGNORE,
            String.emptyString(),
            null,
            -1.0f,
            0.0f
        )
    }

    // Reads the places feature and builds the navigation argument when subscribed, then switches
    // to the main thread before replacing the root screen.
    private fun openCreatePlace(args: CreatePlaceArgs): Single<Unit> =
        remoteConfig.getPlacesFeature()
            .flatMap { feature ->
                Single.fromCallable { buildPlaceRequest(feature, args) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { appRouter.newRootScreen(navigationProvider.placeDetailsScreen(it)) }
                    .map { Unit }
            }

    // Measures the distance from the member's last known location to the given record. The state
    // carries the record mapped against the group's places, a fixed false flag and that distance.
    internal fun loadCurrentUserState(
        profile: Profile,
        groupId: String,
        historyItem: HistoryRecord,
        places: List<GroupPlace>
    ): Single<HistoryLastKnownLocationState> {
        return getLastKnownLocation.invoke(profile.id, groupId)
            .map { currentUserItem ->
                val distance = distanceResolver.distanceBetween(
                    currentUserItem.latitude,
                    currentUserItem.longitude,
                    historyItem.latitude,
                    historyItem.longitude
                )
                HistoryLastKnownLocationState(
                    mapLastSeen.createHistoryItem(historyItem, places),
                    false,
                    distance
                )
            }
    }

    // Loads the default and system trip marker bitmaps and stores both in tripMarkerStore before
    // it completes.
    private fun loadPlaceMarkerImages(): Single<Unit> =
        tripMarkerImagesProvider.invoke(
            BitmapPairLoader.Args(
                11.0f,
                11.0f,
                20.0f,
                18.0f,
                R.drawable.ic_trip_default,
                R.drawable.ic_trip_system
            )
        )
            .doOnSuccess { tripMarkerStore.setBitmaps(it.first, it.second) }
            .map { Unit }

    // The zip waits for both sources, so the group id is emitted only after the marker bitmaps are
    // stored, and a failure in either source fails the whole result.
    internal fun loadActiveGroupIdWithMarkers(): Observable<String> =
        Singles.zip(getActiveGroupId.invoke(), loadPlaceMarkerImages())
            .map { it.first }
            .toObservable()

    // Rewarded locking is on only when the feature enables it and the group is not premium. The
    // cutoff is now minus daysLimit days; a daysLimit of 7 gives the time seven days ago, in
    // milliseconds.
    private fun createRewardSettings(feature: HistoryFeature, isPremium: Boolean): HistoryRewardedSettings {
        val calendar = Calendar.getInstance().apply { add(Calendar.DATE, -feature.daysLimit) }
        return HistoryRewardedSettings(feature.isRewardedEnabled && !isPremium, calendar.timeInMillis)
    }

    // Only Content states change. Each locked Place2, Trip or DriveModeTrip asks
    // isItemUnlockedUseCase about its reward and stays locked only if the answer is false. Items
    // that are already unlocked stay unlocked, and other item types and other states pass through
    // unchanged.
    private fun Single<HistoryState>.applyRewardState(): Single<HistoryState> = flatMap { state ->
        val result = if (state is HistoryState.Content) {
            val modifiedItems = state.items.map { item ->
                when (item) {
                    is HistoryItem.Trip -> item.copy(
                        isLocked = !isRewardUnlocked(item.reward, item.isLocked)
                    )

                    is HistoryItem.Place2 -> item.copy(
                        isLocked = !isRewardUnlocked(item.reward, item.isLocked)
                    )

                    is HistoryItem.DriveModeTrip -> item.copy(
                        isLocked = !isRewardUnlocked(item.reward, item.isLocked)
                    )

                    else -> item
                }
            }
            state.copy(items = modifiedItems)
        } else {
            state
        }
        Single.just(result)
    }

    private fun Single<Unit>.withRefreshOnSuccess(): Single<Unit> =
        doOnSuccess { refreshHistory() }

    // Only the first page feeds currentUserItemSubject, with that page's first record or a
    // placeholder when the page is empty. Later pages leave the last-known state alone.
    private fun updateCurrentUserItems(initialLoad: Boolean, items: List<HistoryRecord>, userId: String) {
        if (initialLoad) {
            val historyItem = items.firstOrNull() ?: createDefaultHistoryItem(userId)
            currentUserItemSubject.accept(historyItem)
        }
    }

    // fromCallable defers the navigation until subscription, so it runs on the thread that
    // subscribes.
    private fun openPlaceDetails(model: HistoryItem.Place2): Single<Unit> = Single.fromCallable {
        navigateToPlaceDetails(model)
    }

    private fun navigateToPlaceDetails(model: HistoryItem.Place2) {
        appRouter.newRootScreen(
            navigationProvider.historyDetailsScreen(
                BelriRelItem.Place2(
                    model.name,
                    model.type,
                    model.radius,
                    model.duration,
                    model.dateStart,
                    model.dateEnd,
                    model.lat,
                    model.lng,
                    model.isCreatedPlace
                )
            )
        )
    }

    // Saves the trip parts and reads the group id in parallel, then opens the trip details on the
    // main thread. onErrorReturnItem turns any failure into Unit, so the calling switchMapSingle
    // keeps running but no screen opens.
    private fun updateDriveModeTripLocation(trip: HistoryItem.DriveModeTrip, index: Int): Single<Unit> =
        Singles.zip(
            getActiveGroupId.invoke(),
            updateHistoryDriveModeTripLocations.invoke(trip.parts).toSingleDefault(Unit)
        )
            .map { (groupId, _) -> createTripInfo(trip, groupId, index) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { appRouter.newRootScreen(navigationProvider.historyDetailsScreen(it)) }
            .map { Unit }
            .onErrorReturnItem(Unit)

    // Plain-trip counterpart of updateDriveModeTripLocation, with the same ordering and error
    // handling.
    private fun updateTripLocation(trip: HistoryItem.Trip, index: Int): Single<Unit> =
        Singles.zip(
            getActiveGroupId.invoke(),
            updateHistoryTripLocations.invoke(trip.parts).toSingleDefault(Unit)
        )
            .map { (groupId, _) -> createPlaceInfo(trip, groupId, index) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { appRouter.newRootScreen(navigationProvider.historyDetailsScreen(it)) }
            .map { Unit }
            .onErrorReturnItem(Unit)

    // Sends at most one placement event between resets. The flag is set before the event is sent,
    // so later calls from onLoadingFinished or the error paths are ignored until resetHistoryState
    // runs.
    private fun emitPlacementEvent(placement: ScreenName, isEmpty: Boolean, hasError: Boolean = false) {
        if (!rewardGranted) {
            rewardGranted = true
            analyticsEventSubject.accept(HistoryAnalyticsEvent(placement, isEmpty, hasError))
        }
    }

    // An item that is not locked counts as unlocked; a locked item is unlocked only if the use
    // case accepts its reward.
    private fun isRewardUnlocked(reward: HistoryReward, isLocked: Boolean): Boolean {
        return if (isLocked) {
            isItemUnlockedUseCase.invoke(reward)
        } else {
            true
        }
    }

    // Turns the page's places into one geocode request for the current userId, keeping each
    // place's coordinates and time span.
    private fun toPlaceLocations(historyPlaces: List<HistoryItem.Place2>): GeocodeAndSaveHistory.GeocodeRequest {
        return GeocodeAndSaveHistory.GeocodeRequest(
            userId,
            historyPlaces.map { GeocodePlace(it.lat, it.lng, it.dateStart, it.dateEnd) }
        )
    }

    // First page: startDate is taken once from the mapped current time and kept for every later
    // page. The range runs from toMidnight of that time up to it, so a start at 15:40 gives
    // today's midnight to 15:40.
    internal fun createHistoryRequest(userId: String, groupId: String): HistoryLoader.HistoryArgs {
        startDate = historyInformationProvider.mapDate(Date())
        val dateFrom = toMidnight(startDate)
        return HistoryLoader.HistoryArgs(userId, groupId, startDate, dateFrom, startDate)
    }

    // Each later page ends where the previous page began: lastRequestDate holds the dateFrom
    // stored after the last successful load, and the page runs from the last midnight before that
    // date up to it.
    internal fun createHistoryRequestFor(groupId: String): HistoryLoader.HistoryArgs {
        val dateTo = lastRequestDate
        // The one-millisecond step makes a dateTo that sits exactly on midnight move back to the
        // previous midnight. Without it the range would run from that midnight to itself, and
        // paging would stop advancing.
        val dateFrom = toMidnight(Date(dateTo.time - 1))
        return HistoryLoader.HistoryArgs(userId, groupId, startDate, dateFrom, dateTo)
    }

    // Each mapped id is stored in userId. The premium and rewarded flags then decide whether the
    // model processor locks items, which never happens for premium groups or the tutorial user,
    // and the first page is loaded. switchMap drops the previous id's load when a new id arrives.
    private fun createHistoryStream(): Observable<HistoryState> = userIds
        .doOnNext { userId = it }
        .switchMap { historyUserId ->
            Singles.zip(checkIsPremium.invoke(), isEnabledHistoryRewarded.invoke())
                .doOnSuccess { (isPremium, isRewardedEnabled) ->
                    historyModelProcessor.setEnabled(
                        isRewardedEnabled && !isPremium && !isTutorialUser(historyUserId)
                    )
                }
                .flatMapObservable {
                    loadActiveGroupIdWithMarkers()
                        .flatMapSingle { groupId -> loadHistory(createHistoryRequest(historyUserId, groupId), true) }
                }
        }

    // Emits the loading state, then the next page of history
    private fun createHistoryStateStream(): Observable<HistoryState> = resumeSubject
        .switchMap {
            // The loading state goes out first, and concatWith subscribes to the page load only
            // after it. A newer resume cancels the pending page through switchMap.
            Observable.just(paginator.createLoadingState())
                .concatWith(
                    getActiveGroupId.invoke()
                        .flatMap { groupId -> loadHistory(createHistoryRequestFor(groupId), false) }
                )
        }

    // Each first-page record triggers a lookup of places, profile and group id, then the
    // last-known-location state. switchMapSingle keeps only the result for the latest record.
    private fun createUserStateStream(): Observable<HistoryLastKnownLocationState> = currentUserItemSubject
        .switchMapSingle { item ->
            Singles.zip(
                getPlacesFromCache.invoke(GetPlacesOrTutorial.TutorialArgs(isTutorialUser())),
                getProfile.invoke(),
                getActiveGroupId.invoke()
            ).flatMap { (places, profile, groupId) ->
                loadCurrentUserState(profile, groupId, item, places)
            }
        }

    // Builds the avatar for each mapped id. Errors end only the inner chain, so the outer stream
    // keeps taking ids.
    private fun createCurrentUserStream(): Observable<HistoryAvatar> = userIds
        .switchMap { historyUserId ->
            Singles.zip(getProfile.invoke(), getGroupMembers.invoke())
                .map { (profile, members) ->
                    buildCurrentUserItem(profile, members, historyUserId, getUserInitials)
                }
                .toObservable()
                .onErrorResumeNext(Observable.empty())
        }

    // The placement event is sent only after the profile loads. Errors map to Unit, so one failure
    // does not end the stream.
    private fun createPlaceClickStream(): Observable<Unit> = analyticsEventSubject
        .switchMapSingle { event ->
            getProfile.invoke()
                .doOnSuccess { analytics.sendPlacementEvent(event.placement, event.isEmpty, event.hasError) }
                .map { Unit }
                .onErrorReturnItem(Unit)
        }

    // External refresh signals reset paging and reload from the first page, and createReloadStream
    // does the same after a completed purchase.
    private fun createHistoryRefreshStream(): Observable<Unit> = subscribeToRefreshHistoryEvents.invoke()
        .doOnNext { refreshHistory() }

    // Uses flatMap rather than switchMap, so every premium request opens the premium screen on the
    // main thread. The screen is told whether only the group subscription applies.
    private fun createPremiumCheckStream(): Observable<Unit> = premiumSubject
        .flatMap { checkOnlyGroupSubscription.invoke().toObservable() }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { isOnlyGroupSubscription ->
            appRouter.newRootScreen(
                navigationProvider.premiumScreen(
                    PremiumNavigationArgument(ScreenName.History, isOnlyGroupSubscription)
                )
            )
        }
        .map { Unit }

    // A locked place goes to modelClickSubject with position 0 instead of opening, and an unlocked
    // place opens its details.
    private fun createPlaceSelectionStream(): Observable<Unit> = placeSubject
        .switchMapSingle {
            if (it.isLocked) {
                modelClickSubject.accept(it to 0)
                Single.just(Unit)
            } else {
                openPlaceDetails(it)
            }
        }
        .map { Unit }

    // A locked trip goes to modelClickSubject with its list position, and an unlocked trip saves
    // its parts and opens its details. createTripPositionStream does the same for plain trips.
    private fun createRewardedTripStream(): Observable<Unit> = driveModeTripSubject
        .switchMapSingle { (trip, position) ->
            if (trip.isLocked) {
                modelClickSubject.accept(trip to position)
                Single.just(Unit)
            } else {
                updateDriveModeTripLocation(trip, position)
            }
        }

    // Builds the placement screen for History and sets it as root on the main thread.
    private fun createPlacementChangeStream(): Observable<Unit> = placementChangeSubject
        .switchMapSingle {
            Single.fromCallable {
                navigationProvider.navigationScreen(PlacementNavigationArgument(ScreenName.History))
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { appRouter.newRootScreen(it) }
                .map { Unit }
        }

    private fun createTripPositionStream(): Observable<Unit> = tripPositionSubject
        .switchMapSingle { (trip, position) ->
            if (trip.isLocked) {
                modelClickSubject.accept(trip to position)
                Single.just(Unit)
            } else {
                updateTripLocation(trip, position)
            }
        }

    // Every locked-item tap is tracked before the pair reaches subscribers.
    private fun createModelClickStream(): Observable<Pair<HistoryItem, Int>> = modelClickSubject
        .doOnNext { analytics.tapLockedItem() }

    // throttleFirst lets the first reaction through and drops the rest for four seconds: taps at 0
    // s, 1 s and 5 s send only the ones at 0 s and 5 s. The reaction goes from userId to the
    // destructured target id and is emitted once the send completes. An error is published to
    // errorSubject, and retry resubscribes to the relay so later reactions still go through.
    private fun createReactionStream(): Observable<Reaction> = reactionSubject
        .throttleFirst(4L, TimeUnit.SECONDS)
        .flatMap { (reactionUserId, reaction) ->
            sendReactionUseCase.invoke(userId, reactionUserId)
                .doOnComplete { analytics.sendReaction(reaction) }
                .andThen(Observable.just(reaction))
        }
        .doOnError { errorSubject.accept(errorHandler.mapError(it)) }
        .retry()

    private fun createReloadStream(): Observable<Unit> = purchaseCompleteObserver.observe()
        .doOnNext { refreshHistory() }

    // Checks the network first. On failure the mapped error is published, and retryWhen waits for
    // the next retry tap, taking one tap per failure. A tap sent before the error is not replayed
    // by the relay. Once the network check passes, the allowance check follows with the same retry
    // handling.
    private fun createPlaceStreamInternal(): Observable<Unit> = createPlaceSubject
        .switchMapSingle { createPlaceArgs ->
            ensureNetworkConnection.invoke()
                .doOnError { errorSubject.accept(errorHandler.mapError(it)) }
                .retryWhen { errors ->
                    errors.flatMap { retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1) }
                }
                .toSingleDefault(Unit)
                .flatMap { checkAllowedAndCreatePlace(createPlaceArgs) }
        }

    // NOT_ENOUGH_FRIENDS signals refreshStream, and ALLOWED opens place creation. ALLOWED_REWARDED
    // and TOO_MANY_PLACES push into premiumSubject, which opens the premium screen only while
    // premiumCheckStream is subscribed.
    internal fun checkAllowedAndCreatePlace(createPlaceArgs: CreatePlaceArgs): Single<Unit> =
        isAllowedToCreate.invoke()
            .doOnError { errorSubject.accept(errorHandler.mapError(it)) }
            .retryWhen { errors ->
                errors.flatMap { retrySubject.toFlowable(BackpressureStrategy.LATEST).take(1) }
            }
            .flatMap { result ->
                when (result) {
                    PlacesAllowance.Result.NOT_ENOUGH_FRIENDS -> refreshAndReturn()
                    PlacesAllowance.Result.ALLOWED -> openCreatePlace(createPlaceArgs)
                    PlacesAllowance.Result.ALLOWED_REWARDED,
                    PlacesAllowance.Result.TOO_MANY_PLACES -> Single.fromCallable { premiumObserver.accept(Unit) }
                }
            }

    // Copies the remote-config timing values into the place details argument, together with the
    // tapped address and coordinates, the OTHER place type and the History placement.
    private fun buildPlaceRequest(feature: PlacesFeature, args: CreatePlaceArgs): PlaceDetailsNavigationArgument {
        val predictionDelayMs = feature.predictionDelayMs
        val predictionsMinLength = feature.predictionsMinLength
        val circleGeocodeDelayMs = feature.circleGeocodeDelayMs
        return PlaceDetailsNavigationArgument(
            predictionsMinLength = predictionsMinLength,
            predictionsDebounceMs = predictionDelayMs,
            circleGeocodeDebounceMs = circleGeocodeDelayMs,
            placeAddress = args.address,
            placeType = PlaceType.OTHER.label,
            lat = args.lat,
            lng = args.lng,
            placement = ScreenName.History
        )
    }

    // Loads one page. All eight sources are zipped, so any failure fails the page and leaves
    // lastRequestDate where it was. The model processor is set up inside the zipper, before
    // processItems runs. The places returned by processItems are then geocoded, the content state
    // is built with the member's name, and the reward locks are applied last.
    internal fun loadHistory(historyRequest: HistoryLoader.HistoryArgs, initialLoad: Boolean): Single<HistoryState> {
        val member = getGroupMembers.invoke()
            .map { list ->
                list.first {
                    // For the tutorial user the predicate is always true, so the first member in
                    // the list is taken; for anyone else, the member with the requested id is
                    // taken. An empty list or no match makes first throw, which fails the zip.
                    it.id == if (isTutorialUser(historyRequest.userId)) it.id else historyRequest.userId
                }
            }

        return Singles.zip(
            remoteConfig.getLocationFeature(),
            remoteConfig.getHistoryFeature(),
            remoteConfig.getDriveModeFeature(),
            checkIsPremium.invoke(),
            getMaxSpeed.invoke(),
            getHistoryItems.loadHistory(historyRequest),
            getPlacesFromCache.invoke(GetPlacesOrTutorial.TutorialArgs(isTutorialUser())),
            member
        ) { locationFeature, historyFeature, driveModeFeature, isPremium, maxSpeed, history, places, groupMember ->
            historyModelProcessor.setUp(
                locationFeature.smallestDisplacement,
                locationFeature.localStopTimeMinutes,
                historyFeature.noDataIntervalInHours,
                maxSpeed,
                driveModeFeature.speedYellowAlertMaxPercent,
                driveModeFeature.speedGreenAlertMaxPercents,
                createRewardSettings(historyFeature, isPremium)
            )
            LoadedHistory(history, places, groupMember)
        }
            .map { paginator.processItems(it.getHistory(), it.getPlaces(), initialLoad) to it }
            .doOnSuccess { (_, loadedHistory) ->
                updateCurrentUserItems(initialLoad, loadedHistory.getHistory().items, historyRequest.userId)
            }
            .flatMap { (historyPlaces, loadedHistory) ->
                getGeocodedLocations.invoke(toPlaceLocations(historyPlaces))
                    .map { geocodedPlaces ->
                        paginator.createContentState(
                            loadedHistory.getHistory(),
                            geocodedPlaces,
                            loadedHistory.getMember().name
                        )
                    }
            }
            .doOnSuccess { lastRequestDate = historyRequest.historyFrom }
            .applyRewardState()
    }

    // equals and hashCode are written out over all three fields, as a data class would generate
    // them, with the usual 31 multiplier.
    class LoadedHistory(
        val history: HistoryItems,
        private val places: List<GroupPlace>,
        val member: GroupMember,
    ) {
        /**
         * The JvmName avoids a clash with the JVM getter Kotlin already generates for the public
         * history property, and the same applies to member; places is private and needs no rename.
         */
        @JvmName("historyItems")
        fun getHistory(): HistoryItems = history
        @JvmName("groupMember")
        fun getMember(): GroupMember = member
        fun getPlaces(): List<GroupPlace> = places

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadedHistory) return false
            if (history != other.history) return false
            if (places != other.places) return false
            if (member != other.member) return false
            return true
        }

        override fun hashCode(): Int {
            var result = history.hashCode()
            result = 31 * result + places.hashCode()
            result = 31 * result + member.hashCode()
            return result
        }

        override fun toString(): String =
            "LoadedHistory(history=$history, places=$places, member=$member)"
    }

    // Only Place2, Trip and DriveModeTrip carry a reward, and any other item throws
    // IllegalArgumentException.
    fun getReward(model: HistoryItem): Reward = when (model) {
        is HistoryItem.Place2 -> model.reward
        is HistoryItem.Trip -> model.reward
        is HistoryItem.DriveModeTrip -> model.reward
        else -> throw IllegalArgumentException("History model has not rewarded - $model")
    }

    // The lambda defers the work until it is invoked. It then runs the same navigation as an
    // unlocked tap and, on success, a full refresh. The position is used only by trips, to find
    // the neighbouring place names.
    fun getRewardedAction(model: HistoryItem, position: Int): () -> Single<Unit> = when (model) {
        is HistoryItem.Place2 -> { { openPlaceDetails(model).withRefreshOnSuccess() } }
        is HistoryItem.Trip -> { { updateTripLocation(model, position).withRefreshOnSuccess() } }
        is HistoryItem.DriveModeTrip -> { { updateDriveModeTripLocation(model, position).withRefreshOnSuccess() } }
        else -> throw IllegalArgumentException("History model has not rewarded - $model")
    }

    // Empty and failed loads both report isEmpty as true, and onHistoryError also sets hasError.
    fun onEmptyHistory() = emitPlacementEvent(placement, isEmpty = true)

    fun onHistoryError() = emitPlacementEvent(placement, isEmpty = true, hasError = true)

    fun trackHistoryAction() = analytics.tapCheckIn()

    fun trackHistoryOpened() = analytics.tapPathToUser(placement)

    // Only a non-empty result is reported here; empty results arrive through onEmptyHistory.
    fun onLoadingFinished(isEmpty: Boolean) {
        if (!isEmpty) {
            emitPlacementEvent(placement, isEmpty = false)
        }
    }

    fun onError(error: MappedError?, msgRes: Int) {
        // && binds tighter than ||, so the no-internet event fires for any non-null network error,
        // or whenever msgRes is the no-connection string, whatever the error is.
        if (error != null && ErrorMapper.isNetworkError(error) || msgRes == R.string.no_internet_connection) {
            analytics.showNoInternetError()
        }
    }

    // The history sheet was hidden and its view torn down.
    fun onViewDestroyed() = analytics.closeHistory()
}
