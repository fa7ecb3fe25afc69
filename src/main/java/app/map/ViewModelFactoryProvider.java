package app.map;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.flow.FlowNavigator;
import app.groups.ObservePlacesOfActiveGroup;
import app.mapping2.CompositeItemMapper;
import app.map6.MarkerModel;
import app.avatar.MarkerProviderRegistry;
import app.dashboard.UniqueEntriesProvider;
import app.locationsetup.LocationFeatureHandler;
import app.di9.ProfileStreamProvider;
import app.dashboard.SyncGroupLocations;
import app.dashboard.GroupMemberLocationsUseCase;
import app.dashboard.ResolveProfileProgress;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.contacts.ContactsSource;
import app.common.InitialsMapper;
import app.locationsetup.GpsEnabledSupplier;
import app.di9.FlagRepositoryProvider;
import app.di9.ProfileProgressSetAction;
import app.dashboard.GroupItemsLoader;
import app.limits.ActiveGroupPremium;
import app.groups.GetActiveGroupId;
import app.update.AppUpdaterFunction;
import app.locationsetup.PlacementPromptChecker;
import app.locationsetup.PermissionCheckSupplier;
import app.di9.CachedProfileProvider;
import app.progress.ProgressView;
import app.promo8.PromoFeatureRepository;
import app.location4.LocationPermissionState;
import app.map.analytics.MapAnalytics;
import app.mvi.LoadingListener;
import app.shortcuts.ShortcutRefresher;
import app.di9.ProfileProgressSubscribeAction;
import app.dashboard.PlacesAvailabilityProvider;
import app.dashboard.NotificationsProvider;
import app.di.factory.SosAnalytics;
import app.limits.FriendsAllowance;
import app.invite6.ActiveGroupNameProvider;
import app.di.factories.InviteLinkUseCase;
import app.di9.SendInviteMessageAction;
import app.common.NetworkSyncAction;
import app.limits.PlacesAllowance;
import app.groups.LeaveActiveGroupUseCase;
import app.groups.GetActiveGroupStatusUseCase;
import app.groups.ObserveGroups;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.dialogs.JoinDialogLauncher;
import app.dialogs.ResultLauncher;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.PremiumAndProfileZip;
import app.dialogs.FragmentLauncher;
import app.dialogs.GroupDialogLauncher;

/**
 * Supplies the map screen's ViewModel. It holds one provider per dependency and calls none of them
 * until get(), so constructing this object touches no dependency. Every ViewModel it returns comes
 * from MapModule.INSTANCE.createMapViewModel.
 */
public final class ViewModelFactoryProvider implements k70.c_2<ViewModel> {

    /**
     * These 52 fields share one order with the constructor parameters, the create parameters, the
     * createViewModel parameters and the arguments in get(). Adding, removing or moving a
     * dependency means changing all five lists the same way, and the argument order in the call
     * into MapModule as well.
     */
    private final l70.a_2<FlowNavigator> flowNavigatorProvider;

    private final l70.a_2<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider;

    private final l70.a_2<CompositeItemMapper<MarkerModel>> compositeItemMapperProvider;

    private final l70.a_2<MarkerProviderRegistry> markerProviderRegistryProvider;

    private final l70.a_2<UniqueEntriesProvider> uniqueEntriesProvider;

    private final l70.a_2<LocationFeatureHandler> locationFeatureHandlerProvider;

    private final l70.a_2<ProfileStreamProvider> profileStreamProvider;

    private final l70.a_2<SyncGroupLocations> syncGroupLocationsProvider;

    private final l70.a_2<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider;

    private final l70.a_2<ResolveProfileProgress> resolveProfileProgressProvider;

    private final l70.a_2<MapInfoCountProvider> mapInfoCountProvider;

    private final l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;

    private final l70.a_2<ContactsSource> contactsSourceProvider;

    private final l70.a_2<InitialsMapper> initialsMapperProvider;

    private final l70.a_2<GpsEnabledSupplier> gpsEnabledSupplierProvider;

