/*
 * Assembles the object graph for four ViewModels and exposes it as a ViewModelProvider.Factory. A
 * Builder requires an InviteDependencies, and the component's nested providers fetch outside
 * objects from it on every get(). initialize then chains those providers through factory create
 * methods into four DoubleCheck-wrapped ViewModel providers. viewModelFactory() hands them, keyed
 * by ViewModel class, to a ViewModelProviderFactory. Because the ViewModel providers memoize, a
 * component yields one ViewModel instance per key for its whole life, while the providers backed
 * by dependencies do not cache.
 */
package app.di8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analyst;
import app.contact.ContactConverter;
import app.contact.PhoneFormatterFactory;
import app.contacts2.ContactProvider;
import app.contacts2.ContactProviderSupplier;
import app.contacts2.ServiceFactory;
import app.di.factories.CountryCodeLoader;
import app.di.factories.GroupsSource;
import app.di.factories.InviteLinkUseCase;
import app.di.factories.InviteSender;
import app.di.factories.LinkHelper;
import app.di.factories.ScreenStateFactory;
import app.di.factories.SendInviteUseCase;
import app.di.factories.ServiceBundleFactory;
import app.di9.SendInviteLinkProvider;
import app.di9.SendInviteLinkProviderFactory;
import app.di9.SendInviteMessageAction;
import app.di9.SendInviteMessageActionFactory;
import app.events2.CodeErrorRelay;
import app.flow.ScreenRouting;
import app.groups.GetActiveGroup;
import app.groups.SessionStateFactory;
import app.groups.GetActiveGroupId;
import app.groups.data.GroupRepository;
import app.groups.ModelFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.ParserStateFactory;
import app.groups.SelectGroupById;
import app.groups.NetworkStateFactory;
import app.invite.analytics.AddFirstMemberAnalytics;
import app.invite2.PhoneViewModel;
import app.invite6.ActiveGroupNameProvider;
import app.invite6.ActiveGroupNameProviderFactory;
import app.invite8.InviteService;
import app.messaging.FlowPresenter;
import app.messaging.InvitePresenter;
import app.mvi.LoadingListener;
import app.mvi.ViewModelProviderFactory;
import app.phone.verification.CountryCodePresenter;
import app.profile.data.UserDataCleaner;
import app.tutorial.TutorialStateProvider;

import invites.InviteLookup;

import java.util.Map;

public final class DaggerAppComponent {

    /**
     * Entry point; each call returns a new Builder with no dependencies set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until setDependencies runs; build() checks it.
         */
        private InviteDependencies dependencies;

        private Builder() {
        }

        /**
         * Must be called before build(). The value passed through dagger.internal.Preconditions.b is what the component
         * keeps.
         */
        public Builder setDependencies(InviteDependencies dependencies) {
            // A null argument throws NullPointerException at once, so the failure shows at the
            // call site rather than in build(). A second call replaces the first value.
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Without setDependencies the field is still null when it reaches dagger.internal.Preconditions.a together with
         * the expected class.
         */
        public ViewModelFactoryProvider build() {
            // Throws IllegalStateException naming InviteDependencies when setDependencies was
            // never called; no component is created in that case.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, InviteDependencies.class);
            // Each build() makes a separate component, so memoized ViewModels are not shared
            // between two builds.
            return new ComponentImpl(dependencies);
        }
    }

