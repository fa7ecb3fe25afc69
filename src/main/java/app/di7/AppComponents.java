package app.di7;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analyst;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.NetworkModule_Companion_ProvideGetUserPhoneNumberProviderFactory;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.contact.ContactConverter;
import app.contacts2.ContactProviderSupplier;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.SendInviteUseCase;
import app.di9.CachedProfileProvider;
import app.di9.CachedProfileProvider_Factory;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileWithCacheFallbackAlt;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteLinkProviderFactory;
import app.di9.SendInviteMessageAction;
import app.flow.ScreenRouting;
import app.groups.ActiveGroupProfileObserver;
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
import app.mvi.ViewModelFactory;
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

/**
 * Entry point for building the invite-flow component. Each build call returns an independent
 * component with its own provider graph.
 */
public final class AppComponents {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private AppDependencies dependencies;

        private Builder() {
        }

        /**
         * A second call replaces the earlier value, so only the last module reaches build. If this
         * is never called, dependencies is still null when build runs.
         */
        public Builder appModule(AppDependencies appModule) {
            dependencies = k70.f_2.b(appModule);
            return this;
        }

        /**
         * Each call creates a new AppComponentImpl, so two built components share no provider
         * instances; they share only the stored dependencies object.
         */
        public InviteFlowComponent build() {
            k70.f_2.a(dependencies, AppDependencies.class);
            return new AppComponentImpl(dependencies);
        }
    }

    /**
     * Wires every provider once, in the constructor, and serves InviteFlowComponent from them.
     * Providers are connected by reference, so a provider passed into several factories is the
     * same instance within this component. Method names on the interface do not match their return
     * types; the return type decides which provider serves each one.
     */
    private static final class AppComponentImpl implements InviteFlowComponent {

        private final AppComponentImpl component = this;

        private k70.g_2<InviteLookup> inviteLookupProvider;

        private k70.g_2<GroupRepository> groupRepositoryProvider;

        private k70.g_2<SelectGroupById> selectGroupByIdProvider;

        private k70.g_2<JoinGroupByInviteCode> joinGroupByInviteCodeProvider;

        private k70.g_2<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

        private k70.g_2<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

        private k70.g_2<NetworkSyncAction> networkSyncActionProvider;

        private k70.g_2<com.google.gson.Gson> gsonProvider;

        private k70.g_2<UserProfileRepository> userProfileRepositoryProvider;

        private k70.g_2<CachedProfileProvider> cachedProfileProvider;

        private k70.g_2<InviteCodePresenter> inviteCodePresenterProvider;

        private k70.g_2<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;

        private k70.g_2<GetActiveGroup> getActiveGroupProvider;

        private k70.g_2<GetActiveGroupId> getActiveGroupIdProvider;

        private k70.g_2<ActiveGroupNameProvider> activeGroupNameProvider;

        private k70.g_2<InviteViewModel> inviteViewModelProvider;

        private k70.g_2<PurchaseStore> purchaseStoreProvider;

        private k70.g_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

        private k70.g_2<ActiveGroupPremium> activeGroupPremiumProvider;

        private k70.g_2<PromoFeatureRepository> promoFeatureRepositoryProvider;

        private k70.g_2<OtherGroupMembersProvider> otherGroupMembersProvider;

        private k70.g_2<FriendsAllowance> friendsAllowanceProvider;

        private k70.g_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

        private k70.g_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

        private k70.g_2<InviteCodePresenterFactory> inviteCodePresenterFactoryProvider;

        private k70.g_2<ScreenRouting> screenRoutingProvider;

        private k70.g_2<ScreenFactory> screenFactoryProvider;

        private k70.g_2<InviteLinkUseCase> inviteLinkUseCaseProvider;

        private k70.g_2<SendInviteMessageAction> sendInviteMessageActionProvider;

        private k70.g_2<UserDataCleaner> userDataCleanerProvider;

        private k70.g_2<SendInviteLinkProvider> sendInviteLinkProvider;

        private k70.g_2<ContactProviderSupplier> contactProviderSupplierProvider;

        private k70.g_2<SendInviteUseCase> sendInviteUseCaseProvider;

        private k70.g_2<ContactConverter> contactConverterProvider;

        private k70.g_2<Analyst> analystProvider;

        private k70.g_2<GroupInviteAnalytics> groupInviteAnalyticsProvider;

        private k70.g_2<ViewModel> inviteFlowViewModelProvider;

        private k70.g_2<ProfileProgressSubscribeAction> profileProgressSubscribeActionProvider;

        private k70.g_2<ProfileProgressStateProvider> profileProgressStateProvider;

        private k70.g_2<ViewModel> introFlowViewModelProvider;

        private k70.g_2<InviteService> inviteServiceProvider;

        private k70.g_2<InviteCodeResolver> inviteCodeResolverProvider;

        private k70.g_2<ViewModel> inviteCodeViewModelProvider;

        private k70.g_2<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

        private k70.g_2<ActiveGroupProfileObserver> activeGroupProfileObserverProvider;

        private k70.g_2<Context> contextProvider;

        private k70.g_2<GetActiveGroupNameOrDefault> getActiveGroupNameOrDefaultProvider;

        private k70.g_2<ViewModel> groupMembersViewModelProvider;

        private final AppDependencies dependencies;

        /**
         * dependencies is kept for the provide methods that read it directly instead of going
         * through a stored provider.
         */
        private AppComponentImpl(AppDependencies dependenciesParam) {
            this.dependencies = dependenciesParam;

            initialize(dependenciesParam);
        }

        /**
         * Assignment order is a hard rule. Each factory receives the current value of the fields
         * passed to it, so a field must be assigned above every line that passes it. Moving a line
         * above its inputs would hand a null provider to that factory with no compile error.
         */
        private void initialize(final AppDependencies dependenciesParam) {
            // Adapter over AppDependencies. Like the other adapters, it holds the dependencies
            // object and reads from it on each get() call, not once here.
            this.inviteLookupProvider = new InviteLookupProvider(dependenciesParam);
            this.groupRepositoryProvider = new GroupRepositoryProvider(dependenciesParam);
            this.selectGroupByIdProvider = app.groups.NetworkStateFactory.create(groupRepositoryProvider);
            this.joinGroupByInviteCodeProvider = JoinGroupByInviteCodeFactory.create(inviteLookupProvider, selectGroupByIdProvider);
            this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(dependenciesParam);
            this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(networkConnectivityCheckerProvider);
            this.networkSyncActionProvider = NetworkSyncActionFactory.create(networkAvailabilitySourceProvider);
            this.gsonProvider = new GsonProvider(dependenciesParam);
            this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(dependenciesParam);
            this.cachedProfileProvider = CachedProfileProvider_Factory.create(userProfileRepositoryProvider);
            // Only inviteCodePresenterProvider, inviteViewModelProvider and
            // inviteCodePresenterFactoryProvider are wrapped by k70.b_2.c. Every other provider is
            // stored as its factory returned it.
            this.inviteCodePresenterProvider = k70.b_2.c(InviteCodePresenter_Factory.create(joinGroupByInviteCodeProvider, networkSyncActionProvider, gsonProvider, cachedProfileProvider));
            // selectActiveGroupUseCaseProvider feeds both getActiveGroupProvider and
            // observeActiveGroupUseCaseProvider, so it must be assigned before both.
            this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(groupRepositoryProvider, selectGroupByIdProvider);
            this.getActiveGroupProvider = app.groups.SessionStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            this.getActiveGroupIdProvider = ModelFactory.create(getActiveGroupProvider);
            // activeGroupNameProvider feeds both inviteViewModelProvider and
            // inviteFlowViewModelProvider, so changing its wiring affects both.
            this.activeGroupNameProvider = ActiveGroupNameProviderFactory.create(getActiveGroupIdProvider, inviteLookupProvider);
            this.inviteViewModelProvider = k70.b_2.c(InviteViewModelFactory.create(activeGroupNameProvider, networkSyncActionProvider));
            this.purchaseStoreProvider = new PurchaseStoreProvider(dependenciesParam);
            this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
            this.activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(checkSuperPremiumSubscriptionProvider, getActiveGroupProvider);
            this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(dependenciesParam);
            this.otherGroupMembersProvider = ConfigSessionFactory.create(getActiveGroupProvider, userProfileRepositoryProvider);
            this.friendsAllowanceProvider = FriendsAllowanceFactory.create(activeGroupPremiumProvider, promoFeatureRepositoryProvider, otherGroupMembersProvider);
            this.profileWithCacheFallbackAltProvider = new ProfileWithCacheFallbackAltProvider(dependenciesParam);
            this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltProvider);
            this.inviteCodePresenterFactoryProvider = k70.b_2.c(InviteCodePresenterFactory_Factory.create(friendsAllowanceProvider, premiumAndProfileZipProvider));
            this.screenRoutingProvider = new ScreenRoutingProvider(dependenciesParam);
            this.screenFactoryProvider = new ScreenFactoryProvider(dependenciesParam);
            this.inviteLinkUseCaseProvider = new InviteLinkUseCaseProvider(dependenciesParam);
            this.sendInviteMessageActionProvider = new SendInviteMessageActionProvider(dependenciesParam);
            this.userDataCleanerProvider = new UserDataCleanerProvider(dependenciesParam);
            this.sendInviteLinkProvider = SendInviteLinkProviderFactory.create(userDataCleanerProvider);
            this.contactProviderSupplierProvider = new ContactProviderSupplierProvider(dependenciesParam);
            this.sendInviteUseCaseProvider = new SendInviteUseCaseProvider(dependenciesParam);
            this.contactConverterProvider = new ContactConverterProvider(dependenciesParam);
            this.analystProvider = new AnalystProvider(dependenciesParam);
            // groupInviteAnalyticsProvider is shared by the invite flow, invite code and group
            // members view models.
            this.groupInviteAnalyticsProvider = SessionRepositoryFactory.create(analystProvider);
            this.inviteFlowViewModelProvider = DetailViewModelFactory.create(screenRoutingProvider, screenFactoryProvider, activeGroupNameProvider, inviteLinkUseCaseProvider, sendInviteMessageActionProvider, sendInviteLinkProvider, contactProviderSupplierProvider, sendInviteUseCaseProvider, contactConverterProvider, groupInviteAnalyticsProvider);
            this.profileProgressSubscribeActionProvider = new ProfileProgressSubscribeActionProvider(dependenciesParam);
            this.profileProgressStateProvider = new ProfileProgressStateSource(dependenciesParam);
            this.introFlowViewModelProvider = SearchViewModelFactory.create(profileProgressSubscribeActionProvider, profileProgressStateProvider, screenFactoryProvider, profileWithCacheFallbackAltProvider, screenRoutingProvider);
            this.inviteServiceProvider = new InviteServiceProvider(dependenciesParam);
            this.inviteCodeResolverProvider = InviteCodeResolverFactory.create(inviteServiceProvider);
            this.inviteCodeViewModelProvider = ProfileViewModelFactory.create(networkSyncActionProvider, joinGroupByInviteCodeProvider, profileWithCacheFallbackAltProvider, groupInviteAnalyticsProvider, inviteCodeResolverProvider);
            this.observeActiveGroupUseCaseProvider = app.groups.ScreenStateFactory.create(groupRepositoryProvider, selectActiveGroupUseCaseProvider);
            this.activeGroupProfileObserverProvider = RenderStateFactory.create(observeActiveGroupUseCaseProvider, userProfileRepositoryProvider);
            this.contextProvider = new ContextProvider(dependenciesParam);
            this.getActiveGroupNameOrDefaultProvider = app.groups.ProfileFactory.create(getActiveGroupProvider, contextProvider);
            // The phone number provider comes from a no-argument create() call rather than from a
            // field, so no other provider here shares it.
            this.groupMembersViewModelProvider = SettingsViewModelFactory.create(profileProgressSubscribeActionProvider, profileWithCacheFallbackAltProvider, screenRoutingProvider, activeGroupProfileObserverProvider, getActiveGroupNameOrDefaultProvider, NetworkModule_Companion_ProvideGetUserPhoneNumberProviderFactory.create(), groupInviteAnalyticsProvider);
        }

        /**
         * Builds a new map on each call, with four entries, one per ViewModel provider. Providers
         * are typed only as ViewModel, so the compiler does not check that a key's class matches
         * what its provider produces. Keep each pair in step when adding or renaming a view model.
         */
        private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> getMapOfClassOfAndProviderOf() {
            return k70.e_2.<Class<? extends ViewModel>, l70.a_2<ViewModel>>b(4).c(InviteFlowPresenter.class, inviteFlowViewModelProvider).c(IntroFlowPresenter.class, introFlowViewModelProvider).c(InviteCodeViewModel.class, inviteCodeViewModelProvider).c(GroupMembersViewModel.class, groupMembersViewModelProvider).a();
        }

        /**
         * A new factory and a new map are built on every provideViewModelFactory call. The
         * providers inside are the component's own, so those are shared across factories.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOf());
        }

        @Override
        public InviteViewModel provideGenerateInviteCodeUseCase() {
            return inviteViewModelProvider.get();
        }

        @Override
        public ViewModelProvider.Factory provideViewModelFactory() {
            return viewModelFactory();
        }

        /**
         * This method and the analytics, navigation and loading methods below bypass the stored
         * providers and call into dependencies on every invocation.
         */
        @Override
        public FlowNewsConsumer provideInviteLinkRouter() {
            return AnalyticsTrackerFactory.create(k70.f_2.d(dependencies.getFlowRouter()));
        }

        @Override
        public NewsOfferMapper provideFlowHelper() {
            return EmptyStateFactory.create();
        }

        @Override
        public InviteCodePresenter provideAcceptInviteCodeUseCase() {
            return inviteCodePresenterProvider.get();
        }

        @Override
        public InviteCodeAnalyticsConsumer provideInviteTracker() {
            return NetworkClientFactory.create(k70.f_2.d(dependencies.getAnalyst2()));
        }

        @Override
        public InviteCodeAnalyticsHandler provideInviteAnalytics() {
            return InviteCodeAnalyticsHandlerFactory.provideInviteCodeAnalyticsHandler(k70.f_2.d(dependencies.getAnalyst2()));
        }

        /**
         * Reads getAnalyst2 directly, the same getter analystProvider uses, so both routes start
         * from one Analyst source.
         */
        @Override
        public GroupInviteAnalytics provideAnalytics() {
            return SessionRepositoryFactory.provideGroupInviteAnalytics(k70.f_2.d(dependencies.getAnalyst2()));
        }

        @Override
        public NewsHandler provideNavigationRouter() {
            return ImageCacheFactory.create(k70.f_2.d(dependencies.getFlowRouter()), k70.f_2.d(dependencies.provideNavigationProvider()));
        }

        @Override
        public LoadingListener provideFeatureConfig() {
            // Returns the dependency's value as given, with no factory around it.
            return k70.f_2.d(dependencies.getLoadingConsumer());
        }

        @Override
        public InviteCodePresenterFactory provideInviteEligibility() {
            return inviteCodePresenterFactoryProvider.get();
        }

        /**
         * Each adapter below reads one AppDependencies getter per get() call. Getter names do not
         * always match the type: GroupRepository comes from getAvatarProvider and PurchaseStore
         * from getSettingsProvider. Trace dependencies by return type.
         */
        private static final class InviteLookupProvider implements k70.g_2<InviteLookup> {
            private final AppDependencies dependencies;

            InviteLookupProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteLookup get() {
                return k70.f_2.d(dependencies.getMapProvider());
            }
        }

        private static final class GroupRepositoryProvider implements k70.g_2<GroupRepository> {
            private final AppDependencies dependencies;

            GroupRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GroupRepository get() {
                return k70.f_2.d(dependencies.getAvatarProvider());
            }
        }

        private static final class NetworkConnectivityCheckerProvider implements k70.g_2<NetworkConnectivityChecker> {
            private final AppDependencies dependencies;

            NetworkConnectivityCheckerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkConnectivityChecker get() {
                return k70.f_2.d(dependencies.getNetworkRepository());
            }
        }

        private static final class GsonProvider implements k70.g_2<com.google.gson.Gson> {
            private final AppDependencies dependencies;

            GsonProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.google.gson.Gson get() {
                return k70.f_2.d(dependencies.provideGson());
            }
        }

        private static final class UserProfileRepositoryProvider implements k70.g_2<UserProfileRepository> {
            private final AppDependencies dependencies;

            UserProfileRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserProfileRepository get() {
                return k70.f_2.d(dependencies.getGroupUseCase());
            }
        }

        private static final class PurchaseStoreProvider implements k70.g_2<PurchaseStore> {
            private final AppDependencies dependencies;

            PurchaseStoreProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PurchaseStore get() {
                return k70.f_2.d(dependencies.getSettingsProvider());
            }
        }

        private static final class PromoFeatureRepositoryProvider implements k70.g_2<PromoFeatureRepository> {
            private final AppDependencies dependencies;

            PromoFeatureRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PromoFeatureRepository get() {
                return k70.f_2.d(dependencies.getRemoteConfig());
            }
        }

        private static final class ProfileWithCacheFallbackAltProvider implements k70.g_2<ProfileWithCacheFallbackAlt> {
            private final AppDependencies dependencies;

            ProfileWithCacheFallbackAltProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileWithCacheFallbackAlt get() {
                return k70.f_2.d(dependencies.getProfileUseCase());
            }
        }

        private static final class ScreenRoutingProvider implements k70.g_2<ScreenRouting> {
            private final AppDependencies dependencies;

            ScreenRoutingProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenRouting get() {
                return k70.f_2.d(dependencies.getFlowRouter());
            }
        }

        private static final class ScreenFactoryProvider implements k70.g_2<ScreenFactory> {
            private final AppDependencies dependencies;

            ScreenFactoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenFactory get() {
                return k70.f_2.d(dependencies.provideNavigationProvider());
            }
        }

        private static final class InviteLinkUseCaseProvider implements k70.g_2<InviteLinkUseCase> {
            private final AppDependencies dependencies;

            InviteLinkUseCaseProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteLinkUseCase get() {
                return k70.f_2.d(dependencies.provideGenerateInviteMessageUseCase());
            }
        }

        private static final class SendInviteMessageActionProvider implements k70.g_2<SendInviteMessageAction> {
            private final AppDependencies dependencies;

            SendInviteMessageActionProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SendInviteMessageAction get() {
                return k70.f_2.d(dependencies.getCameraController());
            }
        }

        private static final class UserDataCleanerProvider implements k70.g_2<UserDataCleaner> {
            private final AppDependencies dependencies;

            UserDataCleanerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataCleaner get() {
                return k70.f_2.d(dependencies.getLocationCoordinator());
            }
        }

        private static final class ContactProviderSupplierProvider implements k70.g_2<ContactProviderSupplier> {
            private final AppDependencies dependencies;

            ContactProviderSupplierProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContactProviderSupplier get() {
                return k70.f_2.d(dependencies.provideChooseContact());
            }
        }

        private static final class SendInviteUseCaseProvider implements k70.g_2<SendInviteUseCase> {
            private final AppDependencies dependencies;

            SendInviteUseCaseProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SendInviteUseCase get() {
                return k70.f_2.d(dependencies.provideInviteBySms());
            }
        }

        private static final class ContactConverterProvider implements k70.g_2<ContactConverter> {
            private final AppDependencies dependencies;

            ContactConverterProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContactConverter get() {
                return k70.f_2.d(dependencies.providePhoneNumberMapper());
            }
        }

        private static final class AnalystProvider implements k70.g_2<Analyst> {
            private final AppDependencies dependencies;

            AnalystProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Analyst get() {
                return k70.f_2.d(dependencies.getAnalyst2());
            }
        }

        private static final class ProfileProgressSubscribeActionProvider implements k70.g_2<ProfileProgressSubscribeAction> {
            private final AppDependencies dependencies;

            ProfileProgressSubscribeActionProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileProgressSubscribeAction get() {
                return k70.f_2.d(dependencies.getMarkIntroFlowAsPassedUseCase());
            }
        }

        /**
         * This class supplies ProfileProgressStateProvider and is stored in the
         * profileProgressStateProvider field, so the class name and the provided type differ.
         */
        private static final class ProfileProgressStateSource implements k70.g_2<ProfileProgressStateProvider> {
            private final AppDependencies dependencies;

            ProfileProgressStateSource(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ProfileProgressStateProvider get() {
                return k70.f_2.d(dependencies.provideTutorialNavigationArgumentUseCase());
            }
        }

        private static final class InviteServiceProvider implements k70.g_2<InviteService> {
            private final AppDependencies dependencies;

            InviteServiceProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteService get() {
                return k70.f_2.d(dependencies.getNavigationStore());
            }
        }

        /**
         * getActiveGroupNameOrDefaultProvider is the only user of this Context adapter in this
         * component.
         */
        private static final class ContextProvider implements k70.g_2<Context> {
            private final AppDependencies dependencies;

            ContextProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Context get() {
                return k70.f_2.d(dependencies.getContext());
            }
        }
    }
}
