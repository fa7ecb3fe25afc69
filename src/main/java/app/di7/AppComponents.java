/*
 * Wires the invite, intro and group-members features together from one AppDependencies object and
 * exposes the results through InviteFlowComponent. Builder collects the dependencies, and build
 * constructs AppComponentImpl, whose constructor runs initialize once to create every provider
 * field. Leaf providers are small nested classes that read one AppDependencies accessor on each
 * get, and factory classes combine those leaves into use cases and view models. The component
 * methods do one of three things: call get on a stored provider, build a ViewModelProviderFactory
 * over a class-keyed map of four ViewModel providers, or build an object on each call, mostly from
 * AppDependencies values read at that moment.
 */
package app.di7;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analyst;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.InitialsMapperFactory;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.contact.ContactConverter;
import app.contacts2.ContactProviderSupplier;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.SendInviteUseCase;
import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteLinkProviderFactory;
import app.di9.SendInviteMessageAction;
import app.flow.ScreenRouting;
import app.groups.CbDispatcher;
import app.groups.ConfigSessionFactory;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupId;
import app.groups.GetActiveGroupNameOrDefault;
import app.groups.ModelFactory;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.OtherGroupMembersProvider;
import app.groups.ParserStateFactory;
import app.groups.RenderStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.SelectGroupById;
import app.groups.data.GroupRepository;
import app.groups3.GroupMembersViewModel;
import app.groups3.InviteCodeViewModel;
import app.intro.flow.InviteFlowPresenter;
import app.intro.flow.IntroFlowPresenter;
import app.invite.analytics2.GroupInviteAnalytics;
import app.invite.analytics3.InviteCodeAnalyticsHandler;
import app.invite11.NewsHandler;
import invite2.InviteCodePresenterFactory;
import app.invite4.InviteCodePresenter;
import app.invite5.FlowNewsConsumer;
import app.invite6.ActiveGroupNameProvider;
import app.invite6.ActiveGroupNameProviderFactory;
import app.invite6.InviteCodeResolver;
import app.invite6.InviteCodeResolverFactory;
import app.invite6.JoinGroupByInviteCode;
import app.invite6.JoinGroupByInviteCodeFactory;
import app.invite8.InviteService;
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
import app.news.NewsOfferMapper;
import app.profile.data.UserDataCleaner;
import app.profile.data.UserProfileRepository;
import app.promo8.PromoFeatureRepository;
import app.purchase2.PurchaseStore;
import invitecode.InviteCodeAnalyticsConsumer;
import invites.InviteLookup;
import invite4.InviteViewModel;
import joincode.ScreenFactory;

import java.util.Map;

public final class AppComponents {

    /**
     * Each call returns a new Builder with no dependencies set, so appModule must be called on it
     * before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until appModule is called, and build checks it before constructing the
         * component.
         */
        private AppDependencies dependencies;

        private Builder() {
        }

        public Builder appModule(AppDependencies appModule) {
            // Rejects a null argument immediately through checkNotNull, so a missing module
            // surfaces here rather than later inside a provider. A second call replaces the
            // earlier value.
            dependencies = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public InviteFlowComponent build() {
            // Fails fast if appModule was never called. Without this check, every leaf provider
            // would hold a null AppDependencies and would only fail when first used.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
            // Each build call creates a separate component with its own providers. Instances
            // memoized by DoubleCheck in one component are therefore not shared with another
            // component built from the same Builder.
            return new AppComponentImpl(dependencies);
        }
    }

    /**
     * Implements every InviteFlowComponent method below. All provider state is created in
     * initialize and is not reassigned afterwards.
     */
    private static final class AppComponentImpl implements InviteFlowComponent {

        private final AppComponentImpl component = this;

        /**
         * This field and the provider fields below are assigned once in initialize. Fields filled
         * with a nested class read AppDependencies lazily, while the others come from factory
         * create calls that capture the providers passed to them.
         */
        private dagger.internal.Provider<InviteLookup> inviteLookupProvider;

        private dagger.internal.Provider<GroupRepository> groupRepositoryProvider;

        private dagger.internal.Provider<SelectGroupById> selectGroupByIdProvider;

        private dagger.internal.Provider<JoinGroupByInviteCode> joinGroupByInviteCodeProvider;

        private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

        private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

        private dagger.internal.Provider<NetworkSyncAction> networkSyncActionProvider;

        private dagger.internal.Provider<com.google.gson.Gson> gsonProvider;

        private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;

        private dagger.internal.Provider<CachedProfileProvider> cachedProfileProvider;

