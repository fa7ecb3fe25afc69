package app.component2;

import analytics.Analyst;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.common.InitialsMapper;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkSyncAction;
import app.dashboard.AddReaction;
import app.dashboard.ClearHistory;
import app.dashboard.GeocodeAndSaveHistory;
import app.dashboard.GeofencingEventsProvider;
import app.dashboard.GetHistoryItemOrDefault;
import app.dashboard.GetPlacesOrTutorial;
import app.dashboard.GetRewardedFeatureEnabled;
import app.dashboard.HistoryLoader;
import app.dashboard.HistoryRefreshProvider;
import app.dashboard.PlacesStreamProvider;
import app.dashboard.SaveLocations;
import app.dashboard.SaveLocationsUseCase;
import app.di9.CachedProfileProvider;
import app.di9.ProfileWithCacheFallbackAlt;
import app.dialogs.CheckInDialogLauncher;
import app.dialogs.InviteDialogLauncher;
import app.dialogs.RewardDialogLauncher;
import app.error2.ErrorMapper;
import app.flow.FlowNavigator;
import app.groups.AccountStore;
import app.groups.CbDispatcher;
import app.groups.CountActiveGroupPlacesUseCase;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupId;
import app.groups.GetActiveGroupPlaces;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.OtherGroupMembersProvider;
import app.groups.SelectActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.history3.HistoryListBuilder;
import app.history3.HistoryModelProcessor;
import app.history3.ObserverRegistry;
import app.limits.ActiveGroupPremium;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.HistoryAllowance;
import app.limits.PlacesAllowance;
import app.limits.PremiumAndProfileZip;
import app.location4.LocationPermissionState;
import app.map.analytics.MapAnalytics;
import app.map.markers2.IconPair;
import app.map.markers2.TripRouteOverlays;
import app.map3.GeofencingDebugViewModel;
import app.map3.GroupMembersViewModel;
import app.map3.HistoryPresenter;
import app.map3.HomePlacesPresenter;
import app.map3.LocationsViewModel;
import app.map3.MapViewModel;
import app.mvi.ViewModelProviderFactory;
import app.dashboard.IsNewIntroFlowEnabledUseCase;
import app.dashboard.GetCurrentLocationUseCase;
import app.dashboard.GroupItemsLoader;
import app.dashboard.GroupMemberLocationsUseCase;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.NotificationsProvider;
import app.dashboard.PlacesAvailabilityProvider;
import app.dashboard.ResolveProfileProgress;
import app.dashboard.SyncGroupLocations;
import app.di.factories.InviteLinkUseCase;
import app.di.factory.SosAnalytics;
import app.di9.FlagRepositoryProvider;
import app.di9.ProfileProgressSetAction;
import app.di9.ProfileStreamProvider;
import app.groups.GetActiveGroupStatusUseCase;
import app.groups.GroupNameStream;
import app.groups.LeaveActiveGroupUseCase;
import app.groups.ObserveGroups;
import app.groups.ObservePlacesOfActiveGroup;
import app.invite6.ActiveGroupNameProvider;
import app.limits.FriendsAllowance;
import app.location2.MapTypeRepository;
import app.locationsetup.GpsEnabledSupplier;
import app.locationsetup.LocationFeatureHandler;
import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PlacementPromptChecker;
import app.update.AppUpdaterFunction;
import location.sync.MaxSpeedLoader;
import app.rewards.AlwaysAcceptAdReward;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import location.sync.MaxSpeedProvider;

/**
 * The history feature component behind HistoryEntryPoint: the graph of HistoryModule, MapModule2
 * and DebugModule over the outside objects that AppDependencies hands in. A use case without a
 * module method is built here from its constructor.
 */
public final class DaggerHistoryComponent {

    private DaggerHistoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The single AppDependencies is required; build throws if setModule was never called.
     */
    public static final class Builder {
        private AppDependencies module;

        private Builder() {
        }

        public Builder setModule(AppDependencies module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public HistoryEntryPoint build() {
            Preconditions.checkBuilderRequirement(module, AppDependencies.class);
            return new HistoryComponentImpl(module);
        }
    }

