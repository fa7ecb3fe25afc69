/*
 * Builds the map screen's object graph from dependencies the caller already holds: marker mappers,
 * marker image providers, view models, analytics wrappers and the map-type storage chain. Some
 * factories feed others. The results of createMarkerMapperManager and
 * createMarkerImageProviderManager are arguments to createMapViewModel,
 * createMapTypeLocalDataSource feeds createMapTypeRepository, and createMapAnalytics and
 * createAccessLocationAnalytics produce the analytics objects that the view model factories take.
 * Because each factory needs its inputs as parameters, a caller must build those first, and that
 * is the only order of calls the code requires.
 */
package app.component2

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.lifecycle.ViewModel
import analytics.Analyst
import app.avatar.AvatarPlaceholderLoader
import app.avatar.ErrorFallbackBitmapLoader
import app.avatar.MarkerProviderRegistry
import app.avatar.PlaceMarkerProvider
import app.avatar.SpeedLimitMarkerProvider
import app.avatar.UserAvatarMarkerProvider
import app.common.InitialsMapper
import app.common.NetworkSyncAction
import app.dashboard.GetHistoryItemOrDefault
import app.dashboard.GroupItemsLoader
import app.dashboard.GroupMemberLocationsUseCase
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import app.dashboard.NotificationsProvider
import app.dashboard.PlacesAvailabilityProvider
import app.dashboard.ResolveProfileProgress
import app.dashboard.SyncGroupLocations
import app.dashboard.IsNewIntroFlowEnabledUseCase as UniqueEntriesProvider
import app.dialogs.FragmentLauncher
import app.dialogs.GroupDialogLauncher
import app.dialogs.JoinDialogLauncher
import app.dialogs.ResultLauncher
import app.di.factories.InviteLinkInfoProvider
import app.di.factories.InviteLinkUseCase
import app.di.factory.SosAnalytics
import app.di9.CachedProfileProvider
import app.di9.FlagRepositoryProvider
import app.di9.ProfileProgressSetAction
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileStreamProvider
import app.di9.SendInviteMessageAction
import app.error2.DefaultErrorMapper
import app.error2.ErrorMapper
import app.flow.FlowNavigator
import app.groups.GetActiveGroup
import app.groups.GetActiveGroupId
import app.groups.GetActiveGroupStatusUseCase
import app.groups.LeaveActiveGroupUseCase
import app.groups.CbDispatcher as ObserveActiveGroupMembersUseCase
import app.groups.ObserveActiveGroupUseCase
import app.groups.ObserveGroups
import app.groups.ObservePlacesOfActiveGroup
import app.groups.SelectGroupById
import app.invite6.ActiveGroupNameProvider
import app.limits.ActiveGroupPremium
import app.limits.CheckSuperPremiumSubscription
import app.limits.FriendsAllowance
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.location2.MapTypeRepository
import app.location3.LocationAnalytics
import app.location4.LocationPermissionState
import app.location6.MapTypeRepository as MapTypeLocalDataSource
import app.location6.MapTypePreferences as MapTypeLocalDataSourceImpl
import app.locationsetup.GpsEnabledSupplier
import app.locationsetup.LocationFeatureHandler
import app.locationsetup.LocationPermissionRequester
import app.locationsetup.LocationPermissionSetter
import app.locationsetup.LocationPermissionSupplier
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.map.analytics.MapAnalytics
import app.map.resources.Strings
import app.map.resources.Styles
import app.map3.GroupMembersViewModel
import app.map3.LocationMarkerViewModel
import app.map3.MapViewModel
import app.map6.MarkerModel
import app.mapping2.CompositeItemMapper
import app.mapping2.BasicItemMapper
import app.mapping2.ContactItemMapper
import app.mapping2.PlaceItemMapper
import app.mapping2.SummaryItemMapper
import app.mapping2.TrackedItemMapper
import app.mvi.LoadingListener
import app.navigation.ContactsSource
import app.profile.data.PremiumRepository
import app.progress.ProgressView
import app.promo8.PromoFeatureRepository
import app.shortcuts.ShortcutRefresher
import app.update.AppUpdaterFunction
import groups2.GroupMemberItemMapper

