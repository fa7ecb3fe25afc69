/*
 * Builds the check-in screen's object graph from an AppDependencies module and serves it through
 * the three CheckInDependencies accessors. The builder requires the module. The implementation
 * wires every provider once in initialize, chaining factory providers onto providers assigned on
 * earlier lines. Module-backed adapters only store the module and call it when get() runs, so
 * construction makes no module calls. The presenter provider is memoised by DoubleCheck; the
 * analytics handler and flow router are rebuilt from the module on every call.
 */
package app.checkin.di;

import checkin.CheckInPresenter;
import app.checkin6.CheckInAnalyticsHandler;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkSyncAction;
import app.common.NetworkSyncActionFactory;
import app.common.NetworkAvailabilitySourceFactory;
import app.di9.ProfileProgressFlagSupplier;
import app.di9.ProfileProgressFlagSupplierFactory;
import app.di9.ProfileProgressResetAction;
import app.di9.ProfileProgressResetActionFactory;
import app.groups.GetActiveGroup;
import app.groups.GetActiveGroupId;
import app.groups.ModelFactory;
import app.groups.NetworkStateFactory;
import app.groups.ParserStateFactory;
import app.groups.SelectGroupById;
import app.groups.SessionStateFactory;
import app.groups.SelectActiveGroupUseCase;
import app.groups.data.GroupRepository;
import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PermissionCheckSupplierFactory;
import app.locationsetup.PlacementPromptChecker;
import app.locationsetup.PlacementPromptCheckerFactory;
import app.network4.NetworkConnectivityChecker;
import app.places5.PlaceGroupUpdater;
import app.places5.PlaceGroupUpdaterFactory;
import app.places5.PlacesListProvider;
import app.places5.PlacesListProviderFactory;
import app.profile.data.PremiumRepository;
import app.location4.LocationPermissionState;
import checkin2.NewsRelay;
import nearbyplaces.NearbyPlacesRepository;

/**
 * Callers obtain a Builder, call setModule, then build.
 */