    /**
     * Owns every provider for one dependency graph. All provider fields are filled once in
     * initialize and only read afterwards.
     */
    private static final class ComponentImpl implements ViewModelFactoryProvider {
        private final InviteDependencies dependencies;
        private final ComponentImpl self = this;
        /**
         * Providers built from the nested classes below call InviteDependencies on each get(); the
         * others come from factory create methods.
         */
        private dagger.internal.Provider<ContactProvider> apiClientProvider;
        private dagger.internal.Provider<ContactProviderSupplier> apiServiceProvider;
        private dagger.internal.Provider<ContactConverter> providePhoneNumberMapperProvider;
        private dagger.internal.Provider<GroupRepository> getAvatarProvider;
        private dagger.internal.Provider<InviteService> getNavigationStoreProvider;
        private dagger.internal.Provider<InviteSender> inviteMessageProvider;
        private dagger.internal.Provider<InviteLookup> getMapProvider;
        private dagger.internal.Provider<Analyst> getAnalyst2Provider;
        private dagger.internal.Provider<LoadingListener> getLoadingConsumerProvider;
        private dagger.internal.Provider<LinkHelper> getInviteMessageProvider;
        private dagger.internal.Provider<CodeErrorRelay> countryCodeRepositoryProvider;
        private dagger.internal.Provider<ScreenRouting> getFlowRouterProvider;
        private dagger.internal.Provider<SelectGroupById> selectGroupByIdProvider;
        private dagger.internal.Provider<SelectActiveGroupUseCase> selectActiveGroupUseCaseProvider;
        private dagger.internal.Provider<GetActiveGroup> getActiveGroupProvider;
        private dagger.internal.Provider<GetActiveGroupId> getActiveGroupIdProvider;
        private dagger.internal.Provider<ActiveGroupNameProvider> activeGroupNameProvider;
        private dagger.internal.Provider<InviteLinkUseCase> serviceBundleProvider;
        private dagger.internal.Provider<UserDataCleaner> getLocationCoordinatorProvider;
        private dagger.internal.Provider<SendInviteMessageAction> scopeProvider;
        private dagger.internal.Provider<SendInviteLinkProvider> sendInviteLinkProvider;
        private dagger.internal.Provider<GroupsSource> sessionStateProvider;
        private dagger.internal.Provider<TutorialStateProvider> inviteNavigationProvider;
        private dagger.internal.Provider<CountryCodeLoader> modelProvider;
        private dagger.internal.Provider<AddFirstMemberAnalytics> inviteAnalyticsProvider;
        private dagger.internal.Provider<SendInviteUseCase> inviteRepositoryProvider;
        /**
         * These four ViewModel providers are the only fields read outside initialize, through the
         * map from class to provider.
         */
        private dagger.internal.Provider<ViewModel> chatViewModelProvider;
        private dagger.internal.Provider<ViewModel> loginViewModelProvider;
        private dagger.internal.Provider<ViewModel> homeViewModelProvider;
        private dagger.internal.Provider<ViewModel> settingsViewModelProvider;

        private ComponentImpl(InviteDependencies dependencies) {

            this.dependencies = dependencies;
            // Runs in the constructor so every provider exists before viewModelFactory() can be
            // called.
            initialize(dependencies);
        }