/**
 * A stateless singleton with no fields, so every call constructs new instances and no two callers
 * share an object unless they pass the same one in.
 */
object MapModule2 {

    /**
     * Combines five item mappers into one CompositeItemMapper that turns items into MarkerModel.
     * All but PlaceItemMapper share the one InitialsMapper passed in, and only TrackedItemMapper
     * needs the Context.
     */
    fun createMarkerMapperManager(
        userInitialsUseCase: InitialsMapper,
        context: Context,
    ): CompositeItemMapper<MarkerModel> {
        // Because the composite is typed to MarkerModel, every registered mapper has to produce
        // MarkerModel for addMapper to accept it.
        val mapperManager = CompositeItemMapper<MarkerModel>()
        mapperManager.addMapper(PlaceItemMapper())
        mapperManager.addMapper(ContactItemMapper(userInitialsUseCase))
        mapperManager.addMapper(BasicItemMapper(userInitialsUseCase))
        mapperManager.addMapper(SummaryItemMapper(userInitialsUseCase))
        mapperManager.addMapper(TrackedItemMapper(context, userInitialsUseCase))
        return mapperManager
    }

    /**
     * Returns a registry of three marker image providers that all share one themed context, so the
     * resources they load resolve against the map theme.
     */
    fun createMarkerImageProviderManager(
        appContext: Context,
        remoteConfig: PromoFeatureRepository,
    ): MarkerProviderRegistry {
        // ContextThemeWrapper layers Styles.mapTheme over the application context, so attributes
        // the providers read come from the map theme instead of the application's default theme.
        val mapContext = ContextThemeWrapper(appContext, Styles.mapTheme)
        val markerProviders = MarkerProviderRegistry()
        markerProviders.register(PlaceMarkerProvider(mapContext))
        // Both avatar-based providers get their own AvatarPlaceholderLoader, built on the same
        // themed context, rather than one shared loader.
        markerProviders.register(
            UserAvatarMarkerProvider(
                mapContext,
                AvatarPlaceholderLoader(mapContext)
            )
        )
        // remoteConfig reaches only this provider, so PromoFeatureRepository lookups during marker
        // drawing happen here and in no other provider in the registry.
        markerProviders.register(
            SpeedLimitMarkerProvider(
                mapContext,
                AvatarPlaceholderLoader(mapContext),
                remoteConfig
            )
        )
        return markerProviders
    }