    /**
     * The IconPair and the ObserverRegistry are wrapped in DoubleCheck: the overlays and the
     * presenter share one IconPair, and the registry getter and the list builder share one
     * registry for the component's lifetime. The rest build a new object on each get().
     */
    private static final class HistoryComponentImpl implements HistoryEntryPoint {
        private final AppDependencies dependencies;

        private Provider<IconPair> markerStoreProvider;

        private Provider<ObserverRegistry> observerRegistryProvider;

        private Provider<SelectGroupById> selectGroupByIdProvider;

        private Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;

        private Provider<GetActiveGroup> getActiveGroupProvider;

        private Provider<GetActiveGroupId> getActiveGroupIdProvider;

        private Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

        private Provider<NetworkSyncAction> networkSyncActionProvider;

        private Provider<MapAnalytics> mapAnalyticsProvider;

        private Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

        private Provider<ActiveGroupPremium> activeGroupPremiumProvider;

        private Provider<CachedProfileProvider> cachedProfileProvider;

        private Provider<HistoryModelProcessor> historyModelProcessorProvider;

        private Provider<ViewModel> historyPresenterProvider;

        private Provider<ViewModel> homePlacesPresenterProvider;

        private Provider<ViewModel> groupMembersViewModelProvider;

        private Provider<ViewModel> geofencingDebugViewModelProvider;

        private Provider<ViewModel> locationsViewModelProvider;

        private Provider<ViewModel> mapViewModelProvider;

        HistoryComponentImpl(AppDependencies dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            this.markerStoreProvider = DoubleCheck.provider(() -> HistoryModule.INSTANCE.provideMarkerStore());
            this.observerRegistryProvider = DoubleCheck.provider(() -> HistoryModule.INSTANCE.provideLoadMoreDelegate());
            this.selectGroupByIdProvider = () -> new SelectGroupById(dependencies.getGroupRepository());
            this.selectActiveGroupUseCaseProvider = () -> new SelectActiveGroupUseCase(dependencies.getGroupRepository(), selectGroupByIdProvider.get());
            this.getActiveGroupProvider = () -> new GetActiveGroup(dependencies.getGroupRepository(), selectActiveGroupUseCaseProvider.get());
            this.getActiveGroupIdProvider = () -> new GetActiveGroupId(getActiveGroupProvider.get());
            this.observeActiveGroupUseCaseProvider = () -> new ObserveActiveGroupUseCase(dependencies.getGroupRepository(), selectActiveGroupUseCaseProvider.get());
            this.networkSyncActionProvider = () -> new NetworkSyncAction(new NetworkAvailabilitySource(dependencies.getPwrtStorage()));
            this.mapAnalyticsProvider = () -> MapModule2.INSTANCE.createMapAnalytics(dependencies.getAnalyst());
            this.checkSuperPremiumSubscriptionProvider = () -> new CheckSuperPremiumSubscription(dependencies.getPurchaseStore());
            this.activeGroupPremiumProvider = () -> new ActiveGroupPremium(checkSuperPremiumSubscriptionProvider.get(), getActiveGroupProvider.get());
            this.cachedProfileProvider = () -> new CachedProfileProvider(dependencies.getUserProfileRepository());
            this.historyModelProcessorProvider = () -> {
                Context context = dependencies.getContext();
                return HistoryModule.INSTANCE.provideHistoryModelProcessor(
                        context,
                        dependencies.getUserIdMapper(),
                        HistoryModule.INSTANCE.provideHistoryTextProvider(context),
                        HistoryModule.INSTANCE.provideYearlessDateFormatter(),
                        HistoryModule.INSTANCE.provideDateFormatter(),
                        HistoryModule.INSTANCE.provideTimeConverter(),
                        dependencies.getDistanceCalculator());
            };
            this.historyPresenterProvider = this::historyPresenter;
            this.homePlacesPresenterProvider = () -> new HomePlacesPresenter(
                    dependencies.getFlowNavigator(),
                    dependencies.getNavigationProvider5(),
                    networkSyncActionProvider.get(),
                    MapModule2.INSTANCE.createDefaultDelegate(),
                    dependencies.getPromoFeatureRepository(),
                    mapAnalyticsProvider.get());
            this.groupMembersViewModelProvider = () -> MapModule2.INSTANCE.createActiveGroupMembersViewModel(
                    dependencies.getContext(),
                    new CbDispatcher(observeActiveGroupUseCaseProvider.get(), dependencies.getUserProfileRepository()),
                    new InitialsMapper(),
                    mapAnalyticsProvider.get(),
                    getActiveGroupProvider.get(),
                    new GetHistoryItemOrDefault(dependencies.getHistoryDataRepository()),
                    dependencies.getPremiumRepository(),
                    dependencies.getInviteLinkInfoProvider());
            this.geofencingDebugViewModelProvider = () -> DebugModule.INSTANCE.provideGeofencingDebugViewModel(
                    dependencies.getFlowNavigator(),
                    new GeofencingEventsProvider(dependencies.getPlaceActionQueue(), dependencies.getPlaceRepository()));
            this.locationsViewModelProvider = () -> DebugModule.INSTANCE.provideLocationDebugViewModel(
                    dependencies.getFlowNavigator(),
                    new PlacesStreamProvider(DebugModule.INSTANCE.provideGeofencingLocalDataSource(dependencies.getPlaceRepositoryLocation())));
            this.mapViewModelProvider = this::mapViewModel;
        }