        /**
         * Order matters here. Each create call captures the current value of the fields it
         * receives, so a provider must be assigned before any line that passes it on. For example,
         * moving selectGroupByIdProvider below ParserStateFactory.create would hand that factory
         * null.
         */
        private void initialize(InviteDependencies dependencies) {
            this.apiClientProvider = new ApiClientProvider(dependencies);
            // ServiceFactory builds the ContactProviderSupplier on top of the ContactProvider
            // adapter just assigned.
            this.apiServiceProvider = ServiceFactory.create(apiClientProvider);
            this.providePhoneNumberMapperProvider = new ConfigProvider(dependencies);
            this.getAvatarProvider = new HandlerProvider(dependencies);
            this.getNavigationStoreProvider = new StoreProvider(dependencies);
            this.inviteMessageProvider = new LifecycleProvider(dependencies);
            // Fully qualified because the import of app.groups.SessionStateFactory shadows this
            // package's class of the same name. DoubleCheck makes the GroupsSource one instance
            // shared by every consumer in this component.
            this.sessionStateProvider = dagger.internal.DoubleCheck.provider(app.di8.SessionStateFactory.create());
            this.getMapProvider = new PreferencesProvider(dependencies);
            this.getAnalyst2Provider = new ClockProvider(dependencies);
            this.getLoadingConsumerProvider = new CacheRepositoryProvider(dependencies);
            this.getInviteMessageProvider = new SessionProvider(dependencies);
            this.countryCodeRepositoryProvider = new DatabaseProvider(dependencies);
            this.getFlowRouterProvider = new TokenProvider(dependencies);
            // The group chain runs in dependency order. The GroupRepository provider feeds
            // SelectGroupById, and both feed SelectActiveGroupUseCase. That and the repository
            // feed GetActiveGroup, which feeds GetActiveGroupId and then ActiveGroupNameProvider.
            this.selectGroupByIdProvider = NetworkStateFactory.create(getAvatarProvider);
            this.selectActiveGroupUseCaseProvider = ParserStateFactory.create(getAvatarProvider, selectGroupByIdProvider);
            this.getActiveGroupProvider = SessionStateFactory.create(getAvatarProvider, selectActiveGroupUseCaseProvider);
            // Qualified to pick app.groups.ModelFactory, since app.di.factories.ModelFactory is
            // also used below.
            this.getActiveGroupIdProvider = app.groups.ModelFactory.create(getActiveGroupProvider);
            this.activeGroupNameProvider = ActiveGroupNameProviderFactory.create(getActiveGroupIdProvider, getMapProvider);
            // Needs getActiveGroupProvider to be set already, which the group chain above ensures.
            this.serviceBundleProvider = ServiceBundleFactory.create(getNavigationStoreProvider, getInviteMessageProvider, getActiveGroupProvider);
            this.getLocationCoordinatorProvider = new ScopeProvider(dependencies);
            // Both invite helpers share the same UserDataCleaner provider, which reads
            // locationCoordinator() anew on each get().
            this.scopeProvider = SendInviteMessageActionFactory.create(getLocationCoordinatorProvider);
            this.sendInviteLinkProvider = SendInviteLinkProviderFactory.create(getLocationCoordinatorProvider);
            // Supplies the SendInviteUseCase that ChatViewModelFactory receives. Its four inputs
            // are backed by dependencies, so each get() reads InviteDependencies again.
            this.inviteRepositoryProvider = ScreenStateFactory.create(getAvatarProvider, getNavigationStoreProvider, inviteMessageProvider, getInviteMessageProvider);
            this.inviteNavigationProvider = new NetworkProvider(dependencies);
            // One AddFirstMemberAnalytics provider is shared by the chat, home and settings
            // ViewModels. It is not wrapped in DoubleCheck, so each get() calls the module again.
            this.inviteAnalyticsProvider = AuthInterceptorFactory.create(getAnalyst2Provider);
            // Built from the memoized sessionStateProvider; only the login ViewModel uses it.
            this.modelProvider = app.di.factories.ModelFactory.create(sessionStateProvider);
            // DoubleCheck memoizes: the first get() builds the ViewModel through the factory, and
            // every later get() returns that same object, with thread-safe initialization.
            // PhoneFormatterFactory.create() is passed inline because no field holds it.
            this.chatViewModelProvider = dagger.internal.DoubleCheck.provider(ChatViewModelFactory.create(apiServiceProvider, inviteRepositoryProvider, PhoneFormatterFactory.create(), providePhoneNumberMapperProvider, getFlowRouterProvider, inviteNavigationProvider, inviteAnalyticsProvider, getLoadingConsumerProvider, countryCodeRepositoryProvider));
            // Same memoization; the login ViewModel shares the ScreenRouting, LoadingListener and
            // CodeErrorRelay providers with the chat ViewModel.
            this.loginViewModelProvider = dagger.internal.DoubleCheck.provider(LoginViewModelFactory.create(modelProvider, getFlowRouterProvider, getLoadingConsumerProvider, countryCodeRepositoryProvider));
            this.homeViewModelProvider = dagger.internal.DoubleCheck.provider(HomeViewModelFactory.create(getFlowRouterProvider, inviteNavigationProvider, inviteAnalyticsProvider));
            // Settings takes the most inputs, and every one of its providers is assigned earlier
            // in this method, as the capture order requires.
            this.settingsViewModelProvider = dagger.internal.DoubleCheck.provider(SettingsViewModelFactory.create(getFlowRouterProvider, inviteNavigationProvider, inviteAnalyticsProvider, activeGroupNameProvider, serviceBundleProvider, scopeProvider, sendInviteLinkProvider));
        }

        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            // Each call builds a new ViewModelProviderFactory and map. The providers inside are
            // the same memoized fields, so repeated calls still lead to the same ViewModel
            // instances.
            return buildViewModelFactory();
        }