        private dagger.internal.Provider<InviteCodePresenter> inviteCodePresenterProvider;

        private dagger.internal.Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;

        private dagger.internal.Provider<GetActiveGroup> getActiveGroupProvider;

        private dagger.internal.Provider<GetActiveGroupId> getActiveGroupIdProvider;

        private dagger.internal.Provider<ActiveGroupNameProvider> activeGroupNameProvider;

        private dagger.internal.Provider<InviteViewModel> inviteViewModelProvider;

        private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;

        private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

        private dagger.internal.Provider<ActiveGroupPremium> activeGroupPremiumProvider;

        private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

        private dagger.internal.Provider<OtherGroupMembersProvider> otherGroupMembersProvider;

        private dagger.internal.Provider<FriendsAllowance> friendsAllowanceProvider;

        private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

        private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

        private dagger.internal.Provider<InviteCodePresenterFactory> inviteCodePresenterFactoryProvider;

        private dagger.internal.Provider<ScreenRouting> screenRoutingProvider;

        private dagger.internal.Provider<ScreenFactory> screenFactoryProvider;

        private dagger.internal.Provider<InviteLinkUseCase> inviteLinkUseCaseProvider;

        private dagger.internal.Provider<SendInviteMessageAction> sendInviteMessageActionProvider;

        private dagger.internal.Provider<UserDataCleaner> userDataCleanerProvider;

        private dagger.internal.Provider<SendInviteLinkProvider> sendInviteLinkProvider;

        private dagger.internal.Provider<ContactProviderSupplier> contactProviderSupplierProvider;

        private dagger.internal.Provider<SendInviteUseCase> sendInviteUseCaseProvider;

        private dagger.internal.Provider<ContactConverter> contactConverterProvider;

        private dagger.internal.Provider<Analyst> analystProvider;

        private dagger.internal.Provider<GroupInviteAnalytics> groupInviteAnalyticsProvider;

        private dagger.internal.Provider<ViewModel> inviteFlowViewModelProvider;

        private dagger.internal.Provider<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider;

        private dagger.internal.Provider<ProfileProgressStateProvider> profileProgressStateProvider;

        private dagger.internal.Provider<ViewModel> introFlowViewModelProvider;

        private dagger.internal.Provider<InviteService> inviteServiceProvider;

        private dagger.internal.Provider<InviteCodeResolver> inviteCodeResolverProvider;

        private dagger.internal.Provider<ViewModel> inviteCodeViewModelProvider;

        private dagger.internal.Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

        private dagger.internal.Provider<CbDispatcher> activeGroupProfileObserverProvider;

        private dagger.internal.Provider<Context> contextProvider;

        private dagger.internal.Provider<GetActiveGroupNameOrDefault> getActiveGroupNameOrDefaultProvider;

        private dagger.internal.Provider<ViewModel> groupMembersViewModelProvider;

        /**
         * Kept after initialize for the component methods that read dependencies directly on each
         * call, such as provideInviteLinkRouter and provideFeatureConfig.
         */
        private final AppDependencies dependencies;

        private AppComponentImpl(AppDependencies dependenciesParam) {
            this.dependencies = dependenciesParam;

            // Runs once per component, and nothing else assigns the provider fields.
            initialize(dependenciesParam);
        }