    private final l70.a_2<FlagRepositoryProvider> flagRepositoryProvider;

    private final l70.a_2<ProfileProgressSetAction> profileProgressSetActionProvider;

    private final l70.a_2<GroupItemsLoader> groupItemsLoaderProvider;

    private final l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider;

    private final l70.a_2<GetActiveGroupId> getActiveGroupIdProvider;

    private final l70.a_2<AppUpdaterFunction> appUpdaterFunctionProvider;

    private final l70.a_2<PlacementPromptChecker> placementPromptCheckerProvider;

    private final l70.a_2<PermissionCheckSupplier> permissionCheckSupplierProvider;

    private final l70.a_2<CachedProfileProvider> cachedProfileProvider;

    private final l70.a_2<ProgressView> progressViewProvider;

    private final l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private final l70.a_2<LocationPermissionState> locationPermissionStateProvider;

    /**
     * Only the provider is kept here. A Context is obtained on each get() and handed straight to
     * the ViewModel.
     */
    private final l70.a_2<Context> contextProvider;

    private final l70.a_2<MapAnalytics> mapAnalyticsProvider;

    private final l70.a_2<LoadingListener> loadingListenerProvider;

    private final l70.a_2<ShortcutRefresher> shortcutRefresherProvider;

    private final l70.a_2<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider;

    private final l70.a_2<PlacesAvailabilityProvider> placesAvailabilityProvider;

    private final l70.a_2<NotificationsProvider> notificationsProvider;

    private final l70.a_2<SosAnalytics> sosAnalyticsProvider;

    private final l70.a_2<FriendsAllowance> friendsAllowanceProvider;

    private final l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider;

    private final l70.a_2<InviteLinkUseCase> inviteLinkUseCaseProvider;

    private final l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider;

    private final l70.a_2<NetworkSyncAction> networkSyncActionProvider;

    private final l70.a_2<PlacesAllowance> placesAllowanceProvider;

    private final l70.a_2<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider;

    private final l70.a_2<GetActiveGroupStatusUseCase> getActiveGroupStatusUseCaseProvider;

    private final l70.a_2<ObserveGroups> observeGroupsProvider;

    private final l70.a_2<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

    private final l70.a_2<SelectGroupById> selectGroupByIdProvider;

    private final l70.a_2<JoinDialogLauncher> joinDialogLauncherProvider;

    private final l70.a_2<ResultLauncher> resultLauncherProvider;

    private final l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    private final l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private final l70.a_2<FragmentLauncher> fragmentLauncherProvider;

    private final l70.a_2<GroupDialogLauncher> groupDialogLauncherProvider;

