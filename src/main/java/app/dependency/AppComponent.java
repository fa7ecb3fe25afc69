/*
 * Builds the object graph behind the two onboarding view models and exposes it as a
 * ViewModelProvider.Factory. Callers start with builder(), pass an AppDependencies through
 * appModule, then call build(), which creates AppComponentImpl; its constructor wires every
 * provider once in initialize. The nested providers read objects from AppDependencies, composed
 * providers are built from them by static factory methods, and the two view model providers are
 * wrapped in DoubleCheck so that each yields one cached instance. getViewModelFactory maps
 * AcceptInviteViewModel and OnboardingViewModel to those two providers.
 */
package app.dependency;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.attribution.OnboardingAttributionProvider;
import app.attribution.EventModuleProvider;

import app.common.ApiModuleProvider;
import app.common.AttributionMapProvider;
import app.common.InitialsMapperFactory;

import app.di.factories.AcceptInviteUseCase;
import app.di.factories.BoundPairFactory;

import app.di9.CachedProfileProvider;
import app.di9.CacheModuleHolder;
import app.di9.CompleteWithUserFlagProvider;
import app.di9.DispatcherModule;
import app.di9.LoggerModule;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.PreferencesModule;
import app.di9.ProfileFlagSync;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileProgressSubscribeAction;
import app.di9.ProfileStateFactory;
import app.di9.ProfileWithCacheFallbackAlt;

import app.flow.FlowNavigator;
import app.flow.ScreenRouting;

import app.groups.NetworkStateFactory;
import app.groups.SelectGroupById;

import app.groups.data.GroupRepository;

import app.invite8.InviteService;

import app.invitation.InvitationAnalytics;

import app.mvi.LoadingListener;

import app.onboarding.OnboardingAttributionFactory;
import app.onboarding3.OnboardingTypeProvider;

import app.onboarding6.OnboardingScreenFactory;

import app.onboarding8.AcceptInviteViewModel;
import app.onboarding8.OnboardingViewModel;

import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;

import app.promo6.AnalyticsEvents;
import app.promo6.AttributionDataSource;

