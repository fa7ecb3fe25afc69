/*
 * Produces a ViewModel from fifty-two dependencies, each kept as a javax.inject.Provider in one
 * fixed order. That order is shared by the fields, the constructor, create, createViewModel and
 * the argument list in get(). Each get() resolves every provider again, so any sharing of the
 * result or its parts depends on what those providers return. createViewModel forwards the values
 * unchanged and throws NullPointerException if the module returns null.
 */
package app.map;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.flow.FlowNavigator;
import app.groups.ObservePlacesOfActiveGroup;
import app.mapping2.CompositeItemMapper;
import app.map6.MarkerModel;
import app.avatar.MarkerProviderRegistry;
import app.dashboard.IsNewIntroFlowEnabledUseCase;
import app.locationsetup.LocationFeatureHandler;
import app.di9.ProfileStreamProvider;
import app.dashboard.SyncGroupLocations;
import app.dashboard.GroupMemberLocationsUseCase;
import app.dashboard.ResolveProfileProgress;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.MapInfoCountByTypeUseCase;
import app.navigation.ContactsSource;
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
 * from app.component2.MapModule2.INSTANCE.createMapViewModel.
 */
public final class ViewModelFactoryProvider implements dagger.internal.Factory<ViewModel> {

    /**
     * Resolved first in get(); its value becomes createViewModel's flowNavigator argument.
     */
    private final javax.inject.Provider<FlowNavigator> flowNavigatorProvider;

    /**
     * Second slot; the matching createViewModel parameter is named
     * observePlacesOfActiveGroupUseCase.
     */
    private final javax.inject.Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider;

    /**
     * The type argument is fixed to MarkerModel, so only a provider of a mapper for that item type
     * fits this third slot.
     */
    private final javax.inject.Provider<CompositeItemMapper<MarkerModel>> compositeItemMapperProvider;

    /**
     * Fourth slot, passed on as markerProviderRegistry.
     */
    private final javax.inject.Provider<MarkerProviderRegistry> markerProviderRegistryProvider;

    /**
     * Holds the IsNewIntroFlowEnabledUseCase provider under the name uniqueEntriesProvider, and
     * createViewModel keeps that name for the resolved value in fifth position.
     */
    private final javax.inject.Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProvider;

    /**
     * Sixth slot, passed on as locationFeatureHandler.
     */
    private final javax.inject.Provider<LocationFeatureHandler> locationFeatureHandlerProvider;

    /**
     * Its product is itself a ProfileStreamProvider object, which get() passes on as the seventh
     * argument.
     */
    private final javax.inject.Provider<ProfileStreamProvider> profileStreamProvider;

    /**
     * Eighth slot, passed on as syncGroupLocations.
     */
    private final javax.inject.Provider<SyncGroupLocations> syncGroupLocationsProvider;

    /**
     * Ninth slot, passed on as groupMemberLocationsUseCase.
     */
    private final javax.inject.Provider<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider;

    /**
     * Tenth slot; the value is received as resolveProfileProgressUseCase.
     */
    private final javax.inject.Provider<ResolveProfileProgress> resolveProfileProgressProvider;

    /**
     * Yields a MapInfoCountProvider object as the eleventh argument, separate from the
     * MapInfoCountByTypeUseCase in the next slot.
     */
    private final javax.inject.Provider<MapInfoCountProvider> mapInfoCountProvider;

    /**
     * Twelfth slot, passed on as mapInfoCountByTypeUseCase.
     */
    private final javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider;

    /**
     * Thirteenth slot, passed on as contactsSource.
     */
    private final javax.inject.Provider<ContactsSource> contactsSourceProvider;

    /**
     * Fourteenth slot, passed on as initialsMapper.
     */
    private final javax.inject.Provider<InitialsMapper> initialsMapperProvider;

    /**
     * Fifteenth slot, passed on as gpsEnabledSupplier.
     */
    private final javax.inject.Provider<GpsEnabledSupplier> gpsEnabledSupplierProvider;

    /**
     * Yields a FlagRepositoryProvider object, and createViewModel's sixteenth parameter reuses the
     * name flagRepositoryProvider for that instance.
     */
    private final javax.inject.Provider<FlagRepositoryProvider> flagRepositoryProvider;

    /**
     * Seventeenth slot, received as profileProgressSetActionUseCase.
     */
    private final javax.inject.Provider<ProfileProgressSetAction> profileProgressSetActionProvider;

    /**
     * Eighteenth slot, passed on as groupItemsLoader.
     */
    private final javax.inject.Provider<GroupItemsLoader> groupItemsLoaderProvider;

    /**
     * Nineteenth slot, resolved just before getActiveGroupIdProvider.
     */
    private final javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider;

    /**
     * Twentieth slot, passed on as getActiveGroupId.
     */
    private final javax.inject.Provider<GetActiveGroupId> getActiveGroupIdProvider;