    /**
     * Stores the providers without calling them. Nothing here checks for null. A null provider
     * only shows up later, as a NullPointerException when get() reaches its field.
     */
    public ViewModelFactoryProvider(
            l70.a_2<FlowNavigator> flowNavigatorProvider,
            l70.a_2<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
            l70.a_2<CompositeItemMapper<MarkerModel>> compositeItemMapperProvider,
            l70.a_2<MarkerProviderRegistry> markerProviderRegistryProvider,
            l70.a_2<UniqueEntriesProvider> uniqueEntriesProvider,
            l70.a_2<LocationFeatureHandler> locationFeatureHandlerProvider,
            l70.a_2<ProfileStreamProvider> profileStreamProvider,
            l70.a_2<SyncGroupLocations> syncGroupLocationsProvider,
            l70.a_2<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider,
            l70.a_2<ResolveProfileProgress> resolveProfileProgressProvider,
            l70.a_2<MapInfoCountProvider> mapInfoCountProvider,
            l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
            l70.a_2<ContactsSource> contactsSourceProvider,
            l70.a_2<InitialsMapper> initialsMapperProvider,
            l70.a_2<GpsEnabledSupplier> gpsEnabledSupplierProvider,
            l70.a_2<FlagRepositoryProvider> flagRepositoryProvider,
            l70.a_2<ProfileProgressSetAction> profileProgressSetActionProvider,
            l70.a_2<GroupItemsLoader> groupItemsLoaderProvider,
            l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider,
            l70.a_2<GetActiveGroupId> getActiveGroupIdProvider,
            l70.a_2<AppUpdaterFunction> appUpdaterFunctionProvider,
            l70.a_2<PlacementPromptChecker> placementPromptCheckerProvider,
            l70.a_2<PermissionCheckSupplier> permissionCheckSupplierProvider,
            l70.a_2<CachedProfileProvider> cachedProfileProvider,
            l70.a_2<ProgressView> progressViewProvider,
            l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
            l70.a_2<LocationPermissionState> locationPermissionStateProvider,
            l70.a_2<Context> contextProvider,
            l70.a_2<MapAnalytics> mapAnalyticsProvider,
            l70.a_2<LoadingListener> loadingListenerProvider,
            l70.a_2<ShortcutRefresher> shortcutRefresherProvider,
            l70.a_2<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider,
            l70.a_2<PlacesAvailabilityProvider> placesAvailabilityProvider,
            l70.a_2<NotificationsProvider> notificationsProvider,
            l70.a_2<SosAnalytics> sosAnalyticsProvider,
            l70.a_2<FriendsAllowance> friendsAllowanceProvider,
            l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider,
            l70.a_2<InviteLinkUseCase> inviteLinkUseCaseProvider,
            l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider,
            l70.a_2<NetworkSyncAction> networkSyncActionProvider,
            l70.a_2<PlacesAllowance> placesAllowanceProvider,
            l70.a_2<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider,
            l70.a_2<GetActiveGroupStatusUseCase> getActiveGroupStatusUseCaseProvider,
            l70.a_2<ObserveGroups> observeGroupsProvider,
            l70.a_2<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider,
            l70.a_2<SelectGroupById> selectGroupByIdProvider,
            l70.a_2<JoinDialogLauncher> joinDialogLauncherProvider,
            l70.a_2<ResultLauncher> resultLauncherProvider,
            l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider,
            l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider,
            l70.a_2<FragmentLauncher> fragmentLauncherProvider,
            l70.a_2<GroupDialogLauncher> groupDialogLauncherProvider
    ) {
        // Plain assignments with no validation or copying, so the same provider objects the caller
        // passed in are used on every get().
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.observePlacesOfActiveGroupProvider = observePlacesOfActiveGroupProvider;
        this.compositeItemMapperProvider = compositeItemMapperProvider;
        this.markerProviderRegistryProvider = markerProviderRegistryProvider;
        this.uniqueEntriesProvider = uniqueEntriesProvider;
        this.locationFeatureHandlerProvider = locationFeatureHandlerProvider;
        this.profileStreamProvider = profileStreamProvider;
        this.syncGroupLocationsProvider = syncGroupLocationsProvider;
        this.groupMemberLocationsUseCaseProvider = groupMemberLocationsUseCaseProvider;
        this.resolveProfileProgressProvider = resolveProfileProgressProvider;
        this.mapInfoCountProvider = mapInfoCountProvider;
        this.mapInfoCountByTypeUseCaseProvider = mapInfoCountByTypeUseCaseProvider;
        this.contactsSourceProvider = contactsSourceProvider;
        this.initialsMapperProvider = initialsMapperProvider;
        this.gpsEnabledSupplierProvider = gpsEnabledSupplierProvider;
        this.flagRepositoryProvider = flagRepositoryProvider;
        this.profileProgressSetActionProvider = profileProgressSetActionProvider;
        this.groupItemsLoaderProvider = groupItemsLoaderProvider;
        this.activeGroupPremiumProvider = activeGroupPremiumProvider;
        this.getActiveGroupIdProvider = getActiveGroupIdProvider;
        this.appUpdaterFunctionProvider = appUpdaterFunctionProvider;
        this.placementPromptCheckerProvider = placementPromptCheckerProvider;
        this.permissionCheckSupplierProvider = permissionCheckSupplierProvider;
        this.cachedProfileProvider = cachedProfileProvider;
        this.progressViewProvider = progressViewProvider;
        this.promoFeatureRepositoryProvider = promoFeatureRepositoryProvider;
        this.locationPermissionStateProvider = locationPermissionStateProvider;
        this.contextProvider = contextProvider;
        this.mapAnalyticsProvider = mapAnalyticsProvider;
        this.loadingListenerProvider = loadingListenerProvider;
        this.shortcutRefresherProvider = shortcutRefresherProvider;
        this.profileProgressSubscribeActionProvider = profileProgressSubscribeActionProvider;
        this.placesAvailabilityProvider = placesAvailabilityProvider;
        this.notificationsProvider = notificationsProvider;
        this.sosAnalyticsProvider = sosAnalyticsProvider;
        this.friendsAllowanceProvider = friendsAllowanceProvider;
        this.activeGroupNameProvider = activeGroupNameProvider;
        this.inviteLinkUseCaseProvider = inviteLinkUseCaseProvider;
        this.sendInviteMessageActionProvider = sendInviteMessageActionProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
        this.placesAllowanceProvider = placesAllowanceProvider;
        this.leaveActiveGroupUseCaseProvider = leaveActiveGroupUseCaseProvider;
        this.getActiveGroupStatusUseCaseProvider = getActiveGroupStatusUseCaseProvider;
        this.observeGroupsProvider = observeGroupsProvider;
        this.observeActiveGroupUseCaseProvider = observeActiveGroupUseCaseProvider;
        this.selectGroupByIdProvider = selectGroupByIdProvider;
        this.joinDialogLauncherProvider = joinDialogLauncherProvider;
        this.resultLauncherProvider = resultLauncherProvider;
        this.checkSuperPremiumSubscriptionProvider = checkSuperPremiumSubscriptionProvider;
        this.premiumAndProfileZipProvider = premiumAndProfileZipProvider;
        this.fragmentLauncherProvider = fragmentLauncherProvider;
        this.groupDialogLauncherProvider = groupDialogLauncherProvider;
    }

