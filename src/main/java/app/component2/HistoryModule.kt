/*
 * Constructs the objects behind the history screen: date, time and text formatters, trip marker
 * overlays, list pagination helpers and finally the HistoryPresenter view model. Data moves up a
 * chain: a privately built TimelineMapper feeds HistoryModelProcessor, which feeds
 * HistoryStateFactory. The processor, the state factory and a privately built HistoryItemFactory
 * all reach the presenter, so they must be provided in that order. Each function constructs new
 * objects on every call, so whether two consumers share an instance, such as the IconPair, depends
 * on how the caller reuses the results.
 */
package app.component2

import android.content.Context
import app.common.InitialsMapper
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
import app.groups.AccountStore
import app.groups.GetActiveGroupId
import app.history3.DistanceFormatter
import app.history3.HistoryItemFactory
import app.history3.HistoryTextProvider2
import app.history3.HistoryListBuilder
import app.history3.HistoryModelProcessor
import app.history3.HistoryStateFactory
import app.history3.HistoryTextProvider
import app.history3.ObserverRegistry
import app.history3.RelativeTimeText
import app.history3.TimelineMapper
import app.time.DateFormatter
import app.time.DateStringFormatter
import app.time.DefaultDateCalculator
import app.time.DurationConverter
import app.time.TimeFormatter
import app.time.TimeUnitConverter
import app.time.YearlessDateFormatter
import app.limits.ActiveGroupPremium
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.map3.HistoryPresenter
import app.map.markers2.IconPair
import app.map.markers2.TripRouteOverlays
import app.location2.RoutePolylineFactory
import app.mvi.LoadingListener
import app.trigger.TriggerSource
import app.error2.ErrorMapper
import app.flow.FlowNavigator
import location.sync.MaxSpeedProvider
import app.map.analytics.MapAnalytics
import app.promo8.PromoFeatureRepository
import app.rewards.AlwaysAcceptAdReward
import app.di9.CachedProfileProvider
import distance.DistanceCalculator
import distance.DistanceFormatter as DistanceTextFormatter
import image.thumbnail.BitmapPairLoader
import user.identity.UserIdMapper
import app.navigation.ContactsSource
import androidx.lifecycle.ViewModel

object HistoryModule {

    /**
     * The IconPair made here is taken both by provideMarkerManager and by provideHistoryPresenter,
     * which passes it on as tripMarkerStore.
     */
    fun provideMarkerStore(): IconPair {
        return IconPair()
    }

    /**
     * Returned behind the DateStringFormatter interface; the presenter's last-seen formatter and
     * the timeline mapper both receive it as their yearless formatter.
     */
    fun provideYearlessDateFormatter(): DateStringFormatter {
        return YearlessDateFormatter()
    }

    fun provideTimeConverter(): DurationConverter {
        return TimeUnitConverter()
    }

    /**
     * RelativeTimeText needs a Context, and its HistoryTextProvider2 result goes to both
     * TimelineMapper and HistoryModelProcessor in provideHistoryModelProcessor.
     */
    fun provideHistoryTextProvider(context: Context): HistoryTextProvider2 {
        return RelativeTimeText(context)
    }

    /**
     * Within this object, the TimeFormatter behind DateFormatter is consumed only by the timeline
     * mapper. HistoryItemFactory uses the yearless formatter instead.
     */
    fun provideDateFormatter(): DateFormatter {
        return TimeFormatter()
    }

    /**
     * The overlays get the supplied IconPair but a fresh RoutePolylineFactory on every call, so no
     * two overlay objects built here get the same polyline factory.
     */
    fun provideMarkerManager(
        markerStore: IconPair,
    ): TripRouteOverlays {
        return TripRouteOverlays(
            markerStore = markerStore,
            polylineMarkersFactory = RoutePolylineFactory(),
        )
    }

    /**
     * HistoryEntryPoint exposes both this registry and the HistoryListBuilder built from it.
     */
    fun provideLoadMoreDelegate(): ObserverRegistry {
        return ObserverRegistry()
    }

