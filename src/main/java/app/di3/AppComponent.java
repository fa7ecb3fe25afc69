/*
 * Wires the invite screen's ViewModel from one InviteDependencies object. The Builder takes that
 * object, and build() creates ComponentImpl. Its initialize step makes small provider classes that
 * read each outside dependency from InviteDependencies, combines them through the use-case
 * factories, and feeds seventeen of the results into HandlerProvider. That last provider is
 * wrapped in DoubleCheck and exposed through getViewModelFactory as the single entry of a map
 * keyed by InvitePresenter.class. Wiring calls no accessor on InviteDependencies; values are
 * fetched only when some provider's get() runs.
 */
package app.di3;

import analytics.Analyst;
import analytics.invite.InviteAnalytics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.InitialsMapperFactory;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.ServiceBundleFactory;
import app.di.factories.LinkHelper;
import app.flow.ScreenRouting;
import app.groups.GetActiveGroup;
import app.groups.SessionStateFactory;
import app.groups.CbDispatcher;
import app.groups.RenderStateFactory;
import app.groups.ModelFactory;
import app.groups.GetActiveGroupId;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.ScreenStateFactory;
import app.groups.OtherGroupMembersProvider;
import app.groups.ConfigSessionFactory;
import app.groups.RefreshGroupsCompletable;
import app.groups.ReportFactory;
import app.groups.RemoveGroupMember;
import app.groups.SyncStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.ParserStateFactory;
import app.groups.SelectGroupById;
import app.groups.NetworkStateFactory;
import app.groups.data.GroupRepository;
import app.groups.mapping.FriendsListMapper;
import app.invite13.InviteFlowFactory;
import app.rxadapter.InvitePresenter;
import app.limits.ActiveGroupPremium;
import app.limits.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.FriendsAllowance;
import app.limits.FriendsAllowanceFactory;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumAndProfileZipFactory;
import app.mvi.LoadingListener;
import app.mvi.ViewModelProviderFactory;
import app.network4.NetworkConnectivityChecker;
import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ClearProfileCacheIfMissing;
import app.profile.ClearProfileCacheIfMissingFactory;
import app.di9.ProfileStreamProvider;
import app.profile.ProfileStreamProviderFactory;
import app.di9.ProfileWithCacheFallbackAlt;
import app.di9.CacheModuleHolder;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteLinkProviderFactory;
import app.di9.SendInviteMessageAction;
import app.di9.SendInviteMessageActionFactory;
import app.profile.data.UserDataCleaner;
import app.profile.data.UserProfileRepository;
import app.promo8.PromoFeatureRepository;
import app.purchase2.PurchaseStore;
import app.invite8.InviteService;
import app.network4.NetworkConnectivityChecker;

import java.util.Collections;
import java.util.Map;

/**
 * Has no fields; builder() is where every new graph starts.
 */
public final class AppComponent {
    /**
     * Each call returns a fresh Builder, and each build() then yields a separate graph with its
     * own cached ViewModel provider.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until setModule is called; build() refuses to proceed without it.
         */
        private InviteDependencies inviteDependencies;

        private Builder() {}

        /**
         * checkBuilderRequirement throws IllegalStateException if setModule was never called.
         * Calling build() twice gives two independent components that share the same
         * InviteDependencies.
         */
        public ViewModelFactoryHolder build() {
            dagger.internal.Preconditions.checkBuilderRequirement(inviteDependencies, InviteDependencies.class);
            return new ComponentImpl(inviteDependencies);
        }