    /**
     * Adds no checks and no sharing beyond the constructor. Every call returns a new, separate
     * instance.
     */
    public static ViewModelFactoryProvider create(
            l70.a_2<FlowNavigator> flowNavigatorProvider,
            l70.a_2<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
            l70.a_2<CompositeItemMapper<MarkerModel>> compositeItemMapperProvider,
            l70.a_2<MarkerProviderRegistry> markerProviderRegistryProvider,
            l70.a_2<UniqueEntriesProvider> uniqueEntriesProvider,
            l70.a_2<LocationFeatureHandler> locationFeatureHandlerProvider,
            l70.a_2<ProfileStreamProvider> profileStreamProvider,
            l70.a_2<SyncGroupLocations> syncGroupLocationsProvider,
            l70.a_2<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider,
            l70.a_2<ResolveProfileProgress> resolveProfileProgressProvider,
            l70.a_2<MapInfoCountProvider> mapInfoCountProvider,
            l70.a_2<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
            l70.a_2<ContactsSource> contactsSourceProvider,
            l70.a_2<InitialsMapper> initialsMapperProvider,
            l70.a_2<GpsEnabledSupplier> gpsEnabledSupplierProvider,
            l70.a_2<FlagRepositoryProvider> flagRepositoryProvider,
            l70.a_2<ProfileProgressSetAction> profileProgressSetActionProvider,
            l70.a_2<GroupItemsLoader> groupItemsLoaderProvider,
            l70.a_2<ActiveGroupPremium> activeGroupPremiumProvider,
            l70.a_2<GetActiveGroupId> getActiveGroupIdProvider,
            l70.a_2<AppUpdaterFunction> appUpdaterFunctionProvider,
            l70.a_2<PlacementPromptChecker> placementPromptCheckerProvider,
            l70.a_2<PermissionCheckSupplier> permissionCheckSupplierProvider,
            l70.a_2<CachedProfileProvider> cachedProfileProvider,
            l70.a_2<ProgressView> progressViewProvider,
            l70.a_2<PromoFeatureRepository> promoFeatureRepositoryProvider,
            l70.a_2<LocationPermissionState> locationPermissionStateProvider,
            l70.a_2<Context> contextProvider,
            l70.a_2<MapAnalytics> mapAnalyticsProvider,
            l70.a_2<LoadingListener> loadingListenerProvider,
            l70.a_2<ShortcutRefresher> shortcutRefresherProvider,
            l70.a_2<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider,
            l70.a_2<PlacesAvailabilityProvider> placesAvailabilityProvider,
            l70.a_2<NotificationsProvider> notificationsProvider,
            l70.a_2<SosAnalytics> sosAnalyticsProvider,
            l70.a_2<FriendsAllowance> friendsAllowanceProvider,
            l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider,
            l70.a_2<InviteLinkUseCase> inviteLinkUseCaseProvider,
            l70.a_2<SendInviteMessageAction> sendInviteMessageActionProvider,
            l70.a_2<NetworkSyncAction> networkSyncActionProvider,
            l70.a_2<PlacesAllowance> placesAllowanceProvider,
            l70.a_2<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider,
            l70.a_2<GetActiveGroupStatusUseCase> getActiveGroupStatusUseCaseProvider,
            l70.a_2<ObserveGroups> observeGroupsProvider,
            l70.a_2<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider,
            l70.a_2<SelectGroupById> selectGroupByIdProvider,
            l70.a_2<JoinDialogLauncher> joinDialogLauncherProvider,
            l70.a_2<ResultLauncher> resultLauncherProvider,
            l70.a_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider,
            l70.a_2<PremiumAndProfileZip> premiumAndProfileZipProvider,
            l70.a_2<FragmentLauncher> fragmentLauncherProvider,
            l70.a_2<GroupDialogLauncher> groupDialogLauncherProvider
    ) {
        return new ViewModelFactoryProvider(
                flowNavigatorProvider,
                observePlacesOfActiveGroupProvider,
                compositeItemMapperProvider,
                markerProviderRegistryProvider,
                uniqueEntriesProvider,
                locationFeatureHandlerProvider,
                profileStreamProvider,
                syncGroupLocationsProvider,
                groupMemberLocationsUseCaseProvider,
                resolveProfileProgressProvider,
                mapInfoCountProvider,
                mapInfoCountByTypeUseCaseProvider,
                contactsSourceProvider,
                initialsMapperProvider,
                gpsEnabledSupplierProvider,
                flagRepositoryProvider,
                profileProgressSetActionProvider,
                groupItemsLoaderProvider,
                activeGroupPremiumProvider,
                getActiveGroupIdProvider,
                appUpdaterFunctionProvider,
                placementPromptCheckerProvider,
                permissionCheckSupplierProvider,
                cachedProfileProvider,
                progressViewProvider,
                promoFeatureRepositoryProvider,
                locationPermissionStateProvider,
                contextProvider,
                mapAnalyticsProvider,
                loadingListenerProvider,
                shortcutRefresherProvider,
                profileProgressSubscribeActionProvider,
                placesAvailabilityProvider,
                notificationsProvider,
                sosAnalyticsProvider,
                friendsAllowanceProvider,
                activeGroupNameProvider,
                inviteLinkUseCaseProvider,
                sendInviteMessageActionProvider,
                networkSyncActionProvider,
                placesAllowanceProvider,
                leaveActiveGroupUseCaseProvider,
                getActiveGroupStatusUseCaseProvider,
                observeGroupsProvider,
                observeActiveGroupUseCaseProvider,
                selectGroupByIdProvider,
                joinDialogLauncherProvider,
                resultLauncherProvider,
                checkSuperPremiumSubscriptionProvider,
                premiumAndProfileZipProvider,
                fragmentLauncherProvider,
                groupDialogLauncherProvider
        );
    }

