/*
 * Wires the onboarding view models from an AppDependencies module and exposes them through a
 * ViewModelProvider.Factory keyed by view model class. The builder requires the module. The
 * implementation creates every provider once in initialize: module adapters defer each module call
 * until get(), and factory providers are chained onto providers built on earlier lines.
 * DoubleCheck memoises the eight view model providers and four shared helpers, so within one
 * component each view model class resolves to a single instance. The remaining accessors read the
 * module directly on each call.
 */
package app.onboarding10;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityHost;
import app.analytics4.PurchaseEventLogger;
import app.attribution.EventModuleProvider;
import app.attribution.OnboardingAttributionProvider;
import app.auth5.LoginStateStore;
import app.billing.Purchaser;
import app.common.ApiModuleProvider;
import app.common.AttributionMapProvider;
import app.common.NetworkAvailabilitySource;
import app.common.NetworkSyncAction;
import app.common.OrganicInstallSourceProvider;
import app.common.OrganicInstallSourceProviderFactory;
import app.common.NetworkSyncActionFactory;
import app.common.NetworkAvailabilitySourceFactory;
import app.contact.ContactConverter;
import app.contact.PhoneFormatterFactory;
import app.contacts2.ContactProvider;
import app.contacts2.ContactProviderSupplier;
import app.contacts2.ObjectFactory;
import app.contacts2.ServiceFactory;
import app.dialogs.ClosableDialogLauncher;
import app.dialogs.PlacementDialogLauncher;
import app.di9.CacheModuleHolder;
import app.di9.CachedProfileProvider;
import app.di9.CompleteWithUserFlagProvider;
import app.di9.DispatcherModule;
import app.di9.LoggerModule;
import app.di9.NewIntroFlowEnabledSupplier;
import app.di9.PreferencesModule;
import app.di9.ProfileProgressStateProvider;
import app.di9.ProfileWithCacheFallbackAlt;
import app.events2.CodeErrorRelay;
import app.flow.ScreenRouting;
import app.limits.CheckSuperPremiumSubscription;
import app.limits.PremiumAndProfileZipFactory;
import app.limits.CheckSuperPremiumSubscriptionFactory;
import app.limits.PremiumAndProfileZip;
import app.limits.PremiumStatusSource;
import app.limits.PremiumStatusSourceFactory;
import app.limits.PurchaseBySku;
import app.limits.PurchaseBySkuFactory;
import app.limits.PurchaserStatusSource;
import app.limits.PurchaserStatusSourceFactory;
import app.limits.SkuPurchaseUseCase;
import app.limits.SkuPurchaseUseCaseFactory;
import app.location.permission.LocationPermissionPresenter;
import app.location3.LocationAnalytics;
import app.location4.LocationPermissionController;
import app.location4.LocationPermissionState;
import app.locationsetup.LocationPermissionRequester;
import app.locationsetup.LocationPermissionRequesterFactory;
import app.locationsetup.LocationPermissionSetter;
import app.locationsetup.LocationPermissionSetterFactory;
import app.locationsetup.LocationPermissionSupplier;
import app.locationsetup.LocationPermissionSupplierFactory;
import app.mvi.LoadingListener;
import app.mvi.ViewModelProviderFactory;
import app.network4.NetworkConnectivityChecker;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.onboarding2.OnboardingNavigationProvider;
import app.onboarding.OnboardingAttributionFactory;
import app.onboarding3.OnboardingTypeProvider;
import app.onboarding4.OnboardingPresenter;
import app.onboarding4.OnboardingViewModel;
import app.onboarding4.PhoneNumberPresenter;
import app.onboarding4.ProductInfoViewModel;
import app.onboarding4.ProductPricePresenter;
import app.onboarding4.PurchasePricePresenter;
import app.onboarding4.PurchaseViewModel;
import app.onboarding5.RetryEvents;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import app.promo6.AnalyticsEvents;
import app.promo6.AttributionDataSource;
import app.promo8.PromoFeatureRepository;
import app.purchase2.PurchaseStore;
import app.tracking2.ValueHolder;
import app.trigger.PurchaseFlow;
import app.webauth.LocalLoginStateProvider;
import app.webauth.LocalLoginStateProviderFactory;
import onboarding.notification.BooleanLatch;
import onboarding.notification.OnboardingReturnNotifier;
import onboarding.notification.ReturnNotificationRequestProvider;
import onboarding.ui.ActionSource;
import onboarding2.OnboardingPagesRepository;
import analytics.Analyst;
import analytics.client.ApiClient;

