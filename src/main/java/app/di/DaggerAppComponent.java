/*
 * Assembles the places feature's dependency graph from a single external PlacesDependencies
 * object. The Builder collects that object, and build() creates AppComponentImpl, whose
 * constructor runs initialize(). initialize() assigns every provider field once, in dependency
 * order, either by adapting one module method (the nested provider classes) or by combining
 * earlier providers through factory create() methods. Only three bindings are wrapped in
 * DoubleCheck, so those are the only ones this component itself caches. Callers get results
 * through placesViewModel() and viewModelFactory(), while router() and routerHolder() bypass the
 * graph and read the module directly.
 */
package app.di;

import analytics.Analyst;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di9.CachedProfileProvider;
import app.di9.PreferencesModule;
import app.di9.ProfileWithCacheFallbackAlt;
import app.di9.CacheModuleHolder;
import app.di9.RepositoryCompletableProvider;
import app.account.RepositoryCompletableProvider_Factory;
import app.di9.RepositoryFlagProviderAlt;
import app.account.RepositoryFlagProviderAlt_Factory;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkAvailabilitySourceFactory;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.network4.NetworkConnectivityChecker;
import app.dashboard.ClearActiveGroupHistory;
import app.dashboard.PairProviderFactory;
import app.dashboard.GeocodeSearchUseCase;
import app.dashboard.GeocodeSearchUseCaseFactory;
import app.dashboard.GetAddressByName;
import app.dashboard.GetAddressByNameFactory;
import app.dashboard.GetCurrentLocationUseCase;
import app.dashboard.GetCurrentLocationUseCaseFactory;
import app.dashboard.HistoryClearProvider;
import app.dashboard.HistoryClearProviderFactory;
import app.dashboard.MapInfoCountProvider;
import app.dashboard.MapInfoCountProviderFactory;
import app.dashboard.ReverseGeocoder;
import app.dashboard.ReverseGeocoderFactory;
import app.dashboard.IsNewIntroFlowEnabledUseCase;
import app.dashboard.UniqueEntriesProviderFactory;
import app.dialogs.InviteDialogLauncher;
import app.dialogs.RewardDialogLauncher;
import app.promo6.AnalyticsEvents;
import app.flow.FlowNavigator;
import app.flow.ScreenRouting;
import app.groups.GroupNameStream;
import app.groups.LoaderFactory;
import app.groups.CountActiveGroupPlacesUseCase;
import app.groups.UserPrefsFactory;
import app.groups.CreatePlaceInActiveGroup;
import app.groups.TaskStateFactory;
import app.groups.DeletePlaceUseCase;
import app.groups.UserSessionFactory;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupId;
import app.groups.ModelFactory;
import app.groups.SessionStateFactory;
import app.groups.GetPlaceById;
import app.groups.UserRecordFactory;
import app.groups.SelectGroupById;
import app.groups.NetworkStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.ParserStateFactory;
import app.groups.ObserveActiveGroupUseCase;
import app.groups.ScreenStateFactory;
import app.groups.ObservePlacesOfActiveGroup;
import app.groups.AccountStateFactory;
import app.groups.OtherGroupMembersProvider;
import app.groups.ConfigSessionFactory;
import app.groups.SelectGroupUseCase;
import app.groups.RequestContextFactory;
import app.groups.data.PlaceRepository;
import app.groups.data.GroupRepository;
import app.limits.ActiveGroupPremium;
import app.limits.ActiveGroupPremiumFactory;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.PlacesAllowance;
import app.limits.PlacesAllowance_Factory;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumAndProfileZipFactory;
import app.location2.GeocodingRepository;
import app.location2.HistoryRepository;
import app.location2.LocationSyncRepository;
import app.location2.MapTypeRepository;
import app.location2.PlacesAutocompleteRepository;
import app.location4.LocationPermissionState;
import app.location4.LocationProvider;
import app.locationsetup.LastLocationSupplier;
import app.locationsetup.LastLocationSupplier_Factory;
import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PermissionCheckSupplierFactory;
import app.locationsetup.PlacementPromptChecker;
import app.locationsetup.PlacementPromptCheckerFactory;
import app.mvi.LoadingListener;
import app.network.PlacesApi;
import app.places.PlacesViewModelFactory;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import app.promo8.PromoFeatureRepository;
import app.purchase2.PurchaseStore;
import app.rx.PlacesPresenter;
import app.signal.RefreshSignal;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import distance.DistanceCalculator;