    /**
     * Builds the ViewModel from already resolved dependencies. It can therefore be called directly
     * with ready instances and no providers. The parameter named analyst receives the MapAnalytics
     * instance.
     */
    public static ViewModel createViewModel(
            FlowNavigator flowNavigator,
            ObservePlacesOfActiveGroup observePlacesOfActiveGroupUseCase,
            CompositeItemMapper<MarkerModel> compositeItemMapper,
            MarkerProviderRegistry markerProviderRegistry,
            UniqueEntriesProvider uniqueEntriesProvider,
            LocationFeatureHandler locationFeatureHandler,
            ProfileStreamProvider profileStreamProvider,
            SyncGroupLocations syncGroupLocations,
            GroupMemberLocationsUseCase groupMemberLocationsUseCase,
            ResolveProfileProgress resolveProfileProgressUseCase,
            MapInfoCountProvider mapInfoCountProvider,
            MapInfoCountByTypeUseCase mapInfoCountByTypeUseCase,
            ContactsSource contactsSource,
            InitialsMapper initialsMapper,
            GpsEnabledSupplier gpsEnabledSupplier,
            FlagRepositoryProvider flagRepositoryProvider,
            ProfileProgressSetAction profileProgressSetActionUseCase,
            GroupItemsLoader groupItemsLoader,
            ActiveGroupPremium activeGroupPremium,
            GetActiveGroupId getActiveGroupId,
            AppUpdaterFunction appUpdaterFunction,
            PlacementPromptChecker placementPromptChecker,
            PermissionCheckSupplier permissionCheckSupplier,
            CachedProfileProvider cachedProfileProvider,
            ProgressView progressView,
            PromoFeatureRepository promoFeatureRepository,
            LocationPermissionState locationPermissionStateUseCase,
            Context context,
            MapAnalytics analyst,
            LoadingListener loadingListener,
            ShortcutRefresher shortcutRefresherUseCase,
            ProfileProgressSubscribeAction profileProgressSubscribeActionUseCase,
            PlacesAvailabilityProvider placesAvailabilityProvider,
            NotificationsProvider notificationsProviderUseCase,
            SosAnalytics sosAnalytics,
            FriendsAllowance friendsAllowance,
            ActiveGroupNameProvider activeGroupNameProviderUseCase,
            InviteLinkUseCase inviteLinkUseCase,
            SendInviteMessageAction sendInviteMessageActionUseCase,
            NetworkSyncAction networkSyncActionUseCase,
            PlacesAllowance placesAllowance,
            LeaveActiveGroupUseCase leaveActiveGroupUseCase,
            GetActiveGroupStatusUseCase getActiveGroupStatusUseCase,
            ObserveGroups observeGroupsUseCase,
            ObserveActiveGroupUseCase observeActiveGroupUseCase,
            SelectGroupById selectGroupByIdUseCase,
            JoinDialogLauncher joinDialogLauncher,
            ResultLauncher resultLauncher,
            CheckSuperPremiumSubscription checkSuperPremium,
            PremiumAndProfileZip premiumAndProfileUseCase,
            FragmentLauncher fragmentLauncher,
            GroupDialogLauncher groupDialogLauncherUseCase
    ) {
        // Arguments go to MapModule.INSTANCE.createMapViewModel in exactly the parameter order
        // above. The result passes through k70.f_2.e before it is returned.
        return k70.f_2.e(MapModule.INSTANCE.createMapViewModel(
                flowNavigator,
                observePlacesOfActiveGroupUseCase,
                compositeItemMapper,
                markerProviderRegistry,
                uniqueEntriesProvider,
                locationFeatureHandler,
                profileStreamProvider,
                syncGroupLocations,
                groupMemberLocationsUseCase,
                resolveProfileProgressUseCase,
                mapInfoCountProvider,
                mapInfoCountByTypeUseCase,
                contactsSource,
                initialsMapper,
                gpsEnabledSupplier,
                flagRepositoryProvider,
                profileProgressSetActionUseCase,
                groupItemsLoader,
                activeGroupPremium,
                getActiveGroupId,
                appUpdaterFunction,
                placementPromptChecker,
                permissionCheckSupplier,
                cachedProfileProvider,
                progressView,
                promoFeatureRepository,
                locationPermissionStateUseCase,
                context,
                analyst,
                loadingListener,
                shortcutRefresherUseCase,
                profileProgressSubscribeActionUseCase,
                placesAvailabilityProvider,
                notificationsProviderUseCase,
                sosAnalytics,
                friendsAllowance,
                activeGroupNameProviderUseCase,
                inviteLinkUseCase,
                sendInviteMessageActionUseCase,
                networkSyncActionUseCase,
                placesAllowance,
                leaveActiveGroupUseCase,
                getActiveGroupStatusUseCase,
                observeGroupsUseCase,
                observeActiveGroupUseCase,
                selectGroupByIdUseCase,
                joinDialogLauncher,
                resultLauncher,
                checkSuperPremium,
                premiumAndProfileUseCase,
                fragmentLauncher,
                groupDialogLauncherUseCase
        ));
    }