        /**
         * Rejects null at once with NullPointerException, and a second call replaces the first
         * value. Returns this so calls can be chained.
         */
        public Builder setModule(InviteDependencies module) {
            inviteDependencies = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Every provider field is assigned in initialize and never reassigned afterwards.
     */
    private static final class ComponentImpl implements ViewModelFactoryHolder {
        private dagger.internal.Provider<Analyst> analystProvider;
        private dagger.internal.Provider<InviteAnalytics> inviteAnalyticsProvider;
        private dagger.internal.Provider<LoadingListener> loadingListenerProvider;
        private dagger.internal.Provider<RemoveGroupMember> removeGroupMemberProvider;
        private dagger.internal.Provider<UserDataCleaner> userDataCleanerProvider;
        private dagger.internal.Provider<SendInviteMessageAction> sendInviteMessageActionProvider;
        private dagger.internal.Provider<SendInviteLinkProvider> sendInviteLinkProviderProvider;
        /**
         * Typed GetActiveGroupId though named modelFactory. ModelFactory builds it from
         * getActiveGroupProvider, and it reaches HandlerProvider under the same name.
         */
        private dagger.internal.Provider<GetActiveGroupId> modelFactoryProvider;
        private dagger.internal.Provider<CachedProfileProvider> cachedProfileProviderProvider;
        private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackProvider;
        private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;
        /**
         * Declared as Provider<ViewModel> because that is the value type viewModelProviderMap puts
         * into its map.
         */
        private dagger.internal.Provider<ViewModel> inviteViewModelProvider;
        private dagger.internal.Provider<ScreenRouting> screenRoutingProvider;
        private dagger.internal.Provider<InviteFlowFactory> inviteFlowFactoryProvider;
        private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;
        private dagger.internal.Provider<LinkHelper> linkHelperProvider;
        private dagger.internal.Provider<GroupRepository> groupRepositoryProvider;
        private dagger.internal.Provider<SelectGroupById> selectGroupByIdProvider;
        private dagger.internal.Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;
        private dagger.internal.Provider<GetActiveGroup> getActiveGroupProvider;
        private dagger.internal.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider;
        private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;
        private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;
        private dagger.internal.Provider<ActiveGroupPremium> activeGroupPremiumProvider;
        private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;
        private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;
        private dagger.internal.Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider;
        private dagger.internal.Provider<FriendsAllowance> friendsAllowanceProvider;
        private dagger.internal.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;
        private dagger.internal.Provider<CbDispatcher> groupsDispatcherProvider;
        private dagger.internal.Provider<FriendsListMapper> friendsListMapperProvider;
        private dagger.internal.Provider<ProfileStreamProvider> profileStreamProviderProvider;
        private dagger.internal.Provider<ClearProfileCacheIfMissing> clearProfileCacheIfMissingProvider;
        private dagger.internal.Provider<RefreshGroupsCompletable> refreshGroupsCompletableProvider;
        /**
         * Same type and same getAnalytics() accessor as networkConnectivityCheckerProvider; this
         * one is the source for networkAvailabilitySourceProvider.
         */
        private dagger.internal.Provider<NetworkConnectivityChecker> syncManagerProvider;
        private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;
        private dagger.internal.Provider<NetworkSyncAction> networkSyncActionProvider;
        private final ComponentImpl componentImpl = this;

        /**
         * Everything is wired before the constructor returns, so getViewModelFactory can be called
         * straight away.
         */
        private ComponentImpl(InviteDependencies inviteDependencies) {
            initialize(inviteDependencies);
        }

        /**
         * Order matters here. Each create call keeps the provider objects it receives, so every
         * provider must already be assigned when it is passed on. A field that is still null would
         * be stored as null and would fail only at the first get(). For example,
         * NetworkStateFactory.create needs groupRepositoryProvider from the step just before it.
         */
        private void initialize(InviteDependencies inviteDependencies) {
            // These leaf providers only hold InviteDependencies; building them reads nothing from
            // it.
            screenRoutingProvider = new ScreenRoutingProvider(inviteDependencies);
            inviteFlowFactoryProvider = new InviteFlowFactoryProvider(inviteDependencies);
            purchaseStoreProvider = new PurchaseStoreProvider(inviteDependencies);
            linkHelperProvider = new LinkHelperProvider(inviteDependencies);
            // This provider is handed to six factories below. Each gets the same provider object,
            // but it caches nothing, so every get() asks getAvatarProvider() again.
            groupRepositoryProvider = new GroupRepositoryProvider(inviteDependencies);
            selectGroupByIdProvider = NetworkStateFactory.create(groupRepositoryProvider);
            // Depends on the two providers assigned just above, and is reused by both
            // SessionStateFactory and ScreenStateFactory.
            selectActiveGroupUseCaseProvider =
                    ParserStateFactory.create(groupRepositoryProvider, selectGroupByIdProvider);
            // getActiveGroupProvider feeds four consumers: ServiceBundleFactory,
            // ActiveGroupPremiumFactory, ConfigSessionFactory and ModelFactory.
            getActiveGroupProvider = SessionStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            // InviteServiceProvider is created inline and not kept in a field, since this is the
            // only place it is used.
            inviteLinkUseCaseProvider =
                    ServiceBundleFactory.create(new InviteServiceProvider(inviteDependencies), linkHelperProvider, getActiveGroupProvider);
            promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(inviteDependencies);
            checkSuperPremiumSubscriptionProvider =
                    CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
            activeGroupPremiumProvider =
                    ActiveGroupPremiumFactory.create(checkSuperPremiumSubscriptionProvider, getActiveGroupProvider);
            networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(inviteDependencies);
            // Reads getGroupUseCase() on each get(); this one provider is shared by six factories
            // below.
            userProfileRepositoryProvider = new UserProfileRepositoryProvider(inviteDependencies);
            otherGroupMembersProviderProvider =
                    ConfigSessionFactory.create(getActiveGroupProvider, userProfileRepositoryProvider);
            // All three inputs must already be assigned, and they are, on the lines above.
            friendsAllowanceProvider = FriendsAllowanceFactory.create(activeGroupPremiumProvider,
                    promoFeatureRepositoryProvider, otherGroupMembersProviderProvider);
            observeActiveGroupUseCaseProvider =
                    ScreenStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            groupsDispatcherProvider =
                    RenderStateFactory.create(observeActiveGroupUseCaseProvider, userProfileRepositoryProvider);
            // InitialsMapperFactory.create() takes no inputs; CacheProvider then turns its result
            // into the FriendsListMapper through InviteModule.
            friendsListMapperProvider = CacheProvider.create(InitialsMapperFactory.create());
            profileStreamProviderProvider = ProfileStreamProviderFactory.create(userProfileRepositoryProvider);
            clearProfileCacheIfMissingProvider = ClearProfileCacheIfMissingFactory.create(userProfileRepositoryProvider);
            refreshGroupsCompletableProvider = ReportFactory.create(groupRepositoryProvider);
            // Reads getAnalytics() like networkConnectivityCheckerProvider. The next two lines
            // build the availability source on top of it, then the sync action on top of that.
            syncManagerProvider = new SyncManagerProvider(inviteDependencies);
            networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(syncManagerProvider);
            networkSyncActionProvider = NetworkSyncActionFactory.create(networkAvailabilitySourceProvider);
            analystProvider = new AnalystProvider(inviteDependencies);
            // StoreProvider turns each Analyst it receives into InviteAnalytics through
            // InviteModule.
            inviteAnalyticsProvider = StoreProvider.create(analystProvider);
            loadingListenerProvider = new LoadingListenerProvider(inviteDependencies);
            removeGroupMemberProvider = SyncStateFactory.create(groupRepositoryProvider);
            userDataCleanerProvider = new UserDataCleanerProvider(inviteDependencies);
            // Both invite senders are built from the same userDataCleanerProvider, which reads
            // getLocationCoordinator().
            sendInviteMessageActionProvider = SendInviteMessageActionFactory.create(userDataCleanerProvider);
            sendInviteLinkProviderProvider = SendInviteLinkProviderFactory.create(userDataCleanerProvider);
            modelFactoryProvider = ModelFactory.create(getActiveGroupProvider);
            cachedProfileProviderProvider = PreferencesModule.create(userProfileRepositoryProvider);
            // Needs userProfileRepositoryProvider and cachedProfileProviderProvider, the latter
            // assigned on the line above.
            profileWithCacheFallbackProvider =
                    CacheModuleHolder.create(userProfileRepositoryProvider, cachedProfileProviderProvider);
            // Reuses checkSuperPremiumSubscriptionProvider together with the cache-fallback
            // profile provider from the line above.
            premiumAndProfileZipProvider =
                    PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackProvider);
            // This comes last because it takes 17 providers that must all be set already. Only
            // this provider passes through dagger.internal.DoubleCheck.c. The argument order must match
            // HandlerProvider.create. Because every type differs, a swap fails to compile.
            inviteViewModelProvider = dagger.internal.DoubleCheck.provider(HandlerProvider.create(screenRoutingProvider, inviteFlowFactoryProvider,
                    inviteLinkUseCaseProvider, friendsAllowanceProvider, groupsDispatcherProvider,
                    friendsListMapperProvider, profileStreamProviderProvider, clearProfileCacheIfMissingProvider,
                    refreshGroupsCompletableProvider, networkSyncActionProvider, inviteAnalyticsProvider,
                    loadingListenerProvider, removeGroupMemberProvider, sendInviteMessageActionProvider,
                    sendInviteLinkProviderProvider, modelFactoryProvider, premiumAndProfileZipProvider));
        }

        /**
         * The map has exactly one entry, keyed by InvitePresenter.class, and
         * Collections.singletonMap makes it immutable.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviderMap() {
            return Collections.singletonMap(InvitePresenter.class, inviteViewModelProvider);
        }

        /**
         * Builds a new factory on each call, but every one wraps the same inviteViewModelProvider,
         * whose DoubleCheck wrapper returns the instance made on its first get().
         */
        private ViewModelProviderFactory viewModelFactory() {
            return new ViewModelProviderFactory(viewModelProviderMap());
        }

        @Override
        public ViewModelProvider.Factory getViewModelFactory() {
            return viewModelFactory();
        }

        /**
         * Each get() calls inviteDependencies.screenRouting() again and passes the result through
         * dagger.internal.Preconditions.d. Nothing is stored here, and the sibling classes below follow the same
         * pattern.
         */
        private static final class ScreenRoutingProvider implements dagger.internal.Provider<ScreenRouting> {
            private final InviteDependencies inviteDependencies;

            ScreenRoutingProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public ScreenRouting get() {
                // Only HandlerProvider consumes this ScreenRouting. A null from getFlowRouter()
                // surfaces as NullPointerException at this call.
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getFlowRouter());
            }
        }