import java.util.Collections;
import java.util.Map;

import navigation3.NavigationFactory;

import ixbedor.IxbeDor;

/**
 * The outer class only offers builder() and hosts the private implementation, so callers see the
 * finished component only as a PlacesEntryPoint.
 */
public final class DaggerAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder needs exactly one input, the PlacesDependencies module.
   */
  public static final class Builder {
    private PlacesDependencies module;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if setModule was never called.
     * Otherwise each build() returns a new, independent component with its own DoubleCheck caches,
     * so two builds share no cached instances.
     */
    public PlacesEntryPoint build() {
      Preconditions.checkBuilderRequirement(module, PlacesDependencies.class);
      return new AppComponentImpl(module);
    }

    /**
     * Rejects null right away with a NullPointerException. A second call replaces the earlier
     * module, and returning this allows chaining before build().
     */
    public Builder setModule(PlacesDependencies module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Every binding is a provider field filled once by initialize(). Apart from the three
   * DoubleCheck-wrapped ones, each get() on these providers goes back through its factory or
   * module method.
   */
  private static final class AppComponentImpl implements PlacesEntryPoint {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept after wiring because router() and routerHolder() call the module directly on every
     * invocation, outside any provider.
     */
    private final PlacesDependencies module;

    private Provider<Context> contextProvider;

    /**
     * This and the next field adapt module.placesLocalSource() and module.placesRemoteSource(),
     * two PlaceRepository types from different packages that are combined into the app.groups.data
     * PlaceRepository below.
     */
    private Provider<app.places7.PlaceRepository> placesLocalSourceProvider;

    private Provider<app.groups5.PlaceRepository> placesRemoteSourceProvider;

    private Provider<PlaceRepository> groupPlacesRepositoryProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private Provider<SelectGroupById> getSelectedGroupIdProvider;

    private Provider<SelectActiveGroupUseCase> observeActiveGroupIdProvider;

    private Provider<ObserveActiveGroupUseCase> observeActiveGroupUseCaseProvider;

    private Provider<GroupNameStream> activeGroupStreamProvider;

    private Provider<ObservePlacesOfActiveGroup> observePlacesOfActiveGroupProvider;

    private Provider<ScreenRouting> screenRoutingProvider;

    private Provider<FlowNavigator> flowNavigatorProvider;

    private Provider<LocationSyncRepository> locationSyncRepositoryProvider;

    private Provider<IsNewIntroFlowEnabledUseCase> uniqueEntriesProviderProvider;

    private Provider<DeletePlaceUseCase> deletePlaceUseCaseProvider;

    private Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

    private Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

    private Provider<NetworkSyncAction> networkSyncActionProvider;

    private Provider<GetActiveGroup> getActiveGroupProvider;

    private Provider<GetActiveGroupId> getActiveGroupIdProvider;

    private Provider<CountActiveGroupPlacesUseCase> countActiveGroupPlacesUseCaseProvider;

    private Provider<PurchaseStore> purchaseStoreProvider;

    private Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    private Provider<ActiveGroupPremium> activeGroupPremiumProvider;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private Provider<OtherGroupMembersProvider> otherGroupMembersProviderProvider;

    private Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private Provider<PlacesAllowance> placesAllowanceProvider;

    private Provider<PremiumRepository> premiumRepositoryProvider;

    private Provider<RepositoryCompletableProvider> repositoryCompletableProviderProvider;

    private Provider<RepositoryFlagProviderAlt> repositoryFlagProviderAltProvider;

    private Provider<NavigationFactory> navigationFactoryProvider;

    private Provider<Analyst> analystProvider;

    private Provider<IxbeDor> ixbeDorProvider;

    private Provider<LoadingListener> loadingListenerProvider;

    private Provider<DistanceCalculator> distanceCalculatorProvider;

    private Provider<CachedProfileProvider> cachedProfileProviderProvider;

    private Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackAltProvider;

    private Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

    private Provider<GetPlaceById> getPlaceByIdProvider;

    private Provider<AnalyticsEvents> analyticsEventsProvider;

    private Provider<SelectGroupUseCase> selectGroupUseCaseProvider;

    private Provider<CreatePlaceInActiveGroup> createPlaceInActiveGroupProvider;

    private Provider<GeocodingRepository> geocodingRepositoryProvider;

    private Provider<ReverseGeocoder> reverseGeocoderProvider;

    private Provider<PlacesApi> placesApiProvider;

    private Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider;

    private Provider<GeocodeSearchUseCase> geocodeSearchUseCaseProvider;

    private Provider<GetAddressByName> getAddressByNameProvider;

    private Provider<app.location6.MapTypeRepository> mapTypeLocalRepositoryProvider;

    private Provider<MapTypeRepository> mapTypeRepositoryProvider;

    private Provider<MapInfoCountProvider> mapInfoCountProviderProvider;

    private Provider<HistoryRepository> historyRepositoryProvider;

    private Provider<ClearActiveGroupHistory> clearActiveGroupHistoryProvider;

    private Provider<RefreshSignal> refreshSignalProvider;

    private Provider<HistoryClearProvider> historyClearProviderProvider;

    private Provider<LocationPermissionState> locationPermissionStateProvider;

    private Provider<PlacementPromptChecker> placementPromptCheckerProvider;

    private Provider<PermissionCheckSupplier> permissionCheckSupplierProvider;

    private Provider<LocationProvider> locationProviderProvider;

    private Provider<LastLocationSupplier> lastLocationSupplierProvider;

    private Provider<PlacesViewModelFactory> placesViewModelFactoryProvider;

    /**
     * The module is stored in the field first; initialize() receives the same object as its
     * parameter.
     */
    private AppComponentImpl(PlacesDependencies module) {
      this.module = module;
      initialize(module);
    }

    // Wires the provider graph; scoped bindings are wrapped in DoubleCheck.
    private void initialize(final PlacesDependencies module) {
      // Module-backed providers like this one add no caching: each get() calls the module method
      // again and throws if it returns null.
      this.contextProvider = new ContextProvider(module);
      this.placesLocalSourceProvider = new PlacesLocalSourceProvider(module);
      this.placesRemoteSourceProvider = new PlacesRemoteSourceProvider(module);
      // Both sources go in as providers. The DoubleCheck wrapper means every use case below that
      // draws on groupPlacesRepositoryProvider receives the same repository for this component's
      // lifetime.
      this.groupPlacesRepositoryProvider = DoubleCheck.provider(GroupPlacesRepositoryFactory.create(placesLocalSourceProvider, placesRemoteSourceProvider));
      this.groupRepositoryProvider = new GroupRepositoryProvider(module);
      // Order matters throughout: each create() captures the provider reference it is given at
      // that moment. groupRepositoryProvider was assigned just above; moving this line before it
      // would hand the factory a null that fails only on first use.
      this.getSelectedGroupIdProvider = NetworkStateFactory.create(groupRepositoryProvider);
      // SelectActiveGroupUseCase takes the group repository plus SelectGroupById, and is itself
      // reused by both ObserveActiveGroupUseCase and GetActiveGroup below.
      this.observeActiveGroupIdProvider = ParserStateFactory.create(groupRepositoryProvider, getSelectedGroupIdProvider);
      this.observeActiveGroupUseCaseProvider = ScreenStateFactory.create(groupRepositoryProvider, observeActiveGroupIdProvider);
      this.activeGroupStreamProvider = LoaderFactory.create(observeActiveGroupUseCaseProvider);
      // Places of the active group combine the cached place repository with a chain that runs
      // group repository, SelectGroupById, SelectActiveGroupUseCase, ObserveActiveGroupUseCase,
      // then GroupNameStream.
      this.observePlacesOfActiveGroupProvider = AccountStateFactory.create(groupPlacesRepositoryProvider, activeGroupStreamProvider);
      this.screenRoutingProvider = new ScreenRoutingProvider(module);
      this.flowNavigatorProvider = new FlowNavigatorProvider(module);
      this.locationSyncRepositoryProvider = new LocationSyncRepositoryProvider(module);
      this.uniqueEntriesProviderProvider = UniqueEntriesProviderFactory.create(locationSyncRepositoryProvider);
      this.deletePlaceUseCaseProvider = UserSessionFactory.create(groupRepositoryProvider, groupPlacesRepositoryProvider);
      this.networkConnectivityCheckerProvider = new NetworkConnectivityCheckerProvider(module);
      this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(networkConnectivityCheckerProvider);
      // The module's NetworkConnectivityChecker feeds NetworkAvailabilitySource, which feeds
      // NetworkSyncAction; of these three, only the last is handed to the ViewModel.
      this.networkSyncActionProvider = NetworkSyncActionFactory.create(networkAvailabilitySourceProvider);
      this.getActiveGroupProvider = SessionStateFactory.create(groupRepositoryProvider, observeActiveGroupIdProvider);
      // GetActiveGroupId is derived from GetActiveGroup. GetActiveGroup itself is reused below for
      // premium status, other members, group selection and place creation.
      this.getActiveGroupIdProvider = ModelFactory.create(getActiveGroupProvider);
      this.countActiveGroupPlacesUseCaseProvider = UserPrefsFactory.create(groupPlacesRepositoryProvider, getActiveGroupIdProvider);
      this.purchaseStoreProvider = new PurchaseStoreProvider(module);
      // The same CheckSuperPremiumSubscription provider, built from the module's PurchaseStore,
      // feeds both ActiveGroupPremium and PremiumAndProfileZip.
      this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
      this.activeGroupPremiumProvider = ActiveGroupPremiumFactory.create(checkSuperPremiumSubscriptionProvider, getActiveGroupProvider);
      this.userProfileRepositoryProvider = new UserProfileRepositoryProvider(module);
      this.otherGroupMembersProviderProvider = ConfigSessionFactory.create(getActiveGroupProvider, userProfileRepositoryProvider);
      this.promoFeatureRepositoryProvider = new PromoFeatureRepositoryProvider(module);
      // PlacesAllowance joins four inputs. They are the active-group place count (place repository
      // plus GetActiveGroupId), ActiveGroupPremium (super-premium check plus GetActiveGroup),
      // OtherGroupMembersProvider (GetActiveGroup plus user profiles) and the promo feature
      // repository.
      this.placesAllowanceProvider = PlacesAllowance_Factory.create(countActiveGroupPlacesUseCaseProvider, activeGroupPremiumProvider, otherGroupMembersProviderProvider, promoFeatureRepositoryProvider);
      this.premiumRepositoryProvider = new PremiumRepositoryProvider(module);
      this.repositoryCompletableProviderProvider = RepositoryCompletableProvider_Factory.create(premiumRepositoryProvider);
      // Both premium helpers read the same unscoped PremiumRepository provider, which asks
      // module.locationRepository() on every call.
      this.repositoryFlagProviderAltProvider = RepositoryFlagProviderAlt_Factory.create(premiumRepositoryProvider);
      this.navigationFactoryProvider = new NavigationFactoryProvider(module);
      this.analystProvider = new AnalystProvider(module);
      // The same IxbeDor provider, built from the Analyst provider, is passed to both the
      // ViewModel factory and ActivityFactory below.
      this.ixbeDorProvider = IxbeDorFactory.create(analystProvider);
      this.loadingListenerProvider = new LoadingListenerProvider(module);
      this.distanceCalculatorProvider = new DistanceCalculatorProvider(module);
      this.cachedProfileProviderProvider = PreferencesModule.create(userProfileRepositoryProvider);
      // CachedProfileProvider and ProfileWithCacheFallbackAlt both draw on the user profile
      // repository provider. The second also takes the first, so the first must be assigned before
      // it.
      this.profileWithCacheFallbackAltProvider = CacheModuleHolder.create(userProfileRepositoryProvider, cachedProfileProviderProvider);
      this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackAltProvider);
      // The PlacesPresenter ViewModel binding is cached, so the module builds it once per
      // component. All sixteen providers it takes are assigned above, which is why this line
      // follows the premium and profile wiring.
      this.viewModelProvider = DoubleCheck.provider(ViewModelFactory.create(contextProvider, observePlacesOfActiveGroupProvider, screenRoutingProvider, flowNavigatorProvider, uniqueEntriesProviderProvider, deletePlaceUseCaseProvider, networkSyncActionProvider, placesAllowanceProvider, repositoryCompletableProviderProvider, repositoryFlagProviderAltProvider, navigationFactoryProvider, ixbeDorProvider, loadingListenerProvider, promoFeatureRepositoryProvider, distanceCalculatorProvider, premiumAndProfileZipProvider));
      // From here on the bindings feed PlacesViewModelFactory. That factory also reuses seven
      // providers already given to the ViewModel: places of the active group, screen routing, flow
      // navigator, IxbeDor, loading listener, promo features and place deletion.
      this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCaseFactory.create(locationSyncRepositoryProvider);
      this.getPlaceByIdProvider = UserRecordFactory.create(groupPlacesRepositoryProvider);
      this.analyticsEventsProvider = new AnalyticsEventsProvider(module);
      // Group selection draws on the group repository, the cached place repository, GetActiveGroup
      // and the module's AnalyticsEvents.
      this.selectGroupUseCaseProvider = RequestContextFactory.create(groupRepositoryProvider, groupPlacesRepositoryProvider, getActiveGroupProvider, analyticsEventsProvider);
      this.createPlaceInActiveGroupProvider = TaskStateFactory.create(groupPlacesRepositoryProvider, getActiveGroupProvider);
      this.geocodingRepositoryProvider = new GeocodingRepositoryProvider(module);
      // One GeocodingRepository provider feeds both ReverseGeocoder and GetAddressByName.
      this.reverseGeocoderProvider = ReverseGeocoderFactory.create(geocodingRepositoryProvider);
      this.placesApiProvider = new PlacesApiProvider(module);
      // ServiceFactory turns the module's PlacesApi into the PlacesAutocompleteRepository that
      // GeocodeSearchUseCase uses.
      this.placesAutocompleteRepositoryProvider = ServiceFactory.create(placesApiProvider);
      this.geocodeSearchUseCaseProvider = GeocodeSearchUseCaseFactory.create(placesAutocompleteRepositoryProvider);
      this.getAddressByNameProvider = GetAddressByNameFactory.create(geocodingRepositoryProvider);
      this.mapTypeLocalRepositoryProvider = ConfigFactory.create(contextProvider);
      // Map type takes two steps. ConfigFactory makes the app.location6 repository from the
      // Context, then StoreFactory passes it to the module to get the app.location2 one read by
      // MapInfoCountProvider.
      this.mapTypeRepositoryProvider = StoreFactory.create(mapTypeLocalRepositoryProvider);
      this.mapInfoCountProviderProvider = MapInfoCountProviderFactory.create(mapTypeRepositoryProvider);
      this.historyRepositoryProvider = new HistoryRepositoryProvider(module);
      // The HistoryRepository provider serves both ClearActiveGroupHistory (with GetActiveGroupId)
      // and HistoryClearProvider (with the RefreshSignal).
      this.clearActiveGroupHistoryProvider = PairProviderFactory.create(historyRepositoryProvider, getActiveGroupIdProvider);
      this.refreshSignalProvider = new RefreshSignalProvider(module);
      this.historyClearProviderProvider = HistoryClearProviderFactory.create(refreshSignalProvider, historyRepositoryProvider);
      this.locationPermissionStateProvider = new LocationPermissionStateProvider(module);
      // The location permission state provider feeds this factory and the next, and is also passed
      // directly to ActivityFactory.
      this.placementPromptCheckerProvider = PlacementPromptCheckerFactory.create(locationPermissionStateProvider);
      this.permissionCheckSupplierProvider = PermissionCheckSupplierFactory.create(locationPermissionStateProvider);
      this.locationProviderProvider = new LocationProviderProvider(module);
      this.lastLocationSupplierProvider = LastLocationSupplier_Factory.create(locationProviderProvider);
      // Must stay last because it takes twenty-one providers assigned above. DoubleCheck makes
      // viewModelFactory() return a single PlacesViewModelFactory per component.
      this.placesViewModelFactoryProvider = DoubleCheck.provider(ActivityFactory.create(observePlacesOfActiveGroupProvider, getCurrentLocationUseCaseProvider, getPlaceByIdProvider, selectGroupUseCaseProvider, createPlaceInActiveGroupProvider, reverseGeocoderProvider, geocodeSearchUseCaseProvider, getAddressByNameProvider, mapInfoCountProviderProvider, clearActiveGroupHistoryProvider, historyClearProviderProvider, placementPromptCheckerProvider, deletePlaceUseCaseProvider, permissionCheckSupplierProvider, lastLocationSupplierProvider, screenRoutingProvider, ixbeDorProvider, loadingListenerProvider, flowNavigatorProvider, promoFeatureRepositoryProvider, locationPermissionStateProvider));
    }

    /**
     * Returns an immutable one-entry map keyed by PlacesPresenter.class. Its value is the
     * DoubleCheck-wrapped provider, so every lookup through the map yields the same ViewModel
     * within this component.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(PlacesPresenter.class, viewModelProvider);
    }

    /**
     * Each call creates a new ViewModelProviderFactory around a fresh map, but every such map
     * points at the same cached ViewModel provider.
     */
    private app.mvi.ViewModelProviderFactory viewModelProviderFactory() {
      return new app.mvi.ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public ViewModelProvider.Factory placesViewModel() {
      return viewModelProviderFactory();
    }

    /**
     * Outside the provider graph: the module is asked on each call, and a null result throws a
     * NullPointerException through checkNotNullFromComponent.
     */
    @Override
    public InviteDialogLauncher router() {
      return Preconditions.checkNotNullFromComponent(module.routerProvider());
    }

    @Override
    public RewardDialogLauncher routerHolder() {
      // Same pass-through as router(), reading module.routerHolderProvider() on every call.
      return Preconditions.checkNotNullFromComponent(module.routerHolderProvider());
    }

    @Override
    public PlacesViewModelFactory viewModelFactory() {
      // The first call runs ActivityFactory.get(), which resolves all twenty-one providers. Later
      // calls return the cached instance.
      return placesViewModelFactoryProvider.get();
    }

    /**
     * Each nested provider class follows this pattern: it holds the module, calls one module
     * method on every get(), and throws a NullPointerException if that method returns null.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final PlacesDependencies module;

      ContextProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(module.getContext());
      }
    }

    private static final class PlacesLocalSourceProvider implements Provider<app.places7.PlaceRepository> {
      private final PlacesDependencies module;

      PlacesLocalSourceProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public app.places7.PlaceRepository get() {
        return Preconditions.checkNotNullFromComponent(module.placesLocalSource());
      }
    }

    private static final class PlacesRemoteSourceProvider implements Provider<app.groups5.PlaceRepository> {
      private final PlacesDependencies module;

      PlacesRemoteSourceProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public app.groups5.PlaceRepository get() {
        return Preconditions.checkNotNullFromComponent(module.placesRemoteSource());
      }
    }

    /**
     * GroupRepository comes from module.avatarProvider(); several use cases above share this
     * provider.
     */
    private static final class GroupRepositoryProvider implements Provider<GroupRepository> {
      private final PlacesDependencies module;

      GroupRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public GroupRepository get() {
        return Preconditions.checkNotNullFromComponent(module.avatarProvider());
      }
    }

    private static final class ScreenRoutingProvider implements Provider<ScreenRouting> {
      private final PlacesDependencies module;

      ScreenRoutingProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public ScreenRouting get() {
        return Preconditions.checkNotNullFromComponent(module.flowRouter());
      }
    }

    private static final class FlowNavigatorProvider implements Provider<FlowNavigator> {
      private final PlacesDependencies module;

      FlowNavigatorProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public FlowNavigator get() {
        return Preconditions.checkNotNullFromComponent(module.appRouter());
      }
    }

    private static final class LocationSyncRepositoryProvider implements Provider<LocationSyncRepository> {
      private final PlacesDependencies module;

      LocationSyncRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public LocationSyncRepository get() {
        return Preconditions.checkNotNullFromComponent(module.placesFeatureFlags());
      }
    }

    /**
     * NetworkConnectivityChecker is read from module.analytics() on each call.
     */
    private static final class NetworkConnectivityCheckerProvider implements Provider<NetworkConnectivityChecker> {
      private final PlacesDependencies module;

      NetworkConnectivityCheckerProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public NetworkConnectivityChecker get() {
        return Preconditions.checkNotNullFromComponent(module.analytics());
      }
    }

    private static final class PurchaseStoreProvider implements Provider<PurchaseStore> {
      private final PlacesDependencies module;

      PurchaseStoreProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseStore get() {
        return Preconditions.checkNotNullFromComponent(module.settingsProvider());
      }
    }

    private static final class UserProfileRepositoryProvider implements Provider<UserProfileRepository> {
      private final PlacesDependencies module;

      UserProfileRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public UserProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(module.groupUseCase());
      }
    }

    private static final class PromoFeatureRepositoryProvider implements Provider<PromoFeatureRepository> {
      private final PlacesDependencies module;

      PromoFeatureRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public PromoFeatureRepository get() {
        return Preconditions.checkNotNullFromComponent(module.remoteConfig());
      }
    }

    private static final class PremiumRepositoryProvider implements Provider<PremiumRepository> {
      private final PlacesDependencies module;

      PremiumRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public PremiumRepository get() {
        return Preconditions.checkNotNullFromComponent(module.locationRepository());
      }
    }

    private static final class NavigationFactoryProvider implements Provider<NavigationFactory> {
      private final PlacesDependencies module;

      NavigationFactoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public NavigationFactory get() {
        return Preconditions.checkNotNullFromComponent(module.placesNavigationProvider());
      }
    }

    private static final class AnalystProvider implements Provider<Analyst> {
      private final PlacesDependencies module;

      AnalystProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public Analyst get() {
        return Preconditions.checkNotNullFromComponent(module.analyst2());
      }
    }

    private static final class LoadingListenerProvider implements Provider<LoadingListener> {
      private final PlacesDependencies module;

      LoadingListenerProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public LoadingListener get() {
        return Preconditions.checkNotNullFromComponent(module.loadingConsumer());
      }
    }

    private static final class DistanceCalculatorProvider implements Provider<DistanceCalculator> {
      private final PlacesDependencies module;

      DistanceCalculatorProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public DistanceCalculator get() {
        return Preconditions.checkNotNullFromComponent(module.distanceResolver());
      }
    }

    private static final class AnalyticsEventsProvider implements Provider<AnalyticsEvents> {
      private final PlacesDependencies module;

      AnalyticsEventsProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public AnalyticsEvents get() {
        return Preconditions.checkNotNullFromComponent(module.navigationProvider7());
      }
    }

    /**
     * GeocodingRepository is read from module.groupRepository2().
     */
    private static final class GeocodingRepositoryProvider implements Provider<GeocodingRepository> {
      private final PlacesDependencies module;

      GeocodingRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public GeocodingRepository get() {
        return Preconditions.checkNotNullFromComponent(module.groupRepository2());
      }
    }

    /**
     * PlacesApi is read from module.locationPermissionChecker() and passed through ServiceFactory.
     */
    private static final class PlacesApiProvider implements Provider<PlacesApi> {
      private final PlacesDependencies module;

      PlacesApiProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public PlacesApi get() {
        return Preconditions.checkNotNullFromComponent(module.locationPermissionChecker());
      }
    }

    private static final class HistoryRepositoryProvider implements Provider<HistoryRepository> {
      private final PlacesDependencies module;

      HistoryRepositoryProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public HistoryRepository get() {
        return Preconditions.checkNotNullFromComponent(module.placesSettings());
      }
    }

    private static final class RefreshSignalProvider implements Provider<RefreshSignal> {
      private final PlacesDependencies module;

      RefreshSignalProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public RefreshSignal get() {
        return Preconditions.checkNotNullFromComponent(module.placesAnalyticsProvider());
      }
    }

    private static final class LocationPermissionStateProvider implements Provider<LocationPermissionState> {
      private final PlacesDependencies module;

      LocationPermissionStateProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public LocationPermissionState get() {
        return Preconditions.checkNotNullFromComponent(module.locationPermissionProvider());
      }
    }

    /**
     * LocationProvider is read from module.groupSubscriptionProvider() and feeds
     * LastLocationSupplier.
     */
    private static final class LocationProviderProvider implements Provider<LocationProvider> {
      private final PlacesDependencies module;

      LocationProviderProvider(PlacesDependencies module) {
        this.module = module;
      }

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(module.groupSubscriptionProvider());
      }
    }
  }
}