        /**
         * One ObservePlacesOfActiveGroup and one map type repository are built per view model and
         * shared by the use cases that read them.
         */
        private ViewModel mapViewModel() {
            Context context = dependencies.getContext();
            GetActiveGroupId getActiveGroupId = getActiveGroupIdProvider.get();
            GetActiveGroup getActiveGroup = getActiveGroupProvider.get();
            ActiveGroupPremium activeGroupPremium = activeGroupPremiumProvider.get();
            CachedProfileProvider cachedProfile = cachedProfileProvider.get();
            ObservePlacesOfActiveGroup observePlaces = new ObservePlacesOfActiveGroup(
                    dependencies.getPlaceRepository(), new GroupNameStream(observeActiveGroupUseCaseProvider.get()));
            MapTypeRepository mapTypeRepository = MapModule2.INSTANCE.createMapTypeRepository(
                    MapModule2.INSTANCE.createMapTypeLocalDataSource(context));
            return MapModule2.INSTANCE.createMapViewModel(
                    dependencies.getFlowNavigator(),
                    observePlaces,
                    MapModule2.INSTANCE.createMarkerMapperManager(new InitialsMapper(), context),
                    MapModule2.INSTANCE.createMarkerImageProviderManager(context, dependencies.getPromoFeatureRepository()),
                    new IsNewIntroFlowEnabledUseCase(dependencies.getLocationSyncRepository()),
                    new LocationFeatureHandler(
                            dependencies.getPremiumRepository(),
                            dependencies.getUpdateProfileUseCase(),
                            dependencies.getLocationUpdatesManager(),
                            dependencies.getGeofenceRegistrar(),
                            new MaxSpeedLoader(dependencies.getPlayerControls())),
                    new ProfileStreamProvider(dependencies.getUserProfileRepository()),
                    new SyncGroupLocations(dependencies.getLocationGroupRepository(), dependencies.getGroupRepository(), selectActiveGroupUseCaseProvider.get()),
                    new GroupMemberLocationsUseCase(
                            dependencies.getLocationGroupRepository(),
                            dependencies.getGroupRepository(),
                            cachedProfile,
                            new GetCurrentLocationUseCase(dependencies.getLocationSyncRepository()),
                            activeGroupPremium,
                            dependencies.getDistanceCalculator()),
                    new ResolveProfileProgress(dependencies.getPremiumRepository(), dependencies.getAnalyticsEvents()),
                    new MapInfoCountProvider(mapTypeRepository),
                    new MapInfoCountByTypeUseCase(mapTypeRepository),
                    dependencies.getNavigationProvider5(),
                    new InitialsMapper(),
                    new GpsEnabledSupplier(dependencies.getLocationSettingsChecker()),
                    new FlagRepositoryProvider(dependencies.getPremiumRepository()),
                    new ProfileProgressSetAction(dependencies.getPremiumRepository()),
                    new GroupItemsLoader(dependencies.getLocationGroupRepository()),
                    activeGroupPremium,
                    getActiveGroupId,
                    new AppUpdaterFunction(dependencies.getAppUpdater()),
                    new PlacementPromptChecker(dependencies.getLocationPermissionState()),
                    new PermissionCheckSupplier(dependencies.getLocationPermissionState()),
                    cachedProfile,
                    dependencies.getProgressView(),
                    dependencies.getPromoFeatureRepository(),
                    dependencies.getLocationPermissionState(),
                    context,
                    mapAnalyticsProvider.get(),
                    dependencies.getLoadingConsumer(),
                    dependencies.getShortcutRefresher(),
                    dependencies.getMarkIntroFlowAsPassedUseCase(),
                    new PlacesAvailabilityProvider(observePlaces),
                    new NotificationsProvider(dependencies.getProfileRepositoryHolder()),
                    new SosAnalytics(dependencies.getAnalyst()),
                    new FriendsAllowance(
                            activeGroupPremium,
                            dependencies.getPromoFeatureRepository(),
                            new OtherGroupMembersProvider(getActiveGroup, dependencies.getUserProfileRepository())),
                    new ActiveGroupNameProvider(getActiveGroupId, dependencies.getMapProvider()),
                    new InviteLinkUseCase(dependencies.getInviteService(), dependencies.getLinkHelper(), getActiveGroup),
                    dependencies.getSendInviteMessageAction(),
                    networkSyncActionProvider.get(),
                    new PlacesAllowance(
                            new CountActiveGroupPlacesUseCase(dependencies.getPlaceRepository(), getActiveGroupId),
                            activeGroupPremium,
                            new OtherGroupMembersProvider(getActiveGroup, dependencies.getUserProfileRepository()),
                            dependencies.getPromoFeatureRepository()),
                    new LeaveActiveGroupUseCase(getActiveGroupId, dependencies.getGroupRepository()),
                    new GetActiveGroupStatusUseCase(getActiveGroupId, dependencies.getGroupRepository()),
                    new ObserveGroups(dependencies.getGroupRepository()),
                    observeActiveGroupUseCaseProvider.get(),
                    selectGroupByIdProvider.get(),
                    dependencies.getJoinViaCodeDialogController(),
                    dependencies.getResultLauncher(),
                    checkSuperPremiumSubscriptionProvider.get(),
                    new PremiumAndProfileZip(
                            checkSuperPremiumSubscriptionProvider.get(),
                            new ProfileWithCacheFallbackAlt(dependencies.getUserProfileRepository(), cachedProfile)),
                    dependencies.getFragmentLauncher(),
                    dependencies.getGroupDialogLauncher());
        }