        /**
         * Reads getInviteNavigation(); its only consumer is HandlerProvider.
         */
        private static final class InviteFlowFactoryProvider implements dagger.internal.Provider<InviteFlowFactory> {
            private final InviteDependencies inviteDependencies;

            InviteFlowFactoryProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public InviteFlowFactory get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getInviteNavigation());
            }
        }

        /**
         * Reads getSettingsProvider(); its sole consumer is CheckSuperPremiumSubscriptionFactory.
         */
        private static final class PurchaseStoreProvider implements dagger.internal.Provider<PurchaseStore> {
            private final InviteDependencies inviteDependencies;

            PurchaseStoreProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public PurchaseStore get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getSettingsProvider());
            }
        }

        /**
         * Feeds InviteLinkUseCaseFactory only: the InviteService comes from navigationStore.
         */
        private static final class InviteServiceProvider implements dagger.internal.Provider<InviteService> {
            private final InviteDependencies inviteDependencies;

            InviteServiceProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public InviteService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getNavigationStore());
            }
        }

        /**
         * Reads getInviteSharer(); it goes to ServiceBundleFactory alongside the invite service
         * and the active-group provider.
         */
        private static final class LinkHelperProvider implements dagger.internal.Provider<LinkHelper> {
            private final InviteDependencies inviteDependencies;

            LinkHelperProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public LinkHelper get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getInviteSharer());
            }
        }

        /**
         * Reads getAvatarProvider() and serves it as the GroupRepository for every group factory
         * in initialize.
         */
        private static final class GroupRepositoryProvider implements dagger.internal.Provider<GroupRepository> {
            private final InviteDependencies inviteDependencies;

            GroupRepositoryProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public GroupRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getAvatarProvider());
            }
        }

        /**
         * Reads getRemoteConfig(); used only by FriendsAllowanceFactory.
         */
        private static final class PromoFeatureRepositoryProvider implements dagger.internal.Provider<PromoFeatureRepository> {
            private final InviteDependencies inviteDependencies;

            PromoFeatureRepositoryProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getRemoteConfig());
            }
        }

        /**
         * Reads getAnalytics(), the same accessor SyncManagerProvider uses, so both return
         * whatever that method gives at the moment of each get().
         */
        private static final class NetworkConnectivityCheckerProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
            private final InviteDependencies inviteDependencies;

            NetworkConnectivityCheckerProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getAnalytics());
            }
        }

        private static final class UserProfileRepositoryProvider implements dagger.internal.Provider<UserProfileRepository> {
            private final InviteDependencies inviteDependencies;

            UserProfileRepositoryProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public UserProfileRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getGroupUseCase());
            }
        }

        /**
         * Second reader of getAnalytics(); it feeds NetworkAvailabilitySourceFactory.
         */
        private static final class SyncManagerProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
            private final InviteDependencies inviteDependencies;

            SyncManagerProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getAnalytics());
            }
        }

        /**
         * Reads getAnalyst2(); StoreProvider is its consumer.
         */
        private static final class AnalystProvider implements dagger.internal.Provider<Analyst> {
            private final InviteDependencies inviteDependencies;

            AnalystProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public Analyst get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getAnalyst2());
            }
        }

        /**
         * Reads getLoadingConsumer3(), which goes straight to HandlerProvider.
         */
        private static final class LoadingListenerProvider implements dagger.internal.Provider<LoadingListener> {
            private final InviteDependencies inviteDependencies;

            LoadingListenerProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public LoadingListener get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getLoadingConsumer3());
            }
        }

        /**
         * Reads getLocationCoordinator() and serves it as the UserDataCleaner for both invite
         * sender factories.
         */
        private static final class UserDataCleanerProvider implements dagger.internal.Provider<UserDataCleaner> {
            private final InviteDependencies inviteDependencies;

            UserDataCleanerProvider(InviteDependencies inviteDependencies) {
                this.inviteDependencies = inviteDependencies;
            }

            @Override
            public UserDataCleaner get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(inviteDependencies.getLocationCoordinator());
            }
        }
    }
}