import java.util.Map;

/**
 * Callers obtain a Builder, call setModule, then build.
 */
public final class ViewModelComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until setModule runs; build rejects it if still unset.
     */
    private AppDependencies module;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if setModule was not called. Each successful build yields a
     * separate component with its own DoubleCheck caches, so view models are not shared across
     * builds.
     */
    public ViewModelComponent2 build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, AppDependencies.class);
      return new ViewModelComponentImpl(module);
    }

    /**
     * Throws NullPointerException for a null module and returns this for chaining.
     */
    public Builder setModule(AppDependencies module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Provider fields are set in initialize from the constructor and are read by contextProvider()
   * and the accessors.
   */
  private static final class ViewModelComponentImpl implements ViewModelComponent2 {
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Kept for the accessors that bypass the providers: the two dialog launchers and getSession.
     */
    private final AppDependencies module;

    /**
     * Reads getLocationRepository() and feeds both completeWithUserFlagProvider and
     * profileProgressStateProvider.
     */
    private dagger.internal.Provider<PremiumRepository> premiumRepositoryProvider;

    private dagger.internal.Provider<AnalyticsEvents> analyticsEventsProvider;

    private dagger.internal.Provider<CompleteWithUserFlagProvider> completeWithUserFlagProvider;

    private dagger.internal.Provider<OnboardingNavigationProvider> onboardingNavigationProvider;

    private dagger.internal.Provider<ScreenRouting> screenRoutingProvider;

    private dagger.internal.Provider<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private dagger.internal.Provider<ApiClient> apiClientProvider;

    private dagger.internal.Provider<PurchaseEventLogger> purchaseEventLoggerProvider;

    private dagger.internal.Provider<Analyst> analystProvider;

    private dagger.internal.Provider<ValueHolder> valueHolderProvider;

    /**
     * DoubleCheck-memoised, so the onboarding view model, the onboarding presenter and the
     * phone-number presenter all receive the same analytics object.
     */
    private dagger.internal.Provider<PurchaseOnboardingAnalytics> purchaseOnboardingAnalyticsProvider;

    private dagger.internal.Provider<AttributionDataSource> attributionDataSourceProvider;

    private dagger.internal.Provider<AttributionMapProvider> attributionMapProvider;

    private dagger.internal.Provider<OrganicInstallSourceProvider> organicInstallSourceProvider;

    private dagger.internal.Provider<UserProfileRepository> userProfileRepositoryProvider;

    private dagger.internal.Provider<CachedProfileProvider> cachedProfileProvider;

    private dagger.internal.Provider<ProfileWithCacheFallbackAlt> profileWithCacheFallbackProvider;

    private dagger.internal.Provider<ProfileProgressStateProvider> profileProgressStateProvider;

    private dagger.internal.Provider<ReturnNotificationRequestProvider> returnNotificationRequestProvider;

    /**
     * Memoised, giving one latch per component, shared by onboardingReturnNotifierProvider and
     * phoneNumberPresenterProvider.
     */
    private dagger.internal.Provider<BooleanLatch> booleanLatchProvider;

    private dagger.internal.Provider<OnboardingReturnNotifier> onboardingReturnNotifierProvider;

    /**
     * Shares its name with the contextProvider() method that builds the view model map. The field
     * supplies the Android Context; calls with parentheses reach the method.
     */
    private dagger.internal.Provider<Context> contextProvider;

    private dagger.internal.Provider<OnboardingAttributionProvider> onboardingAttributionProvider;

    private dagger.internal.Provider<OnboardingTypeProvider> onboardingTypeProvider;

    private dagger.internal.Provider<OnboardingPagesRepository> onboardingPagesRepositoryProvider;

    private dagger.internal.Provider<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider;

    private dagger.internal.Provider<PurchaseStore> purchaseStoreProvider;

    private dagger.internal.Provider<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    private dagger.internal.Provider<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private dagger.internal.Provider<LoginStateStore> loginStateStoreProvider;

    private dagger.internal.Provider<LocalLoginStateProvider> localLoginStateProvider;

    /**
     * The eight ViewModel-typed fields are the map values, and each is DoubleCheck-wrapped.
     */
    private dagger.internal.Provider<ViewModel> onboardingViewModelProvider;

    private dagger.internal.Provider<PurchaseFlow> purchaseFlowProvider;

    private dagger.internal.Provider<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

    private dagger.internal.Provider<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

    private dagger.internal.Provider<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

    private dagger.internal.Provider<NetworkSyncAction> networkSyncActionProvider;

    private dagger.internal.Provider<PremiumStatusSource> premiumStatusSourceProvider;

    private dagger.internal.Provider<Purchaser> purchaserProvider;

    private dagger.internal.Provider<PurchaserStatusSource> purchaserStatusSourceProvider;

    private dagger.internal.Provider<LoadingListener> loadingListenerProvider;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache what it returns. Five view
     * model providers take it.
     */
    private dagger.internal.Provider<PurchaseBySku> purchaseBySkuProvider;

    private dagger.internal.Provider<ActionSource> actionSourceProvider;

    private dagger.internal.Provider<ViewModel> onboardingPresenterProvider;

    private dagger.internal.Provider<RetryEvents> retryEventsProvider;

    private dagger.internal.Provider<ViewModel> purchaseViewModelProvider;

    private dagger.internal.Provider<ViewModel> purchasePricePresenterProvider;

    private dagger.internal.Provider<ViewModel> productInfoViewModelProvider;

    private dagger.internal.Provider<ViewModel> productPricePresenterProvider;

    private dagger.internal.Provider<ContactConverter> contactConverterProvider;

    private dagger.internal.Provider<ActivityHost> activityHostProvider;

    private dagger.internal.Provider<CodeErrorRelay> codeErrorRelayProvider;

    private dagger.internal.Provider<ContactProvider> contactProviderProvider;

    private dagger.internal.Provider<ContactProviderSupplier> contactProviderSupplierProvider;

    private dagger.internal.Provider<ViewModel> phoneNumberPresenterProvider;

    private dagger.internal.Provider<LocationAnalytics> locationAnalyticsProvider;

    private dagger.internal.Provider<LocationPermissionState> locationPermissionStateProvider;

    private dagger.internal.Provider<LocationPermissionSetter> locationPermissionSetterProvider;

    private dagger.internal.Provider<LocationPermissionController> locationPermissionControllerProvider;

    private dagger.internal.Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

    private dagger.internal.Provider<LocationPermissionSupplier> locationPermissionSupplierProvider;

    private dagger.internal.Provider<ViewModel> locationPermissionPresenterProvider;

    /**
     * Stores the module for the direct accessors, then wires every provider.
     */
    private ViewModelComponentImpl(AppDependencies module) {
      this.module = module;
      initialize(module);
    }

    /**
     * Order matters: every create call reads provider fields set on earlier lines, and reading one
     * before its assignment passes null. Module adapters are assigned before the factories that
     * consume them. Nothing is fetched from the module here; all lookups wait for a get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppDependencies module) {
      this.premiumRepositoryProvider = new TelemetryProvider(module);
      this.analyticsEventsProvider = new CacheProvider(module);
      // The user-flag provider combines the premium repository with the events source from
      // getEventLogger().
      this.completeWithUserFlagProvider = DispatcherModule.create(premiumRepositoryProvider, analyticsEventsProvider);
      this.onboardingNavigationProvider = new SettingsProvider(module);
      this.screenRoutingProvider = new ResourceProvider(module);
      this.promoFeatureRepositoryProvider = new NetworkProvider(module);
      this.apiClientProvider = new ConfigProvider(module);
      this.purchaseEventLoggerProvider = new PrefsProvider(module);
      this.analystProvider = new ApiProvider(module);
      this.valueHolderProvider = new StorageProvider(module);
      // Built from four inputs: the API client, the purchase logger, the analyst and the value
      // holder. Memoised because three view models take it.
      this.purchaseOnboardingAnalyticsProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(apiClientProvider, purchaseEventLoggerProvider, analystProvider, valueHolderProvider));
      this.attributionDataSourceProvider = new PageProvider(module);
      // One AttributionDataSource adapter backs both the attribution map and the organic install
      // source.
      this.attributionMapProvider = ApiModuleProvider.create(attributionDataSourceProvider);
      this.organicInstallSourceProvider = OrganicInstallSourceProviderFactory.create(attributionDataSourceProvider);
      this.userProfileRepositoryProvider = new ClientProvider(module);
      // The profile repository feeds the cache provider, and both feed the cache-fallback
      // provider. That provider reaches the onboarding view model, the onboarding presenter and
      // premiumAndProfileZipProvider.
      this.cachedProfileProvider = PreferencesModule.create(userProfileRepositoryProvider);
      this.profileWithCacheFallbackProvider = CacheModuleHolder.create(userProfileRepositoryProvider, cachedProfileProvider);
      this.profileProgressStateProvider = LoggerModule.create(premiumRepositoryProvider);
      this.returnNotificationRequestProvider = new DeviceProvider(module);
      // SingletonFactory takes no inputs. DoubleCheck makes its latch one instance per component,
      // and the return notifier built next holds that same latch provider.
      this.booleanLatchProvider = dagger.internal.DoubleCheck.provider(SingletonFactory.create());
      this.onboardingReturnNotifierProvider = dagger.internal.DoubleCheck.provider(UseCaseFactory.create(returnNotificationRequestProvider, booleanLatchProvider));
      this.contextProvider = new ContextProvider(module);
      // Chain: the promo repository and attribution map give the onboarding attribution. That plus
      // the promo repository gives the onboarding type. Context, promo repository and type give
      // the pages repository, which is memoised so later lookups reuse it.
      this.onboardingAttributionProvider = EventModuleProvider.create(promoFeatureRepositoryProvider, attributionMapProvider);
      this.onboardingTypeProvider = OnboardingAttributionFactory.create(promoFeatureRepositoryProvider, onboardingAttributionProvider);
      this.onboardingPagesRepositoryProvider = dagger.internal.DoubleCheck.provider(ContextServiceFactory.create(contextProvider, promoFeatureRepositoryProvider, onboardingTypeProvider));
      this.newIntroFlowEnabledSupplierProvider = new UserUserProvider(module);
      this.purchaseStoreProvider = new FlagsProvider(module);
      // The purchase store feeds the super-premium check. Paired with the cache-fallback profile,
      // it gives premiumAndProfileZipProvider, which both onboarding view models take.
      this.checkSuperPremiumSubscriptionProvider = CheckSuperPremiumSubscriptionFactory.create(purchaseStoreProvider);
      this.premiumAndProfileZipProvider = PremiumAndProfileZipFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackProvider);
      this.loginStateStoreProvider = new ClockProvider(module);
      this.localLoginStateProvider = LocalLoginStateProviderFactory.create(loginStateStoreProvider);
      // Sixteen providers passed positionally to MainViewModelFactory.create. The result becomes
      // the OnboardingViewModel entry of the map.
      this.onboardingViewModelProvider = dagger.internal.DoubleCheck.provider(MainViewModelFactory.create(completeWithUserFlagProvider, onboardingNavigationProvider, screenRoutingProvider, promoFeatureRepositoryProvider, purchaseOnboardingAnalyticsProvider, attributionMapProvider, organicInstallSourceProvider, profileWithCacheFallbackProvider, profileProgressStateProvider, onboardingReturnNotifierProvider, valueHolderProvider, onboardingPagesRepositoryProvider, newIntroFlowEnabledSupplierProvider, onboardingAttributionProvider, premiumAndProfileZipProvider, localLoginStateProvider));
      // The PurchaseFlow adapter reads getPriceFormatter() and feeds both the SKU purchase use
      // case and the premium status source.
      this.purchaseFlowProvider = new ViewModelMapProvider(module);
      this.skuPurchaseUseCaseProvider = SkuPurchaseUseCaseFactory.create(purchaseFlowProvider);
      // Connectivity checker, then availability source, then sync action. The sync action reaches
      // the onboarding presenter and the phone-number presenter.
      this.networkConnectivityCheckerProvider = new AuthProvider(module);
      this.networkAvailabilitySourceProvider = NetworkAvailabilitySourceFactory.create(networkConnectivityCheckerProvider);
      this.networkSyncActionProvider = NetworkSyncActionFactory.create(networkAvailabilitySourceProvider);
      this.premiumStatusSourceProvider = PremiumStatusSourceFactory.create(purchaseFlowProvider);
      // One Purchaser adapter, read from getProductPriceInfo(), backs both the purchaser status
      // source and purchaseBySkuProvider.
      this.purchaserProvider = new SessionProvider(module);
      this.purchaserStatusSourceProvider = PurchaserStatusSourceFactory.create(purchaserProvider);
      this.loadingListenerProvider = new ReaderProvider(module);
      this.purchaseBySkuProvider = PurchaseBySkuFactory.create(purchaserProvider);
      this.actionSourceProvider = new ThemeProvider(module);
      // Seventeen providers passed positionally to LargeViewModelFactory.create. The result
      // becomes the OnboardingPresenter map entry.
      this.onboardingPresenterProvider = dagger.internal.DoubleCheck.provider(LargeViewModelFactory.create(completeWithUserFlagProvider, skuPurchaseUseCaseProvider, profileWithCacheFallbackProvider, profileProgressStateProvider, networkSyncActionProvider, premiumStatusSourceProvider, purchaserStatusSourceProvider, screenRoutingProvider, onboardingNavigationProvider, purchaseOnboardingAnalyticsProvider, loadingListenerProvider, purchaseBySkuProvider, onboardingReturnNotifierProvider, actionSourceProvider, promoFeatureRepositoryProvider, newIntroFlowEnabledSupplierProvider, premiumAndProfileZipProvider));
      // The retry-event source feeds all four purchase and product view models that follow.
      this.retryEventsProvider = new LoaderProvider(module);
      // These three view models take the same three inputs through different factories. The
      // product price presenter on the last line takes only the SKU purchase and retry providers.
      this.purchaseViewModelProvider = dagger.internal.DoubleCheck.provider(SettingsViewModelFactory.create(valueHolderProvider, purchaseBySkuProvider, retryEventsProvider));
      this.purchasePricePresenterProvider = dagger.internal.DoubleCheck.provider(HistoryViewModelFactory.create(valueHolderProvider, purchaseBySkuProvider, retryEventsProvider));
      this.productInfoViewModelProvider = dagger.internal.DoubleCheck.provider(ProfileViewModelFactory.create(valueHolderProvider, purchaseBySkuProvider, retryEventsProvider));
      this.productPricePresenterProvider = dagger.internal.DoubleCheck.provider(ShareViewModelFactory.create(purchaseBySkuProvider, retryEventsProvider));
      this.contactConverterProvider = new CacheSourceProvider(module);
      this.activityHostProvider = new LoggerProvider(module);
      this.codeErrorRelayProvider = new HttpProvider(module);
      this.contactProviderProvider = new ReaderFactoryProvider(module);
      // This ServiceFactory is the one imported from app.contacts2, not the check-in
      // ServiceFactory in app.checkin.di.
      this.contactProviderSupplierProvider = ServiceFactory.create(contactProviderProvider);
      // PhoneFormatterFactory.create() and ObjectFactory.create() take no inputs, so they are
      // created inline rather than stored in fields.
      this.phoneNumberPresenterProvider = dagger.internal.DoubleCheck.provider(ViewModelFactory2.create(contactConverterProvider, onboardingNavigationProvider, screenRoutingProvider, activityHostProvider, codeErrorRelayProvider, PhoneFormatterFactory.create(), contactProviderSupplierProvider, ObjectFactory.create(), purchaseOnboardingAnalyticsProvider, booleanLatchProvider, networkSyncActionProvider));
      // Location branch: the Analyst adapter feeds ThemeFactory to produce LocationAnalytics, and
      // the permission state feeds the setter.
      this.locationAnalyticsProvider = ThemeFactory.create(analystProvider);
      this.locationPermissionStateProvider = new AccountProvider(module);
      this.locationPermissionSetterProvider = LocationPermissionSetterFactory.create(locationPermissionStateProvider);
      // The controller, read from getUpdateProfileUseCase(), feeds both the requester and the
      // supplier.
      this.locationPermissionControllerProvider = new SyncProvider(module);
      this.locationPermissionRequesterProvider = LocationPermissionRequesterFactory.create(locationPermissionControllerProvider);
      this.locationPermissionSupplierProvider = LocationPermissionSupplierFactory.create(locationPermissionControllerProvider);
      // Fully qualified to select this package's ViewModelFactory. The permission state and screen
      // routing are passed straight through alongside the derived providers.
      this.locationPermissionPresenterProvider = dagger.internal.DoubleCheck.provider(app.onboarding10.ViewModelFactory.create(locationAnalyticsProvider, locationPermissionSetterProvider, locationPermissionRequesterProvider, locationPermissionSupplierProvider, locationPermissionStateProvider, screenRoutingProvider));
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> contextProvider(
        ) {
      // The map is rebuilt on each call but holds the same provider objects, so lookups through
      // any returned map reach the same memoised view models. The 8 passed to newMapBuilder is the
      // expected size and matches the eight put calls; a new view model needs its own put here.
      return dagger.internal.MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(8).put(OnboardingViewModel.class, onboardingViewModelProvider).put(OnboardingPresenter.class, onboardingPresenterProvider).put(PurchaseViewModel.class, purchaseViewModelProvider).put(PurchasePricePresenter.class, purchasePricePresenterProvider).put(ProductInfoViewModel.class, productInfoViewModelProvider).put(ProductPricePresenter.class, productPricePresenterProvider).put(PhoneNumberPresenter.class, phoneNumberPresenterProvider).put(LocationPermissionPresenter.class, locationPermissionPresenterProvider).build();
    }

    /**
     * Wraps a freshly built map in a new ViewModelProviderFactory on each call.
     */
    private ViewModelProviderFactory buildMap() {
      return new ViewModelProviderFactory(contextProvider());
    }

    @Override
    public PlacementDialogLauncher getNavigationDestinations() {
      // Returns module.getNavigationDestinations() directly, not through a provider, and throws
      // NullPointerException if it is null.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getNavigationDestinations());
    }

    @Override
    public ClosableDialogLauncher getClosableDialogLauncher() {
      // Reads getNavigationArguments() from the module as the closable dialog launcher.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getNavigationArguments());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      // Each call returns a new factory object, but the view models behind it are this component's
      // memoised ones.
      return buildMap();
    }

    @Override
    public LocationPermissionState getSession() {
      // Reads the same accessor as AccountProvider but goes to the module directly, bypassing
      // locationPermissionStateProvider.
      return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLocationPermissionProvider());
    }

    /**
     * Calls module.getLocationRepository() on every get() and throws NullPointerException if it
     * returns null. Each nested provider below follows this pattern with its own accessor.
     */
    private static final class TelemetryProvider implements dagger.internal.Provider<PremiumRepository> {
      private final AppDependencies module;

      TelemetryProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PremiumRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLocationRepository());
      }
    }

    /**
     * Supplies AnalyticsEvents from getEventLogger(); only the user-flag provider takes it.
     */
    private static final class CacheProvider implements dagger.internal.Provider<AnalyticsEvents> {
      private final AppDependencies module;

      CacheProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public AnalyticsEvents get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getEventLogger());
      }
    }

    /**
     * Supplies navigation from getOnboardingNavigationProvider(), used by the onboarding view
     * model, the onboarding presenter and the phone-number presenter.
     */
    private static final class SettingsProvider implements dagger.internal.Provider<OnboardingNavigationProvider> {
      private final AppDependencies module;

      SettingsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public OnboardingNavigationProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getOnboardingNavigationProvider());
      }
    }

    /**
     * Supplies ScreenRouting from getFlowRouter(), used by four view models: both onboarding ones,
     * the phone-number presenter and the location presenter.
     */
    private static final class ResourceProvider implements dagger.internal.Provider<ScreenRouting> {
      private final AppDependencies module;

      ResourceProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ScreenRouting get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getFlowRouter());
      }
    }

    /**
     * Supplies PromoFeatureRepository from getRemoteConfig(), used by the attribution, type and
     * pages providers and by both onboarding view models.
     */
    private static final class NetworkProvider implements dagger.internal.Provider<PromoFeatureRepository> {
      private final AppDependencies module;

      NetworkProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PromoFeatureRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getRemoteConfig());
      }
    }

    /**
     * Supplies the ApiClient from getCommonEventHandler(); only the purchase-onboarding analytics
     * takes it.
     */
    private static final class ConfigProvider implements dagger.internal.Provider<ApiClient> {
      private final AppDependencies module;

      ConfigProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ApiClient get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getCommonEventHandler());
      }
    }

    /**
     * Supplies PurchaseEventLogger from getPurchaseAnalytics() for the purchase-onboarding
     * analytics.
     */
    private static final class PrefsProvider implements dagger.internal.Provider<PurchaseEventLogger> {
      private final AppDependencies module;

      PrefsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseEventLogger get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getPurchaseAnalytics());
      }
    }

    /**
     * Supplies the Analyst from getAnalyst2(), used by the purchase-onboarding analytics and by
     * ThemeFactory.
     */
    private static final class ApiProvider implements dagger.internal.Provider<Analyst> {
      private final AppDependencies module;

      ApiProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public Analyst get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAnalyst2());
      }
    }

    /**
     * Supplies the ValueHolder from getPurchaseScreenIdManager(), used by the analytics, the
     * onboarding view model and three purchase or product view models.
     */
    private static final class StorageProvider implements dagger.internal.Provider<ValueHolder> {
      private final AppDependencies module;

      StorageProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ValueHolder get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getPurchaseScreenIdManager());
      }
    }

    /**
     * Supplies AttributionDataSource from getNavigationCenter().
     */
    private static final class PageProvider implements dagger.internal.Provider<AttributionDataSource> {
      private final AppDependencies module;

      PageProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public AttributionDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getNavigationCenter());
      }
    }

    /**
     * Supplies UserProfileRepository from getGroupUseCase(), the root of the cached-profile chain.
     */
    private static final class ClientProvider implements dagger.internal.Provider<UserProfileRepository> {
      private final AppDependencies module;

      ClientProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public UserProfileRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getGroupUseCase());
      }
    }

    /**
     * Supplies the return-notification request provider for the memoised return notifier.
     */
    private static final class DeviceProvider implements dagger.internal.Provider<ReturnNotificationRequestProvider> {
      private final AppDependencies module;

      DeviceProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ReturnNotificationRequestProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getReturnNotificationRequestProvider());
      }
    }

    /**
     * Supplies the Android Context from getContext(); only the pages repository takes it.
     */
    private static final class ContextProvider implements dagger.internal.Provider<Context> {
      private final AppDependencies module;

      ContextProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getContext());
      }
    }

    /**
     * Supplies the intro-flow flag from isNewIntroFlowEnabledUseCase() to both onboarding view
     * models.
     */
    private static final class UserUserProvider implements dagger.internal.Provider<NewIntroFlowEnabledSupplier> {
      private final AppDependencies module;

      UserUserProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public NewIntroFlowEnabledSupplier get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.isNewIntroFlowEnabledUseCase());
      }
    }

    /**
     * Supplies PurchaseStore from getSettingsProvider() for the super-premium check.
     */
    private static final class FlagsProvider implements dagger.internal.Provider<PurchaseStore> {
      private final AppDependencies module;

      FlagsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseStore get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getSettingsProvider());
      }
    }

    /**
     * Supplies LoginStateStore from getLoginStateStore() for the local login state provider.
     */
    private static final class ClockProvider implements dagger.internal.Provider<LoginStateStore> {
      private final AppDependencies module;

      ClockProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LoginStateStore get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLoginStateStore());
      }
    }

    /**
     * Supplies PurchaseFlow from getPriceFormatter().
     */
    private static final class ViewModelMapProvider implements dagger.internal.Provider<PurchaseFlow> {
      private final AppDependencies module;

      ViewModelMapProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseFlow get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getPriceFormatter());
      }
    }

    /**
     * Supplies NetworkConnectivityChecker from getAnalytics(), the start of the sync-action chain.
     */
    private static final class AuthProvider implements dagger.internal.Provider<NetworkConnectivityChecker> {
      private final AppDependencies module;

      AuthProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public NetworkConnectivityChecker get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getAnalytics());
      }
    }

    /**
     * Supplies the Purchaser from getProductPriceInfo().
     */
    private static final class SessionProvider implements dagger.internal.Provider<Purchaser> {
      private final AppDependencies module;

      SessionProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public Purchaser get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getProductPriceInfo());
      }
    }

    /**
     * Supplies LoadingListener from getLoadingConsumer(); only the onboarding presenter takes it.
     */
    private static final class ReaderProvider implements dagger.internal.Provider<LoadingListener> {
      private final AppDependencies module;

      ReaderProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LoadingListener get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLoadingConsumer());
      }
    }

    /**
     * Supplies ActionSource from getResumeEventProvider(); only the onboarding presenter takes it.
     */
    private static final class ThemeProvider implements dagger.internal.Provider<ActionSource> {
      private final AppDependencies module;

      ThemeProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ActionSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getResumeEventProvider());
      }
    }

    /**
     * Supplies RetryEvents from getNetworkAvailableProvider().
     */
    private static final class LoaderProvider implements dagger.internal.Provider<RetryEvents> {
      private final AppDependencies module;

      LoaderProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public RetryEvents get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getNetworkAvailableProvider());
      }
    }

    /**
     * Supplies ContactConverter from getProvidePhoneNumberMapper() for the phone-number presenter.
     */
    private static final class CacheSourceProvider implements dagger.internal.Provider<ContactConverter> {
      private final AppDependencies module;

      CacheSourceProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ContactConverter get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getProvidePhoneNumberMapper());
      }
    }

    /**
     * Supplies ActivityHost from getActivityHolder() for the phone-number presenter.
     */
    private static final class LoggerProvider implements dagger.internal.Provider<ActivityHost> {
      private final AppDependencies module;

      LoggerProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ActivityHost get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getActivityHolder());
      }
    }

    /**
     * Supplies CodeErrorRelay from getCountryCodeRepository() for the phone-number presenter.
     */
    private static final class HttpProvider implements dagger.internal.Provider<CodeErrorRelay> {
      private final AppDependencies module;

      HttpProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public CodeErrorRelay get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getCountryCodeRepository());
      }
    }

    /**
     * Supplies ContactProvider from getContactRepository(), wrapped by the contacts2
     * ServiceFactory before use.
     */
    private static final class ReaderFactoryProvider implements dagger.internal.Provider<ContactProvider> {
      private final AppDependencies module;

      ReaderFactoryProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ContactProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getContactRepository());
      }
    }

    /**
     * Supplies LocationPermissionState from getLocationPermissionProvider() to the setter and the
     * location presenter.
     */
    private static final class AccountProvider implements dagger.internal.Provider<LocationPermissionState> {
      private final AppDependencies module;

      AccountProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LocationPermissionState get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getLocationPermissionProvider());
      }
    }

    /**
     * Supplies LocationPermissionController from getUpdateProfileUseCase() to the requester and
     * the supplier.
     */
    private static final class SyncProvider implements dagger.internal.Provider<LocationPermissionController> {
      private final AppDependencies module;

      SyncProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LocationPermissionController get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(module.getUpdateProfileUseCase());
      }
    }
  }
}