        /**
         * Order matters here. Each create call receives the current value of the fields it names,
         * so a provider must be assigned on an earlier line than any factory that takes it. For
         * example, selectGroupByIdProvider needs groupRepositoryProvider from the line before;
         * moving it above that line would capture null.
         */
        private void initialize(final AppDependencies dependenciesParam) {
            this.inviteLookupProvider = new InviteLookupProvider(dependenciesParam);
            this.groupRepositoryProvider = new GroupRepositoryProvider(dependenciesParam);
            // SelectGroupById is built by app.groups.NetworkStateFactory from the group repository
            // provider alone. The same groupRepositoryProvider also feeds the active-group and
            // observe factories further down.
            this.selectGroupByIdProvider = app.groups.NetworkStateFactory.create(groupRepositoryProvider);
            // Joining by invite code combines the invite lookup with group selection. This
            // provider is shared by the memoized InviteCodePresenter and the InviteCodeViewModel
            // provider.
            this.joinGroupByInviteCodeProvider = JoinGroupByInviteCodeFactory.create(inviteLookupProvider, selectGroupByIdProvider);
            // Network chain: the connectivity checker from AppDependencies feeds
            // NetworkAvailabilitySource, which feeds NetworkSyncAction. That last provider is
            // reused by the presenter, InviteViewModel and InviteCodeViewModel providers.
            this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(dependenciesParam);
            this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(networkConnectivityCheckerProvider);
            this.networkSyncActionProvider = NetworkSyncActionFactory.create(networkAvailabilitySourceProvider);
            this.gsonProvider = new GsonProvider(dependenciesParam);
            this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependenciesParam);
            // CachedProfileProvider is built by PreferencesModule.create from the user-profile
            // repository only.
            this.cachedProfileProvider = PreferencesModule.create(userProfileRepositoryProvider);
            // Only inviteCodePresenterProvider, inviteViewModelProvider and
            // inviteCodePresenterFactoryProvider are wrapped by dagger.internal.DoubleCheck.c. Every other provider is
            // stored as its factory returned it.
            this.inviteCodePresenterProvider = dagger.internal.DoubleCheck.provider(PreferenceStoreFactory.create(joinGroupByInviteCodeProvider, networkSyncActionProvider, gsonProvider, cachedProfileProvider));
            // selectActiveGroupUseCaseProvider and groupRepositoryProvider are passed together to
            // both SessionStateFactory and ScreenStateFactory. GetActiveGroup and
            // ObserveActiveGroupUseCase therefore work from the same two sources.
            this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(groupRepositoryProvider, selectGroupByIdProvider);
            this.getActiveGroupProvider = app.groups.SessionStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            this.getActiveGroupIdProvider = ModelFactory.create(getActiveGroupProvider);
            // The group name depends on the active group id and the invite lookup. It is used by
            // both InviteViewModel and the invite-flow view model.
            this.activeGroupNameProvider = ActiveGroupNameProviderFactory.create(getActiveGroupIdProvider, inviteLookupProvider);
            // Because of this wrapping, provideGenerateInviteCodeUseCase returns the same
            // InviteViewModel on every call within this component.
            this.inviteViewModelProvider = dagger.internal.DoubleCheck.provider(InviteViewModelFactory.create(activeGroupNameProvider, networkSyncActionProvider));
            this.purchaseStoreProvider = new PurchaseStoreProvider(dependenciesParam);
            // Premium checks start from PurchaseStore. CheckSuperPremiumSubscription feeds
            // ActiveGroupPremium together with the active group, and feeds PremiumAndProfileZip
            // together with the cached-fallback profile.
            this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
            this.activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(checkSuperPremiumSubscriptionProvider, getActiveGroupProvider);
            this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(dependenciesParam);
            this.otherGroupMembersProvider = ConfigSessionFactory.create(getActiveGroupProvider, userProfileRepositoryProvider);
            // FriendsAllowance draws on three providers: active-group premium,
            // PromoFeatureRepository from getRemoteConfig, and the other members of the active
            // group.
            this.friendsAllowanceProvider = FriendsAllowanceFactory.create(activeGroupPremiumProvider, promoFeatureRepositoryProvider, otherGroupMembersProvider);
            this.profileWithCacheFallbackAltProvider = new ProfileWithCacheFallbackAltProvider(dependenciesParam);
            this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltProvider);
            // Built over the allowance and premium-profile providers, so provideInviteEligibility
            // returns one instance per component.
            this.inviteCodePresenterFactoryProvider = dagger.internal.DoubleCheck.provider(DatabaseGatewayFactory.create(friendsAllowanceProvider, premiumAndProfileZipProvider));
            this.screenRoutingProvider = new ScreenRoutingProvider(dependenciesParam);
            this.screenFactoryProvider = new ScreenFactoryProvider(dependenciesParam);
            this.inviteLinkUseCaseProvider = new InviteLinkUseCaseProvider(dependenciesParam);
            this.sendInviteMessageActionProvider = new SendInviteMessageActionProvider(dependenciesParam);
            this.userDataCleanerProvider = new UserDataCleanerProvider(dependenciesParam);
            // SendInviteLinkProvider is the only derived provider in this block; the surrounding
            // leaves come straight from AppDependencies.
            this.sendInviteLinkProvider = SendInviteLinkProviderFactory.create(userDataCleanerProvider);
            this.contactProviderSupplierProvider = new ContactProviderSupplierProvider(dependenciesParam);
            this.sendInviteUseCaseProvider = new SendInviteUseCaseProvider(dependenciesParam);
            this.contactConverterProvider = new ContactConverterProvider(dependenciesParam);
            this.analystProvider = new AnalystProvider(dependenciesParam);
            // This provider and provideAnalytics both go through SessionRepositoryFactory with the
            // analyst from getAnalyst2. The provider form is the one the three view-model
            // factories receive.
            this.groupInviteAnalyticsProvider = SessionRepositoryFactory.create(analystProvider);
            // Backs the InviteFlowPresenter entry of the view-model map. It is not memoized here,
            // so each request goes through DetailViewModelFactory.
            this.inviteFlowViewModelProvider = DetailViewModelFactory.create(screenRoutingProvider, screenFactoryProvider, activeGroupNameProvider, inviteLinkUseCaseProvider, sendInviteMessageActionProvider, sendInviteLinkProvider, contactProviderSupplierProvider, sendInviteUseCaseProvider, contactConverterProvider, groupInviteAnalyticsProvider);
            this.profileProgressSubscribeActionProvider = new ProfileProgressSubscribeActionProvider(dependenciesParam);
            this.profileProgressStateProvider = new ProfileProgressStateSource(dependenciesParam);
            // Backs the IntroFlowPresenter entry and reuses the screen factory and routing leaves
            // that the invite flow also uses.
            this.introFlowViewModelProvider = SearchViewModelFactory.create(profileProgressSubscribeActionProvider, profileProgressStateProvider, screenFactoryProvider, profileWithCacheFallbackAltProvider, screenRoutingProvider);
            this.inviteServiceProvider = new InviteServiceProvider(dependenciesParam);
            this.inviteCodeResolverProvider = InviteCodeResolverFactory.create(inviteServiceProvider);
            // Backs the InviteCodeViewModel entry. It needs InviteCodeResolver, whose only source
            // is InviteService from getNavigationStore.
            this.inviteCodeViewModelProvider = ProfileViewModelFactory.create(networkSyncActionProvider, joinGroupByInviteCodeProvider, profileWithCacheFallbackAltProvider, groupInviteAnalyticsProvider, inviteCodeResolverProvider);
            this.observeActiveGroupUseCaseProvider = app.groups.ScreenStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            // The CbDispatcher stored in activeGroupProfileObserverProvider combines the
            // active-group observer with the user-profile repository.
            this.activeGroupProfileObserverProvider = RenderStateFactory.create(observeActiveGroupUseCaseProvider, userProfileRepositoryProvider);
            this.contextProvider = new ContextProvider(dependenciesParam);
            // The Context from AppDependencies is used only here, passed to
            // app.groups.ProfileFactory alongside GetActiveGroup.
            this.getActiveGroupNameOrDefaultProvider = app.groups.ProfileFactory.create(getActiveGroupProvider, contextProvider);
            // Backs the GroupMembersViewModel entry. InitialsMapperFactory.create takes no
            // providers, so that dependency has no link to AppDependencies.
            this.groupMembersViewModelProvider = SettingsViewModelFactory.create(profileProgressSubscribeActionProvider, profileWithCacheFallbackAltProvider, screenRoutingProvider, activeGroupProfileObserverProvider, getActiveGroupNameOrDefaultProvider, InitialsMapperFactory.create(), groupInviteAnalyticsProvider);
        }

        /**
         * Builds a new four-entry map on every call, keyed by the ViewModel class a caller
         * requests. The count passed to newMapBuilder equals the number of put calls, so adding a
         * view model means another put with the count kept equal to the entries. Example: a
         * request for InviteCodeViewModel.class resolves to inviteCodeViewModelProvider.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4).put(InviteFlowPresenter.class, inviteFlowViewModelProvider).put(IntroFlowPresenter.class, introFlowViewModelProvider).put(InviteCodeViewModel.class, inviteCodeViewModelProvider).put(GroupMembersViewModel.class, groupMembersViewModelProvider).build();
        }

        /**
         * Each call wraps a fresh map, but the map values are the same provider fields, none of
         * which is wrapped in DoubleCheck here.
         */
        private ViewModelProviderFactory viewModelFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOf());
        }

        @Override
        public InviteViewModel provideGenerateInviteCodeUseCase() {
            // Returns the instance created on the first call; later calls get that same object.
            return inviteViewModelProvider.get();
        }

        @Override
        public ViewModelProvider.Factory provideViewModelFactory() {
            // Returns a new ViewModelProviderFactory each time, but all of them share the same
            // underlying providers.
            return viewModelFactory();
        }

        @Override
        public FlowNewsConsumer provideInviteLinkRouter() {
            // Reads getFlowRouter on every call and throws NullPointerException if it returns
            // null. The same accessor backs ScreenRoutingProvider.
            return AnalyticsTrackerFactory.provideInstance(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter()));
        }

        @Override
        public NewsOfferMapper provideFlowHelper() {
            // Needs no dependencies; the instance comes straight from EmptyStateFactory on each
            // call.
            return EmptyStateFactory.provideInstance();
        }

        @Override
        public InviteCodePresenter provideAcceptInviteCodeUseCase() {
            // Returns the same InviteCodePresenter for the life of this component. It is created
            // on first use from the join, network-sync, Gson and cached-profile providers.
            return inviteCodePresenterProvider.get();
        }

        @Override
        public InviteCodeAnalyticsConsumer provideInviteTracker() {
            // This method, provideInviteAnalytics and provideAnalytics all read getAnalyst2 at
            // call time.
            return NetworkClientFactory.provideInstance(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst2()));
        }

        @Override
        public InviteCodeAnalyticsHandler provideInviteAnalytics() {
            // Calls the static helper of InviteCodeAnalyticsHandlerFactory directly instead of
            // creating a factory object, so no provider field is kept for this type.
            return InviteCodeAnalyticsHandlerFactory.provideInviteCodeAnalyticsHandler(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst2()));
        }

        @Override
        public GroupInviteAnalytics provideAnalytics() {
            // Goes through the same SessionRepositoryFactory as groupInviteAnalyticsProvider, but
            // passes the analyst value directly instead of a provider.
            return SessionRepositoryFactory.provideInstance(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst2()));
        }

        @Override
        public NewsHandler provideNavigationRouter() {
            // Both arguments are null-checked before ImageCacheFactory runs. They come from the
            // same two accessors that back ScreenRoutingProvider and ScreenFactoryProvider.
            return ImageCacheFactory.provideInstance(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter()), dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideNavigationProvider()));
        }

        @Override
        public LoadingListener provideFeatureConfig() {
            // Returns the dependency itself, checked only for null, with no wrapping factory.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLoadingConsumer());
        }

        @Override
        public InviteCodePresenterFactory provideInviteEligibility() {
            // Returns the one InviteCodePresenterFactory for this component, created on the first
            // call from the friends-allowance and premium-profile chains.
            return inviteCodePresenterFactoryProvider.get();
        }

        /**
         * Each nested provider below holds the AppDependencies it was built with and calls one
         * accessor on every get, so a changed return value is seen on the next call.
         * checkNotNullFromComponent turns a null return into a NullPointerException at the point
         * of use.
         */
        private static final class InviteLookupProvider implements dagger.internal.Provider<InviteLookup> {
            private final AppDependencies dependencies;

            InviteLookupProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteLookup get() {
                // InviteLookup comes from getMapProvider.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMapProvider());
            }
        }

        private static final class GroupRepositoryProvider implements dagger.internal.Provider<GroupRepository> {
            private final AppDependencies dependencies;

            GroupRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GroupRepository get() {
                // GroupRepository comes from getAvatarProvider.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAvatarProvider());
            }
        }

        private static final class NetworkConnectivityCheckerProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
            private final AppDependencies dependencies;

            NetworkConnectivityCheckerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                // Backed by getNetworkRepository; this is the start of the network availability
                // chain.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkRepository());
            }
        }

        private static final class GsonProvider implements dagger.internal.Provider<com.google.gson.Gson> {
            private final AppDependencies dependencies;

            GsonProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.google.gson.Gson get() {
                // Gson comes from provideGson and is consumed only by the memoized
                // InviteCodePresenter.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideGson());
            }
        }

        private static final class UserProfileRepositoryProvider implements dagger.internal.Provider<UserProfileRepository> {
            private final AppDependencies dependencies;

            UserProfileRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserProfileRepository get() {
                // UserProfileRepository comes from getGroupUseCase. It feeds the cached-profile,
                // other-members and active-group-profile providers.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getGroupUseCase());
            }
        }

        private static final class PurchaseStoreProvider implements dagger.internal.Provider<PurchaseStore> {
            private final AppDependencies dependencies;

            PurchaseStoreProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PurchaseStore get() {
                // PurchaseStore comes from getSettingsProvider and feeds only
                // CheckSuperPremiumSubscription.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsProvider());
            }
        }

        private static final class PromoFeatureRepositoryProvider implements dagger.internal.Provider<PromoFeatureRepository> {
            private final AppDependencies dependencies;

            PromoFeatureRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                // PromoFeatureRepository comes from getRemoteConfig.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfig());
            }
        }

        private static final class ProfileWithCacheFallbackAltProvider implements dagger.internal.Provider<ProfileWithCacheFallbackAlt> {
            private final AppDependencies dependencies;

            ProfileWithCacheFallbackAltProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileWithCacheFallbackAlt get() {
                // getProfileUseCase backs this provider, which four consumers share: the
                // premium-profile zip and the intro, invite-code and group-members view models.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getProfileUseCase());
            }
        }

        private static final class ScreenRoutingProvider implements dagger.internal.Provider<ScreenRouting> {
            private final AppDependencies dependencies;

            ScreenRoutingProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenRouting get() {
                // getFlowRouter supplies ScreenRouting; provideInviteLinkRouter and
                // provideNavigationRouter call the same accessor directly.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFlowRouter());
            }
        }

        private static final class ScreenFactoryProvider implements dagger.internal.Provider<ScreenFactory> {
            private final AppDependencies dependencies;

            ScreenFactoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenFactory get() {
                // ScreenFactory comes from provideNavigationProvider.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideNavigationProvider());
            }
        }

        private static final class InviteLinkUseCaseProvider implements dagger.internal.Provider<InviteLinkUseCase> {
            private final AppDependencies dependencies;

            InviteLinkUseCaseProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteLinkUseCase get() {
                // InviteLinkUseCase comes from provideGenerateInviteMessageUseCase.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideGenerateInviteMessageUseCase());
            }
        }

        private static final class SendInviteMessageActionProvider implements dagger.internal.Provider<SendInviteMessageAction> {
            private final AppDependencies dependencies;

            SendInviteMessageActionProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SendInviteMessageAction get() {
                // SendInviteMessageAction comes from getCameraController.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCameraController());
            }
        }

        private static final class UserDataCleanerProvider implements dagger.internal.Provider<UserDataCleaner> {
            private final AppDependencies dependencies;

            UserDataCleanerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataCleaner get() {
                // UserDataCleaner comes from getLocationCoordinator and is used only through
                // SendInviteLinkProviderFactory.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocationCoordinator());
            }
        }

        private static final class ContactProviderSupplierProvider implements dagger.internal.Provider<ContactProviderSupplier> {
            private final AppDependencies dependencies;

            ContactProviderSupplierProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContactProviderSupplier get() {
                // ContactProviderSupplier comes from provideChooseContact.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideChooseContact());
            }
        }

        private static final class SendInviteUseCaseProvider implements dagger.internal.Provider<SendInviteUseCase> {
            private final AppDependencies dependencies;

            SendInviteUseCaseProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SendInviteUseCase get() {
                // SendInviteUseCase comes from provideInviteBySms.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideInviteBySms());
            }
        }

        private static final class ContactConverterProvider implements dagger.internal.Provider<ContactConverter> {
            private final AppDependencies dependencies;

            ContactConverterProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContactConverter get() {
                // ContactConverter comes from providePhoneNumberMapper.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.providePhoneNumberMapper());
            }
        }

        private static final class AnalystProvider implements dagger.internal.Provider<Analyst> {
            private final AppDependencies dependencies;

            AnalystProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Analyst get() {
                // Analyst comes from getAnalyst2, the same accessor that the three analytics
                // component methods read directly.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyst2());
            }
        }

        private static final class ProfileProgressSubscribeActionProvider implements dagger.internal.Provider<ProfileProgressSubscribeAction> {
            private final AppDependencies dependencies;

            ProfileProgressSubscribeActionProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileProgressSubscribeAction get() {
                // ProfileProgressSubscribeAction comes from getMarkIntroFlowAsPassedUseCase and is
                // shared by the intro and group-members view models.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMarkIntroFlowAsPassedUseCase());
            }
        }

        private static final class ProfileProgressStateSource implements dagger.internal.Provider<ProfileProgressStateProvider> {
            private final AppDependencies dependencies;

            ProfileProgressStateSource(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileProgressStateProvider get() {
                // ProfileProgressStateProvider comes from
                // provideTutorialNavigationArgumentUseCase, and only the intro view model uses it.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.provideTutorialNavigationArgumentUseCase());
            }
        }

        private static final class InviteServiceProvider implements dagger.internal.Provider<InviteService> {
            private final AppDependencies dependencies;

            InviteServiceProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteService get() {
                // InviteService comes from getNavigationStore.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNavigationStore());
            }
        }

        private static final class ContextProvider implements dagger.internal.Provider<Context> {
            private final AppDependencies dependencies;

            ContextProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                // Context comes from getContext.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContext());
            }
        }
    }
}