    fun provideHistoryLoadMore(
        loadMoreDelegate: ObserverRegistry,
    ): HistoryListBuilder {
        return HistoryListBuilder(
            loadMoreDelegate = loadMoreDelegate,
        )
    }

    /**
     * Forwards most arguments to HistoryPresenter under shorter names, for example
     * getProfileFromCacheUseCase becomes getProfile, mapAnalytics becomes analytics and
     * historyPaginator becomes paginator. context, yearlessDateFormatter and timeConverter are not
     * forwarded directly; they build the last-seen formatter, and context also builds a new
     * BitmapPairLoader for trip marker images. Renaming a presenter parameter breaks compilation
     * here.
     */
    fun provideHistoryPresenter(
        getProfileFromCacheUseCase: CachedProfileProvider,
        getUserInitialsUseCase: InitialsMapper,
        getGroupMembersUseCase: AccountStore,
        getHistoryItemsUseCase: HistoryLoader,
        getActiveGroupIdUseCase: GetActiveGroupId,
        checkIsGroupPremiumUseCase: ActiveGroupPremium,
        getPlacesFromCacheUseCase: GetPlacesOrTutorial,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        isAllowedToCreatePlaceUseCase: PlacesAllowance,
        getGeocodedLocationsUseCase: GeocodeAndSaveHistory,
        subscribeToRefreshHistoryEventsUseCase: HistoryRefreshProvider,
        updateHistoryTripLocations: SaveLocationsUseCase,
        updateHistoryDriveModeTripLocations: SaveLocations,
        getMaxSpeed: MaxSpeedProvider,
        clearHistoryTripLocationsCache: ClearHistory,
        appRouter: FlowNavigator,
        navigationProvider: ContactsSource,
        remoteConfig: PromoFeatureRepository,
        context: Context,
        mapAnalytics: MapAnalytics,
        historyInformationProvider: UserIdMapper,
        loadingConsumer: LoadingListener,
        purchaseCompleteObserver: TriggerSource,
        yearlessDateFormatter: DateStringFormatter,
        timeConverter: DurationConverter,
        historyPaginator: HistoryStateFactory,
        historyModelProcessor: HistoryModelProcessor,
        errorHandler: ErrorMapper,
        markerStore: IconPair,
        isEnabledHistoryRewarded: GetRewardedFeatureEnabled,
        isItemUnlockedUseCase: AlwaysAcceptAdReward,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
        distanceResolver: DistanceCalculator,
        getLastKnownLocationUseCase: GetHistoryItemOrDefault,
        sendReactionUseCase: AddReaction,
    ): ViewModel {
        // Named arguments keep each value bound to the right parameter even though the order
        // differs from the signature above. For example, getGroupMembers comes before
        // getUserInitials here but after it in the parameter list.
        return HistoryPresenter(
            getProfile = getProfileFromCacheUseCase,
            getGroupMembers = getGroupMembersUseCase,
            getUserInitials = getUserInitialsUseCase,
            getHistoryItems = getHistoryItemsUseCase,
            getGeocodedLocations = getGeocodedLocationsUseCase,
            getActiveGroupId = getActiveGroupIdUseCase,
            getPlacesFromCache = getPlacesFromCacheUseCase,
            checkIsPremium = checkIsGroupPremiumUseCase,
            ensureNetworkConnection = ensureNetworkConnectionUseCase,
            isAllowedToCreate = isAllowedToCreatePlaceUseCase,
            subscribeToRefreshHistoryEvents = subscribeToRefreshHistoryEventsUseCase,
            updateHistoryTripLocations = updateHistoryTripLocations,
            updateHistoryDriveModeTripLocations = updateHistoryDriveModeTripLocations,
            clearHistoryTripLocationsCache = clearHistoryTripLocationsCache,
            getMaxSpeed = getMaxSpeed,
            remoteConfig = remoteConfig,
            paginator = historyPaginator,
            historyModelProcessor = historyModelProcessor,
            mapLastSeen = createHistoryItemFormatter(
                context = context,
                yearlessDateFormatter = yearlessDateFormatter,
                timeConverter = timeConverter,
            ),
            appRouter = appRouter,
            navigationProvider = navigationProvider,
            errorHandler = errorHandler,
            historyInformationProvider = historyInformationProvider,
            analytics = mapAnalytics,
            loadingConsumer = loadingConsumer,
            purchaseCompleteObserver = purchaseCompleteObserver,
            tripMarkerImagesProvider = BitmapPairLoader(context),
            tripMarkerStore = markerStore,
            isEnabledHistoryRewarded = isEnabledHistoryRewarded,
            isItemUnlockedUseCase = isItemUnlockedUseCase,
            checkOnlyGroupSubscription = checkOnlyGroupSubscriptionUseCase,
            distanceResolver = distanceResolver,
            getLastKnownLocation = getLastKnownLocationUseCase,
            sendReactionUseCase = sendReactionUseCase
        )
    }