public final class AppComponent {
  /**
   * Each call returns a fresh Builder with no module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setModule is called; build checks it.
     */
    private AppDependencies module;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if setModule was not called. Otherwise
     * each build creates a new, independent component with its own presenter cache.
     */
    public CheckInDependencies build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, AppDependencies.class);
      return new AppComponentImpl(module);
    }

    /**
     * checkNotNull throws NullPointerException for a null module, so the error surfaces here
     * rather than at build. Returns this so calls can chain.
     */
    public Builder setModule(AppDependencies module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Provider fields are assigned only in initialize, which runs from the constructor, and are read
   * afterwards by the accessors.
   */
  private static final class AppComponentImpl implements CheckInDependencies {
    private final AppComponentImpl component = this;

    private final AppDependencies module;

    /**
     * Memoised by DoubleCheck, so getCheckInViewModel returns one presenter for the lifetime of
     * this component.
     */
    private dagger.internal.Provider<CheckInPresenter> presenterProvider;

    private dagger.internal.Provider<NetworkSyncAction> networkProvider;

    private dagger.internal.Provider<NetworkAvailabilitySource> authProvider;

    private dagger.internal.Provider<NetworkConnectivityChecker> configProvider;

    private dagger.internal.Provider<ProfileProgressFlagSupplier> apiProvider;

    private dagger.internal.Provider<ProfileProgressResetAction> storageProvider;

    private dagger.internal.Provider<PlacementPromptChecker> pageProvider;

    private dagger.internal.Provider<PlaceGroupUpdater> sessionProvider;

    /**
     * Used in three places: by pageProvider, by flagsProvider, and directly as the presenter's
     * last argument.
     */
    private dagger.internal.Provider<LocationPermissionState> storeProvider;

    private dagger.internal.Provider<PlacesListProvider> sessionSource;

    /**
     * Feeds both sessionSource and sessionProvider, so one adapter backs the places list and the
     * group updater.
     */
    private dagger.internal.Provider<NearbyPlacesRepository> settingsSource;

    /**
     * Root of the group chain: authSource, clientSource and configSource each take it, and
     * clientSource and configSource also take the link created just before them.
     */
    private dagger.internal.Provider<GroupRepository> clockSource;

    private dagger.internal.Provider<SelectActiveGroupUseCase> clientSource;

    private dagger.internal.Provider<PremiumRepository> clientProvider;

    private dagger.internal.Provider<SelectGroupById> authSource;

    private dagger.internal.Provider<GetActiveGroupId> storageSource;

    private dagger.internal.Provider<GetActiveGroup> configSource;

    private dagger.internal.Provider<PermissionCheckSupplier> flagsProvider;

    /**
     * Stores the module for the uncached accessors, then wires the providers from it.
     */
    private AppComponentImpl(AppDependencies module) {
      this.module = module;
      initialize(module);
    }

    /**
     * Order matters here. Each create call reads provider fields assigned on earlier lines, and a
     * field read before its assignment is still null, so that factory would receive a null
     * provider. Chain example: settingsSource feeds sessionSource. clockSource feeds authSource,
     * then clientSource (clockSource, authSource), then configSource (clockSource, clientSource),
     * then storageSource. storageSource and settingsSource together yield sessionProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppDependencies module) {
      this.settingsSource = new SettingsProvider(module);
      this.sessionSource = PlacesListProviderFactory.create(settingsSource);
      this.clockSource = new ClockProvider(module);
      this.authSource = NetworkStateFactory.create(clockSource);
      this.clientSource = ParserStateFactory.create(clockSource, authSource);
      this.configSource = SessionStateFactory.create(clockSource, clientSource);
      this.storageSource = ModelFactory.create(configSource);
      this.sessionProvider = PlaceGroupUpdaterFactory.create(settingsSource, storageSource);
      // The connectivity checker feeds the availability source, which in turn feeds the sync
      // action passed to the presenter.
      this.configProvider = new ConfigProvider(module);
      this.authProvider = NetworkAvailabilitySourceFactory.create(configProvider);
      this.networkProvider = NetworkSyncActionFactory.create(authProvider);
      // One PremiumRepository adapter backs both the reset action and the flag supplier.
      this.clientProvider = new ClientProvider(module);
      this.storageProvider = ProfileProgressResetActionFactory.create(clientProvider);
      this.apiProvider = ProfileProgressFlagSupplierFactory.create(clientProvider);
      this.storeProvider = new StoreProvider(module);
      this.pageProvider = PlacementPromptCheckerFactory.create(storeProvider);
      this.flagsProvider = PermissionCheckSupplierFactory.create(storeProvider);
      // Only the presenter goes through dagger.internal.DoubleCheck.c; the other providers here are used as created.
      // The argument order must match PresenterFactory.create.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(sessionSource, sessionProvider, networkProvider, storageProvider, apiProvider, pageProvider, flagsProvider, storeProvider));
    }

    @Override
    public CheckInAnalyticsHandler getAnalyticsTracker() {
      // Not cached. Every call reads getAnalyst2() from the module and throws NullPointerException
      // if it is null. It then goes through NetworkFactory.provideNetwork, which also rejects a
      // null result.
      return NetworkFactory.provideNetwork(dagger.internal.Preconditions.checkNotNullFromComponent(module.getAnalyst2()));
    }

    @Override
    public NewsRelay getFlowRouter() {
      // Uses the same uncached pattern as getAnalyticsTracker, with getFlowRouter() and
      // ServiceFactory.provideService.
      return ServiceFactory.provideService(dagger.internal.Preconditions.checkNotNullFromComponent(module.getFlowRouter()));
    }

    @Override
    public CheckInPresenter getCheckInViewModel() {
      // The first call runs PresenterFactory.get, which pulls all eight providers; later calls
      // return the cached presenter.
      return presenterProvider.get();
    }

    /**
     * Calls module.getCheckInTutorialRepository() on every get() and throws NullPointerException
     * if it returns null. The other nested providers below follow the same pattern with a
     * different accessor.
     */
    private static final class SettingsProvider implements dagger.internal.Provider<NearbyPlacesRepository> {
      private final AppDependencies module;

      SettingsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public NearbyPlacesRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getCheckInTutorialRepository());
      }
    }

    /**
     * Supplies the GroupRepository from module.getAvatarProvider().
     */
    private static final class ClockProvider implements dagger.internal.Provider<GroupRepository> {
      private final AppDependencies module;

      ClockProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public GroupRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAvatarProvider());
      }
    }

    /**
     * Supplies the NetworkConnectivityChecker from module.getAnalytics().
     */
    private static final class ConfigProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
      private final AppDependencies module;

      ConfigProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public NetworkConnectivityChecker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAnalytics());
      }
    }

    /**
     * Supplies the PremiumRepository from module.getLocationRepository().
     */
    private static final class ClientProvider implements dagger.internal.Provider<PremiumRepository> {
      private final AppDependencies module;

      ClientProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PremiumRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLocationRepository());
      }
    }

    /**
     * Supplies the LocationPermissionState from module.getLocationPermissionProvider().
     */
    private static final class StoreProvider implements dagger.internal.Provider<LocationPermissionState> {
      private final AppDependencies module;

      StoreProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LocationPermissionState get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLocationPermissionProvider());
      }
    }
  }
}