    /**
     * Twenty-first slot, passed on as appUpdaterFunction.
     */
    private final javax.inject.Provider<AppUpdaterFunction> appUpdaterFunctionProvider;

    /**
     * Twenty-second slot, passed on as placementPromptChecker.
     */
    private final javax.inject.Provider<PlacementPromptChecker> placementPromptCheckerProvider;

    /**
     * Twenty-third slot, passed on as permissionCheckSupplier.
     */
    private final javax.inject.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider;

    /**
     * Yields a CachedProfileProvider object itself, passed on as the twenty-fourth argument.
     */
    private final javax.inject.Provider<CachedProfileProvider> cachedProfileProvider;

    /**
     * Twenty-fifth slot, passed on as progressView.
     */
    private final javax.inject.Provider<ProgressView> progressViewProvider;

    /**
     * Twenty-sixth slot, passed on as promoFeatureRepository.
     */
    private final javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

    /**
     * Twenty-seventh slot; createViewModel names the value locationPermissionStateUseCase.
     */
    private final javax.inject.Provider<LocationPermissionState> locationPermissionStateProvider;

    /**
     * Android Context in the twenty-eighth slot; whichever instance this provider returns at the
     * moment get() runs is the one passed on.
     */
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Twenty-ninth slot; the resolved MapAnalytics reaches createViewModel under the parameter
     * name analyst.
     */
    private final javax.inject.Provider<MapAnalytics> mapAnalyticsProvider;

    /**
     * Thirtieth slot, passed on as loadingListener.
     */
    private final javax.inject.Provider<LoadingListener> loadingListenerProvider;

    /**
     * Thirty-first slot, received as shortcutRefresherUseCase.
     */
    private final javax.inject.Provider<ShortcutRefresher> shortcutRefresherProvider;

    /**
     * Thirty-second slot, received as profileProgressSubscribeActionUseCase.
     */
    private final javax.inject.Provider<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider;

    /**
     * Yields a PlacesAvailabilityProvider object as the thirty-third argument.
     */
    private final javax.inject.Provider<PlacesAvailabilityProvider> placesAvailabilityProvider;

    /**
     * Yields a NotificationsProvider object; createViewModel calls the thirty-fourth parameter
     * notificationsProviderUseCase.
     */
    private final javax.inject.Provider<NotificationsProvider> notificationsProvider;

    /**
     * Thirty-fifth slot, passed on as sosAnalytics.
     */
    private final javax.inject.Provider<SosAnalytics> sosAnalyticsProvider;

    /**
     * Thirty-sixth slot; FriendsAllowance here and PlacesAllowance in the forty-first slot are
     * separate dependencies with separate providers.
     */
    private final javax.inject.Provider<FriendsAllowance> friendsAllowanceProvider;

    /**
     * Yields an ActiveGroupNameProvider object in the thirty-seventh slot, received as
     * activeGroupNameProviderUseCase.
     */
    private final javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider;

    /**
     * Thirty-eighth slot, passed on as inviteLinkUseCase.
     */
    private final javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider;

    /**
     * Thirty-ninth slot, received as sendInviteMessageActionUseCase.
     */
    private final javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider;

    /**
     * Fortieth slot, received as networkSyncActionUseCase.
     */
    private final javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider;

    /**
     * Forty-first slot, passed on as placesAllowance.
     */
    private final javax.inject.Provider<PlacesAllowance> placesAllowanceProvider;

    /**
     * Forty-second slot, passed on as leaveActiveGroupUseCase.
     */
    private final javax.inject.Provider<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider;

    /**
     * Forty-third slot, passed on as getActiveGroupStatusUseCase.
     */
    private final javax.inject.Provider<GetActiveGroupStatusUseCase> getActiveGroupStatusUseCaseProvider;

    /**
     * Forty-fourth slot, received as observeGroupsUseCase; the ObserveActiveGroupUseCase in the
     * next slot is a different type.
     */
    private final javax.inject.Provider<ObserveGroups> observeGroupsProvider;

    /**
     * Forty-fifth slot, passed on as observeActiveGroupUseCase.
     */
    private final javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

    /**
     * Forty-sixth slot, received as selectGroupByIdUseCase.
     */
    private final javax.inject.Provider<SelectGroupById> selectGroupByIdProvider;

    /**
     * Forty-seventh slot, passed on as joinDialogLauncher.
     */
    private final javax.inject.Provider<JoinDialogLauncher> joinDialogLauncherProvider;

    /**
     * Forty-eighth slot, passed on as resultLauncher.
     */
    private final javax.inject.Provider<ResultLauncher> resultLauncherProvider;