    /**
     * Hands every parameter positionally to MapViewModel, but not in the order they are declared
     * here. For example, getGroupLocations is passed tenth although it is declared eighteenth.
     * When adding or reordering a dependency, follow the MapViewModel constructor order, since
     * neighbouring arguments of the same type would compile even if swapped. Two arguments are
     * built inline, not taken from the caller: a ContextThemeWrapper with Styles.mapTheme,
     * separate from the one in createMarkerImageProviderManager, and a new DefaultErrorMapper,
     * separate from any made by createDefaultDelegate. The return type is ViewModel, so callers
     * see only the base type.
     */
    fun createMapViewModel(
        router: FlowNavigator,
        observePlacesUseCase: ObservePlacesOfActiveGroup,
        markerMapperManager: CompositeItemMapper<MarkerModel>,
        markerImageProviderManager: MarkerProviderRegistry,
        observeCurrentLocationUseCase: UniqueEntriesProvider,
        locationUpdatesUseCase: LocationFeatureHandler,
        observeProfileUseCase: ProfileStreamProvider,
        updateGroupLocationsUseCase: SyncGroupLocations,
        observeGroupLocationsUseCase: GroupMemberLocationsUseCase,
        updateTutorialStateUseCase: ResolveProfileProgress,
        getMapTypeUseCase: MapInfoCountProvider,
        updateMapTypeUseCase: MapInfoCountByTypeUseCase,
        mapNavigationProvider: ContactsSource,
        getUserInitialsUseCase: InitialsMapper,
        ensureGpsEnabledUseCase: GpsEnabledSupplier,
        shouldCheckGpsEnabledUseCase: FlagRepositoryProvider,
        setShouldCheckGpsEnabledUseCase: ProfileProgressSetAction,
        getGroupLocations: GroupItemsLoader,
        checkIsGroupPremiumUseCase: ActiveGroupPremium,
        getCurrentGroupId: GetActiveGroupId,
        requestAppUpdateIfNecessaryUseCase: AppUpdaterFunction,
        shouldShowAllowAccessLocation: PlacementPromptChecker,
        observeAllowAccessLocationGranted: PermissionCheckSupplier,
        getProfileUseCase: CachedProfileProvider,
        driveModeStatusTrigger: ProgressView,
        remoteConfig: PromoFeatureRepository,
        locationPermissionChecker: LocationPermissionState,
        context: Context,
        mapAnalytics: MapAnalytics,
        loadingConsumer: LoadingListener,
        shortcutsController: ShortcutRefresher,
        markIntroFlowAsPassedUseCase: ProfileProgressSubscribeAction,
        getCanAddHomeAtTutorialUseCase: PlacesAvailabilityProvider,
        sendSosUseCase: NotificationsProvider,
        sosAnalytics: SosAnalytics,
        isAllowedToInviteFriends: FriendsAllowance,
        generateInviteCode: ActiveGroupNameProvider,
        generateInviteMessage: InviteLinkUseCase,
        provideSendingInviteLink: SendInviteMessageAction,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        isAllowedToCreatePlaceUseCase: PlacesAllowance,
        setPlacesChipsClearedForActiveGroupUseCase: LeaveActiveGroupUseCase,
        getPlacesChipsShownForActiveGroupUseCase: GetActiveGroupStatusUseCase,
        observeGroupsUseCase: ObserveGroups,
        observeActiveGroupUseCase: ObserveActiveGroupUseCase,
        updateActiveGroupIdUseCase: SelectGroupById,
        joinViaCodeDialogController: JoinDialogLauncher,
        createNewGroupDialogController: ResultLauncher,
        checkSuperPremiumSubscriptionUseCase: CheckSuperPremiumSubscription,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
        checkInDialogController: FragmentLauncher,
        editGroupDialogController: GroupDialogLauncher,
    ): ViewModel =
        MapViewModel(
            router,
            observePlacesUseCase,
            markerMapperManager,
            markerImageProviderManager,
            observeCurrentLocationUseCase,
            locationUpdatesUseCase,
            observeProfileUseCase,
            updateGroupLocationsUseCase,
            observeGroupLocationsUseCase,
            getGroupLocations,
            checkIsGroupPremiumUseCase,
            observeGroupsUseCase,
            observeActiveGroupUseCase,
            getCurrentGroupId,
            updateTutorialStateUseCase,
            mapNavigationProvider,
            updateMapTypeUseCase,
            getMapTypeUseCase,
            getUserInitialsUseCase,
            ensureGpsEnabledUseCase,
            shouldCheckGpsEnabledUseCase,
            setShouldCheckGpsEnabledUseCase,
            shouldShowAllowAccessLocation,
            observeAllowAccessLocationGranted,
            requestAppUpdateIfNecessaryUseCase,
            getProfileUseCase,
            remoteConfig,
            ContextThemeWrapper(context, Styles.mapTheme),
            locationPermissionChecker,
            mapAnalytics,
            loadingConsumer,
            driveModeStatusTrigger,
            shortcutsController,
            markIntroFlowAsPassedUseCase,
            setPlacesChipsClearedForActiveGroupUseCase,
            getPlacesChipsShownForActiveGroupUseCase,
            getCanAddHomeAtTutorialUseCase,
            DefaultErrorMapper(),
            sendSosUseCase,
            sosAnalytics,
            isAllowedToInviteFriends,
            generateInviteCode,
            generateInviteMessage,
            provideSendingInviteLink,
            ensureNetworkConnectionUseCase,
            isAllowedToCreatePlaceUseCase,
            updateActiveGroupIdUseCase,
            joinViaCodeDialogController,
            createNewGroupDialogController,
            checkSuperPremiumSubscriptionUseCase,
            checkOnlyGroupSubscriptionUseCase,
            checkInDialogController,
            editGroupDialogController,
        )