    /**
     * Builds the last-seen formatter with its own new HistoryTextProvider, not the
     * HistoryTextProvider2 from provideHistoryTextProvider, plus a new DefaultDateCalculator. The
     * yearless formatter fills its dateFormatter slot.
     */
    private fun createHistoryItemFormatter(
        context: Context,
        yearlessDateFormatter: DateStringFormatter,
        timeConverter: DurationConverter
    ): HistoryItemFactory {
        return HistoryItemFactory(
            textProvider = HistoryTextProvider(
                context = context,
            ),
            dateFormatter = yearlessDateFormatter,
            timeConverter = timeConverter,
            calendarHelper = DefaultDateCalculator(),
        )
    }

    /**
     * Private helper for provideHistoryModelProcessor. The distance text resolver is the
     * distance.DistanceFormatter class (aliased DistanceTextFormatter) wrapped around the
     * app.history3.DistanceFormatter, which is the only piece here that reads context.
     */
    private fun createHistoryDataSource(
        context: Context,
        historyInformationProvider: UserIdMapper,
        historyTextProvider: HistoryTextProvider2,
        yearlessDateFormatter: DateStringFormatter,
        dateFormatter: DateFormatter,
        timeConverter: DurationConverter,
        distanceResolver: DistanceCalculator
    ): TimelineMapper {
        return TimelineMapper(
            historyInformationProvider = historyInformationProvider,
            distanceResolver = distanceResolver,
            historyTextProvider = historyTextProvider,
            distanceTextResolver = DistanceTextFormatter(
                DistanceFormatter(
                    context = context,
                ),
            ),
            yearlessDateFormatter = yearlessDateFormatter,
            dateFormatter = dateFormatter,
            timeConverter = timeConverter,
            calendarHelper = DefaultDateCalculator(),
        )
    }

    /**
     * Builds a TimelineMapper first and hands it to HistoryModelProcessor together with the same
     * HistoryTextProvider2 the mapper received, so both format text through one provider object.
     */
    fun provideHistoryModelProcessor(
        context: Context,
        historyInformationProvider: UserIdMapper,
        historyTextProvider: HistoryTextProvider2,
        yearlessDateFormatter: DateStringFormatter,
        dateFormatter: DateFormatter,
        timeConverter: DurationConverter,
        distanceResolver: DistanceCalculator
    ): HistoryModelProcessor {
        val timelineMapper: TimelineMapper = createHistoryDataSource(
            context = context,
            historyInformationProvider = historyInformationProvider,
            historyTextProvider = historyTextProvider,
            yearlessDateFormatter = yearlessDateFormatter,
            dateFormatter = dateFormatter,
            timeConverter = timeConverter,
            distanceResolver = distanceResolver,
        )
        return HistoryModelProcessor(
            mapper = timelineMapper,
            historyTextProvider = historyTextProvider,
        )
    }

    /**
     * The state factory wraps the processor. provideHistoryPresenter then receives this factory as
     * historyPaginator and the processor separately, so the processor must be provided before
     * both.
     */
    fun provideHistoryPaginator(
        historyModelProcessor: HistoryModelProcessor,
    ): HistoryStateFactory {
        return HistoryStateFactory(
            historyProcessor = historyModelProcessor,
        )
    }
}