        private ViewModelProviderFactory buildViewModelFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
            // Four entries, matching the size hint. For example, a request keyed by
            // PhoneViewModel.class resolves to chatViewModelProvider: its first get() runs
            // ChatViewModelFactory, and later gets return the cached result. Classes not listed
            // here have no entry.
            return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4)
                    .put(PhoneViewModel.class, chatViewModelProvider)
                    .put(CountryCodePresenter.class, loginViewModelProvider)
                    .put(FlowPresenter.class, homeViewModelProvider)
                    .put(InvitePresenter.class, settingsViewModelProvider)
                    .build();
        }

        /**
         * Adapts InviteDependencies.contactRepository() to a provider. Like the other nested
         * providers, it stores only the dependencies reference and asks it again on every get().
         */
        private static final class ApiClientProvider implements dagger.internal.Provider<ContactProvider> {
            private final InviteDependencies dependencies;

            ApiClientProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            /**
             * Calls dependencies.contactRepository() again on every get() and passes the result
             * through dagger.internal.Preconditions.d.
             */
            @Override
            public ContactProvider get() {
                // A null from contactRepository() throws NullPointerException here instead of
                // spreading into the graph.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.contactRepository());
            }
        }

        /**
         * Supplies ContactConverter from phoneNumberMapper().
         */
        private static final class ConfigProvider implements dagger.internal.Provider<ContactConverter> {
            private final InviteDependencies dependencies;

            ConfigProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ContactConverter get() {
                // Null throws NullPointerException, as in every nested provider.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.phoneNumberMapper());
            }
        }

        /**
         * Supplies GroupRepository from avatarProvider(); this is the root of the group chain set
         * up in initialize.
         */
        private static final class HandlerProvider implements dagger.internal.Provider<GroupRepository> {
            private final InviteDependencies dependencies;

            HandlerProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GroupRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.avatarProvider());
            }
        }

        /**
         * Supplies InviteService from navigationStore().
         */
        private static final class StoreProvider implements dagger.internal.Provider<InviteService> {
            private final InviteDependencies dependencies;

            StoreProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteService get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.navigationStore());
            }
        }

        /**
         * Supplies InviteSender from inviteMessageProvider().
         */
        private static final class LifecycleProvider implements dagger.internal.Provider<InviteSender> {
            private final InviteDependencies dependencies;

            LifecycleProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteSender get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.inviteMessageProvider());
            }
        }

        /**
         * Supplies InviteLookup from mapProvider(), used with GetActiveGroupId for the active
         * group name.
         */
        private static final class PreferencesProvider implements dagger.internal.Provider<InviteLookup> {
            private final InviteDependencies dependencies;

            PreferencesProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public InviteLookup get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.mapProvider());
            }
        }

        /**
         * Supplies Analyst from analyst2(), which feeds AuthInterceptorFactory.
         */
        private static final class ClockProvider implements dagger.internal.Provider<Analyst> {
            private final InviteDependencies dependencies;

            ClockProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public Analyst get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analyst2());
            }
        }

        /**
         * Supplies LoadingListener from loadingConsumer(), shared by the chat and login
         * ViewModels.
         */
        private static final class CacheRepositoryProvider implements dagger.internal.Provider<LoadingListener> {
            private final InviteDependencies dependencies;

            CacheRepositoryProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LoadingListener get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.loadingConsumer());
            }
        }

        /**
         * Supplies LinkHelper from linkHelper().
         */
        private static final class SessionProvider implements dagger.internal.Provider<LinkHelper> {
            private final InviteDependencies dependencies;

            SessionProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public LinkHelper get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.linkHelper());
            }
        }

        /**
         * Supplies CodeErrorRelay from countryCodeRepository().
         */
        private static final class DatabaseProvider implements dagger.internal.Provider<CodeErrorRelay> {
            private final InviteDependencies dependencies;

            DatabaseProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CodeErrorRelay get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.countryCodeRepository());
            }
        }

        /**
         * Supplies ScreenRouting from flowRouter(); all four ViewModels take it.
         */
        private static final class TokenProvider implements dagger.internal.Provider<ScreenRouting> {
            private final InviteDependencies dependencies;

            TokenProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreenRouting get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.flowRouter());
            }
        }

        /**
         * Supplies UserDataCleaner from locationCoordinator() to the two invite helpers.
         */
        private static final class ScopeProvider implements dagger.internal.Provider<UserDataCleaner> {
            private final InviteDependencies dependencies;

            ScopeProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataCleaner get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.locationCoordinator());
            }
        }

        /**
         * Supplies TutorialStateProvider from inviteNavigationProvider(), used by the chat, home
         * and settings ViewModels.
         */
        private static final class NetworkProvider implements dagger.internal.Provider<TutorialStateProvider> {
            private final InviteDependencies dependencies;

            NetworkProvider(InviteDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TutorialStateProvider get() {
                // Read again on each get(), so a ViewModel built later sees the current value,
                // while a ViewModel already memoized keeps the one it got.
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.inviteNavigationProvider());
            }
        }
    }
}