        /**
         * One HistoryModelProcessor is built per presenter and passed both on its own and inside
         * the paginator, so the two read the same processor.
         */
        private ViewModel historyPresenter() {
            HistoryModelProcessor historyModelProcessor = historyModelProcessorProvider.get();
            GetActiveGroupId getActiveGroupId = getActiveGroupIdProvider.get();
            ActiveGroupPremium activeGroupPremium = activeGroupPremiumProvider.get();
            CachedProfileProvider cachedProfile = cachedProfileProvider.get();
            return HistoryModule.INSTANCE.provideHistoryPresenter(
                    cachedProfile,
                    new InitialsMapper(),
                    new AccountStore(getActiveGroupProvider.get()),
                    new HistoryLoader(
                            dependencies.getHistoryDataRepository(),
                            dependencies.getSampleDataSource(),
                            new HistoryAllowance(activeGroupPremium, dependencies.getPromoFeatureRepository())),
                    getActiveGroupId,
                    activeGroupPremium,
                    new GetPlacesOrTutorial(
                            new GetActiveGroupPlaces(dependencies.getPlaceRepository(), dependencies.getGroupRepository(), selectActiveGroupUseCaseProvider.get()),
                            dependencies.getSampleDataSource()),
                    networkSyncActionProvider.get(),
                    new PlacesAllowance(
                            new CountActiveGroupPlacesUseCase(dependencies.getPlaceRepository(), getActiveGroupId),
                            activeGroupPremium,
                            new OtherGroupMembersProvider(getActiveGroupProvider.get(), dependencies.getUserProfileRepository()),
                            dependencies.getPromoFeatureRepository()),
                    new GeocodeAndSaveHistory(dependencies.getGeocodingRepository(), dependencies.getHistoryDataRepository(), getActiveGroupId),
                    new HistoryRefreshProvider(dependencies.getRefreshSignal()),
                    new SaveLocationsUseCase(dependencies.getLocationCache()),
                    new SaveLocations(dependencies.getLocationCache()),
                    new MaxSpeedProvider(dependencies.getPlayerControls()),
                    new ClearHistory(dependencies.getLocationCache()),
                    dependencies.getFlowNavigator(),
                    dependencies.getNavigationProvider5(),
                    dependencies.getPromoFeatureRepository(),
                    dependencies.getContext(),
                    mapAnalyticsProvider.get(),
                    dependencies.getUserIdMapper(),
                    dependencies.getLoadingConsumer(),
                    dependencies.getTriggerSource(),
                    HistoryModule.INSTANCE.provideYearlessDateFormatter(),
                    HistoryModule.INSTANCE.provideTimeConverter(),
                    HistoryModule.INSTANCE.provideHistoryPaginator(historyModelProcessor),
                    historyModelProcessor,
                    MapModule2.INSTANCE.createDefaultDelegate(),
                    markerStoreProvider.get(),
                    new GetRewardedFeatureEnabled(dependencies.getPromoFeatureRepository()),
                    new AlwaysAcceptAdReward(),
                    new PremiumAndProfileZip(
                            checkSuperPremiumSubscriptionProvider.get(),
                            new ProfileWithCacheFallbackAlt(dependencies.getUserProfileRepository(), cachedProfile)),
                    dependencies.getDistanceCalculator(),
                    new GetHistoryItemOrDefault(dependencies.getHistoryDataRepository()),
                    new AddReaction(networkSyncActionProvider.get(), dependencies.getReactionApi(), getActiveGroupId));
        }