    /**
     * Each call resolves every provider again and builds a fresh ViewModel. Nothing from an
     * earlier call is kept in this class. Whether a dependency instance is shared between calls
     * depends only on the provider that was passed in.
     */
    @Override
    public ViewModel get() {
        // Java evaluates these arguments left to right, so all 52 get() calls finish before
        // createViewModel runs. If one of them throws, no ViewModel is built and the providers
        // after it are not called.
        return createViewModel(
                flowNavigatorProvider.get(),
                observePlacesOfActiveGroupProvider.get(),
                compositeItemMapperProvider.get(),
                markerProviderRegistryProvider.get(),
                uniqueEntriesProvider.get(),
                locationFeatureHandlerProvider.get(),
                profileStreamProvider.get(),
                syncGroupLocationsProvider.get(),
                groupMemberLocationsUseCaseProvider.get(),
                resolveProfileProgressProvider.get(),
                mapInfoCountProvider.get(),
                mapInfoCountByTypeUseCaseProvider.get(),
                contactsSourceProvider.get(),
                initialsMapperProvider.get(),
                gpsEnabledSupplierProvider.get(),
                flagRepositoryProvider.get(),
                profileProgressSetActionProvider.get(),
                groupItemsLoaderProvider.get(),
                activeGroupPremiumProvider.get(),
                getActiveGroupIdProvider.get(),
                appUpdaterFunctionProvider.get(),
                placementPromptCheckerProvider.get(),
                permissionCheckSupplierProvider.get(),
                cachedProfileProvider.get(),
                progressViewProvider.get(),
                promoFeatureRepositoryProvider.get(),
                locationPermissionStateProvider.get(),
                contextProvider.get(),
                mapAnalyticsProvider.get(),
                loadingListenerProvider.get(),
                shortcutRefresherProvider.get(),
                profileProgressSubscribeActionProvider.get(),
                placesAvailabilityProvider.get(),
                notificationsProvider.get(),
                sosAnalyticsProvider.get(),
                friendsAllowanceProvider.get(),
                activeGroupNameProvider.get(),
                inviteLinkUseCaseProvider.get(),
                sendInviteMessageActionProvider.get(),
                networkSyncActionProvider.get(),
                placesAllowanceProvider.get(),
                leaveActiveGroupUseCaseProvider.get(),
                getActiveGroupStatusUseCaseProvider.get(),
                observeGroupsProvider.get(),
                observeActiveGroupUseCaseProvider.get(),
                selectGroupByIdProvider.get(),
                joinDialogLauncherProvider.get(),
                resultLauncherProvider.get(),
                checkSuperPremiumSubscriptionProvider.get(),
                premiumAndProfileZipProvider.get(),
                fragmentLauncherProvider.get(),
                groupDialogLauncherProvider.get()
        );
    }
}