import app.promo8.PromoFeatureRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class AppComponent {
  /**
   * Returns a fresh builder on every call, so no state is shared between builders.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  public static final class AppComponentBuilder {
    /**
     * Stays null until appModule is called, and build refuses to proceed while it is null.
     */
    private AppDependencies module;

    private AppComponentBuilder() {
    }

    /**
     * A null argument is rejected at once with a NullPointerException from checkNotNull, so the
     * error surfaces here rather than at build; calling this twice keeps only the last module.
     */
    public AppComponentBuilder appModule(AppDependencies module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ViewModelFactoryProvider build() {
      // Throws IllegalStateException if appModule was never called. Each build returns a new,
      // independent component, so view models cached by one component are not seen by another.
      Preconditions.checkBuilderRequirement(module, AppDependencies.class);
      return new AppComponentImpl(module);
    }
  }

  /**
   * Holds one provider field per node of the graph. Every field is assigned once, during
   * construction, and never reassigned, so the graph stays fixed for the component's life.
   */
  private static final class AppComponentImpl implements ViewModelFactoryProvider {
    private final AppComponentImpl component = this;

    private Provider<InviteService> appConfigProvider;

    private Provider<GroupRepository> schedulerProvider;

    private Provider<SelectGroupById> cacheModuleProvider;

    private Provider<AcceptInviteUseCase> storeProvider;

    private Provider<UserProfileRepository> appStateProvider;

    private Provider<CachedProfileProvider> settingsProvider;

    private Provider<ProfileWithCacheFallbackAlt> tokenProvider;

    private Provider<FlowNavigator> navigatorProvider;

    private Provider<ScreenRouting> resourcesProvider;

    private Provider<Context> contextProvider;

    private Provider<PremiumRepository> networkStateProvider;

    private Provider<ProfileProgressStateProvider> loggerProvider;

    private Provider<OnboardingScreenFactory> dispatchersProvider;

    private Provider<AnalyticsEvents> accountStateProvider;

    private Provider<CompleteWithUserFlagProvider> sessionStateProvider;

    private Provider<analytics.Analyst> repositoryProvider;

    private Provider<analytics.client.ApiClient> apiClientProvider;

    private Provider<InvitationAnalytics> pageStoreProvider;

    private Provider<LoadingListener> analyticsProvider;

    private Provider<PromoFeatureRepository> coroutineDispatchersProvider;

    private Provider<AttributionDataSource> storageProvider;

    private Provider<AttributionMapProvider> networkConfigProvider;

    private Provider<OnboardingAttributionProvider> eventBusProvider;

    private Provider<OnboardingTypeProvider> eventProviderHolder;

    private Provider<NewIntroFlowEnabledSupplier> sessionProvider;

    private Provider<ProfileFlagSync> profileStateProvider;

    private Provider<ProfileProgressSubscribeAction> sessionTokenProvider;

    /**
     * Backs the AcceptInviteViewModel entry of the map. Because of DoubleCheck, the first get
     * resolves all fourteen inputs and later gets return that same object.
     */
    private Provider<ViewModel> viewModelProvider;

    /**
     * Backs the OnboardingViewModel entry and is likewise cached by DoubleCheck once its seven
     * inputs have been resolved.
     */
    private Provider<ViewModel> secondaryViewModelProvider;

    /**
     * All wiring happens here, up front; the two view model providers resolve nothing until their
     * first get.
     */
    private AppComponentImpl(AppDependencies module) {
      initialize(module);

    }

    /**
     * Order matters here. Each factory call captures the current value of every field passed to
     * it, so a provider must be assigned before any line that passes it on. Moving a line above
     * one of its inputs would hand null to that factory.
     */
    private void initialize(final AppDependencies module) {
      this.appConfigProvider = new ConfigProvider(module);
      this.schedulerProvider = new SettingsProvider(module);
      // Chain: the repository from AppDependencies feeds SelectGroupById, which, together with the
      // invite service, feeds AcceptInviteUseCase.
      this.cacheModuleProvider = NetworkStateFactory.create(schedulerProvider);
      this.storeProvider = BoundPairFactory.create(appConfigProvider, cacheModuleProvider);
      this.appStateProvider = new ConnectivityProvider(module);
      // settingsProvider depends on appStateProvider, and tokenProvider depends on both, so these
      // three lines must keep this order.
      this.settingsProvider = PreferencesModule.providePreferences(appStateProvider);
      this.tokenProvider = CacheModuleHolder.provideCacheModule(appStateProvider, settingsProvider);
      this.navigatorProvider = new PreferencesProvider(module);
      this.resourcesProvider = new ResourcesProvider(module);
      this.contextProvider = new ContextProvider(module);
      this.networkStateProvider = new NetworkProvider(module);
      // networkStateProvider is shared. It feeds the logger here, the DispatcherModule provider
      // below and profileStateProvider later, so all three draw on the same PremiumRepository
      // source.
      this.loggerProvider = LoggerModule.provideLogger(networkStateProvider);
      this.dispatchersProvider = new NavigatorProvider(module);
      this.accountStateProvider = new AccountProvider(module);
      // accountStateProvider is also reused by profileStateProvider further down.
      this.sessionStateProvider = DispatcherModule.provideDispatchers(networkStateProvider, accountStateProvider);
      this.repositoryProvider = new RepositoryProvider(module);
      this.apiClientProvider = new ApiClientProvider(module);
      // SourceFactory combines the Analyst and ApiClient from AppDependencies into the
      // InvitationAnalytics input of the accept-invite view model.
      this.pageStoreProvider = SourceFactory.create(repositoryProvider, apiClientProvider);
      this.analyticsProvider = new AnalyticsProvider(module);
      this.coroutineDispatchersProvider = new DispatcherProvider(module);
      this.storageProvider = new StorageProvider(module);
      // Three-step chain: the attribution data source feeds the attribution map; that map and the
      // promo repository feed the event module; the event module and the same promo repository
      // then feed OnboardingTypeProvider.
      this.networkConfigProvider = ApiModuleProvider.provideApiModule(storageProvider);
      this.eventBusProvider = EventModuleProvider.provideEventModule(coroutineDispatchersProvider, networkConfigProvider);
      this.eventProviderHolder = OnboardingAttributionFactory.create(coroutineDispatchersProvider, eventBusProvider);
      this.sessionProvider = new SessionProvider(module);
      this.sessionTokenProvider = new SessionTokenProvider(module);
      // InitialsMapperFactory.create() is passed inline and not kept in a field, because no other
      // provider uses it. The arguments must match ViewModelFactory.create position by position.
      this.viewModelProvider = DoubleCheck.provider(ViewModelFactory.create(storeProvider, tokenProvider, navigatorProvider, resourcesProvider, contextProvider, loggerProvider, dispatchersProvider, InitialsMapperFactory.create(), sessionStateProvider, pageStoreProvider, analyticsProvider, eventProviderHolder, sessionProvider, sessionTokenProvider));
      // secondaryViewModelProvider is the only user of this provider, so it only has to stay above
      // the next line.
      this.profileStateProvider = ProfileStateFactory.create(networkStateProvider, accountStateProvider);
      // Shares navigatorProvider, tokenProvider, loggerProvider, dispatchersProvider,
      // eventProviderHolder and sessionProvider with the accept-invite view model, so both view
      // models read the same upstream providers.
      this.secondaryViewModelProvider = DoubleCheck.provider(SessionViewModelFactory.create(navigatorProvider, tokenProvider, loggerProvider, dispatchersProvider, profileStateProvider, eventProviderHolder, sessionProvider));
    }

    /**
     * Builds a new ViewModelProviderFactory and a new map on every call, but the cached view
     * models behind the map are shared across all of those factories.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      return viewModelFactory();
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders() {
      // The size hint of 2 matches the two put calls; a lookup for any other class finds no entry
      // in this map.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(AcceptInviteViewModel.class, viewModelProvider).put(OnboardingViewModel.class, secondaryViewModelProvider).build();
    }

    private app.mvi.ViewModelProviderFactory viewModelFactory() {
      return new app.mvi.ViewModelProviderFactory(viewModelProviders());
    }

    /**
     * Each nested provider below follows the same pattern. It keeps the AppDependencies reference
     * and, on every get, calls one accessor on it and passes the result through
     * checkNotNullFromComponent, which throws NullPointerException if the accessor returned null.
     * Nothing is cached, so repeated gets call the accessor again.
     */
    private static final class ConfigProvider implements Provider<InviteService> {
      private final AppDependencies appDependencies;

      ConfigProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public InviteService get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.navigationStore());
      }
    }

    private static final class SettingsProvider implements Provider<GroupRepository> {
      private final AppDependencies appDependencies;

      SettingsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GroupRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.avatarProvider());
      }
    }

    private static final class ConnectivityProvider implements Provider<UserProfileRepository> {
      private final AppDependencies appDependencies;

      ConnectivityProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.groupUseCase());
      }
    }

    private static final class PreferencesProvider implements Provider<FlowNavigator> {
      private final AppDependencies appDependencies;

      PreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FlowNavigator get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.appRouter());
      }
    }

    private static final class ResourcesProvider implements Provider<ScreenRouting> {
      private final AppDependencies appDependencies;

      ResourcesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ScreenRouting get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.flowRouter());
      }
    }

    /**
     * Supplies the Context to ViewModelFactory only, passing on whatever
     * AppDependencies.getContext returns.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AppDependencies appDependencies;

      ContextProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getContext());
      }
    }

    private static final class NetworkProvider implements Provider<PremiumRepository> {
      private final AppDependencies appDependencies;

      NetworkProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PremiumRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.locationRepository());
      }
    }

    private static final class NavigatorProvider implements Provider<OnboardingScreenFactory> {
      private final AppDependencies appDependencies;

      NavigatorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public OnboardingScreenFactory get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.navigationProvider());
      }
    }

    private static final class AccountProvider implements Provider<AnalyticsEvents> {
      private final AppDependencies appDependencies;

      AccountProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AnalyticsEvents get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.eventLogger());
      }
    }

    private static final class RepositoryProvider implements Provider<analytics.Analyst> {
      private final AppDependencies appDependencies;

      RepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public analytics.Analyst get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.analyst());
      }
    }

    private static final class ApiClientProvider implements Provider<analytics.client.ApiClient> {
      private final AppDependencies appDependencies;

      ApiClientProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public analytics.client.ApiClient get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.commonEventHandler());
      }
    }

    private static final class AnalyticsProvider implements Provider<LoadingListener> {
      private final AppDependencies appDependencies;

      AnalyticsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LoadingListener get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.loadingConsumer());
      }
    }

    private static final class DispatcherProvider implements Provider<PromoFeatureRepository> {
      private final AppDependencies appDependencies;

      DispatcherProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PromoFeatureRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.remoteConfig());
      }
    }

    private static final class StorageProvider implements Provider<AttributionDataSource> {
      private final AppDependencies appDependencies;

      StorageProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AttributionDataSource get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.navigationCenter());
      }
    }

    /**
     * This supplier reaches both view models through the two factories wired in initialize.
     */
    private static final class SessionProvider implements Provider<NewIntroFlowEnabledSupplier> {
      private final AppDependencies appDependencies;

      SessionProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public NewIntroFlowEnabledSupplier get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.isNewIntroFlowEnabledUseCase());
      }
    }

    private static final class SessionTokenProvider implements Provider<ProfileProgressSubscribeAction> {
      private final AppDependencies appDependencies;

      SessionTokenProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileProgressSubscribeAction get() {
        // Only the accept-invite view model receives this action; SessionViewModelFactory takes no
        // such input.
        return Preconditions.checkNotNullFromComponent(appDependencies.markIntroFlowAsPassedUseCase());
      }
    }
  }
}