        /** The view models this component makes. */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>(6);
            map.put(HistoryPresenter.class, historyPresenterProvider);
            map.put(HomePlacesPresenter.class, homePlacesPresenterProvider);
            map.put(GroupMembersViewModel.class, groupMembersViewModelProvider);
            map.put(GeofencingDebugViewModel.class, geofencingDebugViewModelProvider);
            map.put(LocationsViewModel.class, locationsViewModelProvider);
            map.put(app.location.permission.LocationPermissionPresenter.class, this::locationPermissionViewModel);
            map.put(MapViewModel.class, mapViewModelProvider);
            return map;
        }

        /** The view model of the map's location permission dialog (AllowAccessLocationFragment). */
        private ViewModel locationPermissionViewModel() {
            app.location4.LocationPermissionController controller = dependencies.getUpdateProfileUseCase();
            return app.onboarding10.OnboardingModule.INSTANCE.createLocationPermissionViewModel(
                    new app.location3.LocationAnalytics(dependencies.getAnalyst()),
                    new app.locationsetup.LocationPermissionSetter(dependencies.getLocationPermissionState()),
                    new app.locationsetup.LocationPermissionRequester(controller),
                    new app.locationsetup.LocationPermissionSupplier(controller),
                    dependencies.getLocationPermissionState(),
                    dependencies.getFlowRouter());
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return new ViewModelProviderFactory(viewModelMap());
        }

        @Override
        public LocationPermissionState getSession() {
            return dependencies.getLocationPermissionState();
        }

        @Override
        public ObserverRegistry observerRegistry() {
            return observerRegistryProvider.get();
        }

        @Override
        public HistoryListBuilder historyListBuilder() {
            return HistoryModule.INSTANCE.provideHistoryLoadMore(observerRegistryProvider.get());
        }

        @Override
        public TripRouteOverlays tripRouteOverlays() {
            return HistoryModule.INSTANCE.provideMarkerManager(markerStoreProvider.get());
        }

        @Override
        public RewardDialogLauncher rewardDialogLauncher() {
            return dependencies.getRewardDialogLauncher();
        }

        @Override
        public CheckInDialogLauncher checkInDialogLauncher() {
            return dependencies.getCheckInDialogLauncher();
        }

        @Override
        public InviteDialogLauncher inviteDialogLauncher() {
            return dependencies.getInviteDialogLauncher();
        }

        @Override
        public ErrorMapper errorMapper() {
            return MapModule2.INSTANCE.createDefaultDelegate();
        }
    }
}