    /**
     * Wraps the shared Analyst in MapAnalytics. The result is a parameter of both
     * createMapViewModel and createActiveGroupMembersViewModel.
     */
    fun createMapAnalytics(analyst: Analyst): MapAnalytics =
        MapAnalytics(analyst)

    /**
     * Backs the map-type local data source with the MapTypePreferences implementation, which is
     * imported under the MapTypeLocalDataSourceImpl alias and needs only a Context.
     */
    fun createMapTypeLocalDataSource(
        context: Context,
    ): MapTypeLocalDataSource =
        MapTypeLocalDataSourceImpl(context)

    /**
     * Written with its full package so it is not confused with the app.location6 type of the same
     * simple name, which this file imports under the MapTypeLocalDataSource alias. The repository
     * takes the data source from createMapTypeLocalDataSource.
     */
    fun createMapTypeRepository(
        mapTypeLocalDataSource: MapTypeLocalDataSource,
    ): app.location2.MapTypeRepository =
        app.location2.MapTypeRepository(mapTypeLocalDataSource)

    /**
     * Builds GroupMembersViewModel with a new GroupMemberItemMapper made from the given
     * InitialsMapper. It also resolves the unknown-location placeholder text from the Context
     * once, at creation time. Any later change to the Context's resources, such as a new locale,
     * therefore does not reach this view model until it is rebuilt.
     */
    fun createActiveGroupMembersViewModel(
        context: Context,
        observeActiveGroupMembersUseCase: ObserveActiveGroupMembersUseCase,
        initialsUseCase: InitialsMapper,
        mapAnalytics: MapAnalytics,
        getActiveGroup: GetActiveGroup,
        getLastKnownLocation: GetHistoryItemOrDefault,
        profileProgressRepository: PremiumRepository,
        getInviteLinkExpirationStateUseCase: InviteLinkInfoProvider,
    ): ViewModel =
        GroupMembersViewModel(
            GroupMemberItemMapper(initialsUseCase),
            observeActiveGroupMembersUseCase,
            mapAnalytics,
            getActiveGroup,
            getLastKnownLocation,
            context.getString(Strings.unknownLocationPlaceholder),
            profileProgressRepository,
            getInviteLinkExpirationStateUseCase,
        )

    /**
     * Returns a new DefaultErrorMapper under the ErrorMapper interface on each call. The map view
     * model does not get this instance, because createMapViewModel constructs its own.
     */
    fun createDefaultDelegate(): ErrorMapper =
        DefaultErrorMapper()

    /**
     * Builds LocationMarkerViewModel and passes getUserInitialsUseCase after
     * locationPermissionChecker, not in the declared order, so edits must follow the constructor's
     * order. Its UserAvatarMarkerProvider is built here from the plain Context, with no map theme
     * wrapper, and uses an ErrorFallbackBitmapLoader. The map registry's avatar provider instead
     * uses the themed context and an AvatarPlaceholderLoader, so avatars on the two screens can be
     * rendered differently.
     */
    fun createAccessLocationViewModel(
        accessLocationAnalytics: LocationAnalytics,
        markAsGrantedAllowAccessLocationUseCase: LocationPermissionSetter,
        observeProfileUseCase: ProfileStreamProvider,
        getUserInitialsUseCase: InitialsMapper,
        requestSystemPermission: LocationPermissionRequester,
        observeLocationPermissionResult: LocationPermissionSupplier,
        locationPermissionChecker: LocationPermissionState,
        context: Context,
    ): ViewModel =
        LocationMarkerViewModel(
            markAsGrantedAllowAccessLocationUseCase,
            observeProfileUseCase,
            requestSystemPermission,
            observeLocationPermissionResult,
            locationPermissionChecker,
            getUserInitialsUseCase,
            UserAvatarMarkerProvider(
                context,
                ErrorFallbackBitmapLoader(context)
            ),
            accessLocationAnalytics,
        )

    /**
     * Wraps the shared Analyst in LocationAnalytics, which createAccessLocationViewModel takes as
     * its accessLocationAnalytics argument.
     */
    fun createAccessLocationAnalytics(
        analyst: Analyst,
    ): LocationAnalytics =
        LocationAnalytics(analyst)
}