    /**
     * Forty-ninth slot; createViewModel shortens the parameter name to checkSuperPremium.
     */
    private final javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    /**
     * Fiftieth slot, received as premiumAndProfileUseCase.
     */
    private final javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    /**
     * Fifty-first slot, passed on as fragmentLauncher.
     */
    private final javax.inject.Provider<FragmentLauncher> fragmentLauncherProvider;

    /**
     * Last of the fifty-two slots, received as groupDialogLauncherUseCase, so it is the final
     * provider get() resolves.
     */
    private final javax.inject.Provider<GroupDialogLauncher> groupDialogLauncherProvider;

    /**
     * Accepts a null provider without complaint. The failure comes later, as a
     * NullPointerException, when get() calls that provider's get().
     */
    public ViewModelFactoryProvider(
            javax.inject.Provider<FlowNavigator> flowNavigatorProvider,
            javax.inject.Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
            javax.inject.Provider<CompositeItemMapper<MarkerModel>> compositeItemMapperProvider,
            javax.inject.Provider<MarkerProviderRegistry> markerProviderRegistryProvider,
            javax.inject.Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProvider,
            javax.inject.Provider<LocationFeatureHandler> locationFeatureHandlerProvider,
            javax.inject.Provider<ProfileStreamProvider> profileStreamProvider,
            javax.inject.Provider<SyncGroupLocations> syncGroupLocationsProvider,
            javax.inject.Provider<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider,
            javax.inject.Provider<ResolveProfileProgress> resolveProfileProgressProvider,
            javax.inject.Provider<MapInfoCountProvider> mapInfoCountProvider,
            javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
            javax.inject.Provider<ContactsSource> contactsSourceProvider,
            javax.inject.Provider<InitialsMapper> initialsMapperProvider,
            javax.inject.Provider<GpsEnabledSupplier> gpsEnabledSupplierProvider,
            javax.inject.Provider<FlagRepositoryProvider> flagRepositoryProvider,
            javax.inject.Provider<ProfileProgressSetAction> profileProgressSetActionProvider,
            javax.inject.Provider<GroupItemsLoader> groupItemsLoaderProvider,
            javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider,
            javax.inject.Provider<GetActiveGroupId> getActiveGroupIdProvider,
            javax.inject.Provider<AppUpdaterFunction> appUpdaterFunctionProvider,
            javax.inject.Provider<PlacementPromptChecker> placementPromptCheckerProvider,
            javax.inject.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider,
            javax.inject.Provider<CachedProfileProvider> cachedProfileProvider,
            javax.inject.Provider<ProgressView> progressViewProvider,
            javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
            javax.inject.Provider<LocationPermissionState> locationPermissionStateProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<MapAnalytics> mapAnalyticsProvider,
            javax.inject.Provider<LoadingListener> loadingListenerProvider,
            javax.inject.Provider<ShortcutRefresher> shortcutRefresherProvider,
            javax.inject.Provider<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider,
            javax.inject.Provider<PlacesAvailabilityProvider> placesAvailabilityProvider,
            javax.inject.Provider<NotificationsProvider> notificationsProvider,
            javax.inject.Provider<SosAnalytics> sosAnalyticsProvider,
            javax.inject.Provider<FriendsAllowance> friendsAllowanceProvider,
            javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider,
            javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider,
            javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider,
            javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider,
            javax.inject.Provider<PlacesAllowance> placesAllowanceProvider,
            javax.inject.Provider<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider,
            javax.inject.Provider<GetActiveGroupStatusUseCase> getActiveGroupStatusUseCaseProvider,
            javax.inject.Provider<ObserveGroups> observeGroupsProvider,
            javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider,
            javax.inject.Provider<SelectGroupById> selectGroupByIdProvider,
            javax.inject.Provider<JoinDialogLauncher> joinDialogLauncherProvider,
            javax.inject.Provider<ResultLauncher> resultLauncherProvider,
            javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider,
            javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider,
            javax.inject.Provider<FragmentLauncher> fragmentLauncherProvider,
            javax.inject.Provider<GroupDialogLauncher> groupDialogLauncherProvider
    ) {
        // Assignments follow parameter order. A new dependency needs a field, a constructor
        // parameter, a create parameter, a createViewModel parameter and a get() argument, all at
        // the same position. Each declared type appears only once in the list, so the type is the
        // quickest check when matching an argument to its slot.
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

    public static ViewModelFactoryProvider create(
            javax.inject.Provider<FlowNavigator> flowNavigatorProvider,
            javax.inject.Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider,
            javax.inject.Provider<CompositeItemMapper<MarkerModel>> compositeItemMapperProvider,
            javax.inject.Provider<MarkerProviderRegistry> markerProviderRegistryProvider,
            javax.inject.Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProvider,
            javax.inject.Provider<LocationFeatureHandler> locationFeatureHandlerProvider,
            javax.inject.Provider<ProfileStreamProvider> profileStreamProvider,
            javax.inject.Provider<SyncGroupLocations> syncGroupLocationsProvider,
            javax.inject.Provider<GroupMemberLocationsUseCase> groupMemberLocationsUseCaseProvider,
            javax.inject.Provider<ResolveProfileProgress> resolveProfileProgressProvider,
            javax.inject.Provider<MapInfoCountProvider> mapInfoCountProvider,
            javax.inject.Provider<MapInfoCountByTypeUseCase> mapInfoCountByTypeUseCaseProvider,
            javax.inject.Provider<ContactsSource> contactsSourceProvider,
            javax.inject.Provider<InitialsMapper> initialsMapperProvider,
            javax.inject.Provider<GpsEnabledSupplier> gpsEnabledSupplierProvider,
            javax.inject.Provider<FlagRepositoryProvider> flagRepositoryProvider,
            javax.inject.Provider<ProfileProgressSetAction> profileProgressSetActionProvider,
            javax.inject.Provider<GroupItemsLoader> groupItemsLoaderProvider,
            javax.inject.Provider<ActiveGroupPremium> activeGroupPremiumProvider,
            javax.inject.Provider<GetActiveGroupId> getActiveGroupIdProvider,
            javax.inject.Provider<AppUpdaterFunction> appUpdaterFunctionProvider,
            javax.inject.Provider<PlacementPromptChecker> placementPromptCheckerProvider,
            javax.inject.Provider<PermissionCheckSupplier> permissionCheckSupplierProvider,
            javax.inject.Provider<CachedProfileProvider> cachedProfileProvider,
            javax.inject.Provider<ProgressView> progressViewProvider,
            javax.inject.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider,
            javax.inject.Provider<LocationPermissionState> locationPermissionStateProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<MapAnalytics> mapAnalyticsProvider,
            javax.inject.Provider<LoadingListener> loadingListenerProvider,
            javax.inject.Provider<ShortcutRefresher> shortcutRefresherProvider,
            javax.inject.Provider<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider,
            javax.inject.Provider<PlacesAvailabilityProvider> placesAvailabilityProvider,
            javax.inject.Provider<NotificationsProvider> notificationsProvider,
            javax.inject.Provider<SosAnalytics> sosAnalyticsProvider,
            javax.inject.Provider<FriendsAllowance> friendsAllowanceProvider,
            javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider,
            javax.inject.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider,
            javax.inject.Provider<SendInviteMessageAction> sendInviteMessageActionProvider,
            javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider,
            javax.inject.Provider<PlacesAllowance> placesAllowanceProvider,
            javax.inject.Provider<LeaveActiveGroupUseCase> leaveActiveGroupUseCaseProvider,
            javax.inject.Provider<GetActiveGroupStatusUseCase> getActiveGroupStatusUseCaseProvider,
            javax.inject.Provider<ObserveGroups> observeGroupsProvider,
            javax.inject.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider,
            javax.inject.Provider<SelectGroupById> selectGroupByIdProvider,
            javax.inject.Provider<JoinDialogLauncher> joinDialogLauncherProvider,
            javax.inject.Provider<ResultLauncher> resultLauncherProvider,
            javax.inject.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider,
            javax.inject.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider,
            javax.inject.Provider<FragmentLauncher> fragmentLauncherProvider,
            javax.inject.Provider<GroupDialogLauncher> groupDialogLauncherProvider
    ) {
        // Passes every argument straight through in declaration order; no provider is resolved,
        // wrapped or checked here.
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
     * Takes resolved instances rather than providers, so code that already holds plain objects can
     * call it directly. A null argument is forwarded without any check; only a null returned by
     * createMapViewModel is rejected, with NullPointerException.
     */
    public static ViewModel createViewModel(
            FlowNavigator flowNavigator,
            ObservePlacesOfActiveGroup observePlacesOfActiveGroupUseCase,
            CompositeItemMapper<MarkerModel> compositeItemMapper,
            MarkerProviderRegistry markerProviderRegistry,
            IsNewIntroFlowEnabledUseCase uniqueEntriesProvider,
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
        // Arguments go to app.component2.MapModule2.INSTANCE.createMapViewModel in exactly the parameter order
        // above. The result passes through dagger.internal.Preconditions.e before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.component2.MapModule2.INSTANCE.createMapViewModel(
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
     * Every call resolves all fifty-two providers again and then calls createViewModel once.
     * Whether two calls share dependencies or return the same ViewModel is decided by the
     * providers and the module, not here.
     */
    @Override
    public ViewModel get() {
        // Arguments are evaluated left to right. For example, if contextProvider, the
        // twenty-eighth, throws, the first twenty-seven are already resolved, the remaining
        // twenty-four are never asked, and createViewModel is not called.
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
