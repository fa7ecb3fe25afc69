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
import app.common.WdHandlerFactory;
import app.common.WdSourceFactory;
import app.contact.ContactConverter;
import app.contact.ContactsModule;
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
import app.limits.FdBuilderFactory;
import app.limits.FdProvider;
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
import app.mvi.ViewModelFactory;
import app.network4.NetworkConnectivityChecker;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.onboarding2.OnboardingNavigationProvider;
import app.onboarding3.EventBusFactory;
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
import api.ApiClient;

import java.util.Map;

public final class ViewModelComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppDependencies module;

    private Builder() {
    }

    /**
     * module is still null here unless setModule ran first.
     */
    public ViewModelComponent2 build() {
      k70.f_2.a(module, AppDependencies.class);
      return new ViewModelComponentImpl(module);
    }

    public Builder setModule(AppDependencies module) {
      this.module = k70.f_2.b(module);
      return this;
    }
  }

  private static final class ViewModelComponentImpl implements ViewModelComponent2 {
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final AppDependencies module;

    private k70.g_2<PremiumRepository> premiumRepositoryProvider;

    private k70.g_2<AnalyticsEvents> analyticsEventsProvider;

    private k70.g_2<CompleteWithUserFlagProvider> completeWithUserFlagProvider;

    private k70.g_2<OnboardingNavigationProvider> onboardingNavigationProvider;

    private k70.g_2<ScreenRouting> screenRoutingProvider;

    private k70.g_2<PromoFeatureRepository> promoFeatureRepositoryProvider;

    private k70.g_2<ApiClient> apiClientProvider;

    private k70.g_2<PurchaseEventLogger> purchaseEventLoggerProvider;

    private k70.g_2<Analyst> analystProvider;

    private k70.g_2<ValueHolder> valueHolderProvider;

    private k70.g_2<PurchaseOnboardingAnalytics> purchaseOnboardingAnalyticsProvider;

    private k70.g_2<AttributionDataSource> attributionDataSourceProvider;

    private k70.g_2<AttributionMapProvider> attributionMapProvider;

    private k70.g_2<OrganicInstallSourceProvider> organicInstallSourceProvider;

    private k70.g_2<UserProfileRepository> userProfileRepositoryProvider;

    private k70.g_2<CachedProfileProvider> cachedProfileProvider;

    private k70.g_2<ProfileWithCacheFallbackAlt> profileWithCacheFallbackProvider;

    private k70.g_2<ProfileProgressStateProvider> profileProgressStateProvider;

    private k70.g_2<ReturnNotificationRequestProvider> returnNotificationRequestProvider;

    private k70.g_2<BooleanLatch> booleanLatchProvider;

    private k70.g_2<OnboardingReturnNotifier> onboardingReturnNotifierProvider;

    private k70.g_2<Context> contextProvider;

    private k70.g_2<OnboardingAttributionProvider> onboardingAttributionProvider;

    private k70.g_2<OnboardingTypeProvider> onboardingTypeProvider;

    private k70.g_2<OnboardingPagesRepository> onboardingPagesRepositoryProvider;

    private k70.g_2<NewIntroFlowEnabledSupplier> newIntroFlowEnabledSupplierProvider;

    private k70.g_2<PurchaseStore> purchaseStoreProvider;

    private k70.g_2<CheckSuperPremiumSubscription> checkSuperPremiumSubscriptionProvider;

    private k70.g_2<PremiumAndProfileZip> premiumAndProfileZipProvider;

    private k70.g_2<LoginStateStore> loginStateStoreProvider;

    private k70.g_2<LocalLoginStateProvider> localLoginStateProvider;

    private k70.g_2<ViewModel> onboardingViewModelProvider;

    private k70.g_2<PurchaseFlow> purchaseFlowProvider;

    private k70.g_2<SkuPurchaseUseCase> skuPurchaseUseCaseProvider;

    private k70.g_2<NetworkConnectivityChecker> networkConnectivityCheckerProvider;

    private k70.g_2<NetworkAvailabilitySource> networkAvailabilitySourceProvider;

    private k70.g_2<NetworkSyncAction> networkSyncActionProvider;

    private k70.g_2<PremiumStatusSource> premiumStatusSourceProvider;

    private k70.g_2<Purchaser> purchaserProvider;

    private k70.g_2<PurchaserStatusSource> purchaserStatusSourceProvider;

    private k70.g_2<LoadingListener> loadingListenerProvider;

    private k70.g_2<PurchaseBySku> purchaseBySkuProvider;

    private k70.g_2<ActionSource> actionSourceProvider;

    private k70.g_2<ViewModel> onboardingPresenterProvider;

    private k70.g_2<RetryEvents> retryEventsProvider;

    private k70.g_2<ViewModel> purchaseViewModelProvider;

    private k70.g_2<ViewModel> purchasePricePresenterProvider;

    private k70.g_2<ViewModel> productInfoViewModelProvider;

    private k70.g_2<ViewModel> productPricePresenterProvider;

    private k70.g_2<ContactConverter> contactConverterProvider;

    private k70.g_2<ActivityHost> activityHostProvider;

    private k70.g_2<CodeErrorRelay> codeErrorRelayProvider;

    private k70.g_2<ContactProvider> contactProviderProvider;

    private k70.g_2<ContactProviderSupplier> contactProviderSupplierProvider;

    private k70.g_2<ViewModel> phoneNumberPresenterProvider;

    private k70.g_2<LocationAnalytics> locationAnalyticsProvider;

    private k70.g_2<LocationPermissionState> locationPermissionStateProvider;

    private k70.g_2<LocationPermissionSetter> locationPermissionSetterProvider;

    private k70.g_2<LocationPermissionController> locationPermissionControllerProvider;

    private k70.g_2<LocationPermissionRequester> locationPermissionRequesterProvider;

    private k70.g_2<LocationPermissionSupplier> locationPermissionSupplierProvider;

    private k70.g_2<ViewModel> locationPermissionPresenterProvider;

    private ViewModelComponentImpl(AppDependencies module) {
      this.module = module;
      initialize(module);
    }

    /**
     * Each provider is read as a field value when passed on, so every line must come after the
     * lines that assign its inputs. Moving one earlier would hand a factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppDependencies module) {
      // premiumRepositoryProvider is used twice: by completeWithUserFlagProvider on the next lines
      // and by profileProgressStateProvider further down.
      this.premiumRepositoryProvider = new TelemetryProvider(module);
      this.analyticsEventsProvider = new CacheProvider(module);
      this.completeWithUserFlagProvider = DispatcherModule.create(premiumRepositoryProvider, analyticsEventsProvider);
      // onboardingNavigationProvider and screenRoutingProvider are passed to several view models
      // below, so they must stay ahead of all of them.
      this.onboardingNavigationProvider = new SettingsProvider(module);
      this.screenRoutingProvider = new ResourceProvider(module);
      this.promoFeatureRepositoryProvider = new NetworkProvider(module);
      this.apiClientProvider = new ConfigProvider(module);
      this.purchaseEventLoggerProvider = new PrefsProvider(module);
      this.analystProvider = new ApiProvider(module);
      this.valueHolderProvider = new StorageProvider(module);
      // The four inputs just above must exist first. The result is shared by the onboarding,
      // presenter and phone-number view models.
      this.purchaseOnboardingAnalyticsProvider = k70.b_2.c(RepositoryFactory.create(apiClientProvider, purchaseEventLoggerProvider, analystProvider, valueHolderProvider));
      // One attribution source feeds both the attribution map and the organic install source.
      this.attributionDataSourceProvider = new PageProvider(module);
      this.attributionMapProvider = ApiModuleProvider.create(attributionDataSourceProvider);
      this.organicInstallSourceProvider = OrganicInstallSourceProviderFactory.create(attributionDataSourceProvider);
      // This is a chain: the user profile repository, then the cached profile built from it, then
      // the cache-fallback profile, which takes both.
      this.userProfileRepositoryProvider = new ClientProvider(module);
      this.cachedProfileProvider = PreferencesModule.create(userProfileRepositoryProvider);
      this.profileWithCacheFallbackProvider = CacheModuleHolder.create(userProfileRepositoryProvider, cachedProfileProvider);
      this.profileProgressStateProvider = LoggerModule.create(premiumRepositoryProvider);
      this.returnNotificationRequestProvider = new DeviceProvider(module);
      // The same booleanLatchProvider object goes to the return notifier here and to the
      // phone-number presenter below.
      this.booleanLatchProvider = k70.b_2.c(SingletonFactory.create());
      this.onboardingReturnNotifierProvider = k70.b_2.c(UseCaseFactory.create(returnNotificationRequestProvider, booleanLatchProvider));
      this.contextProvider = new ContextProvider(module);
      // onboardingAttributionProvider must come before onboardingTypeProvider, and both must come
      // before the pages repository that takes the type.
      this.onboardingAttributionProvider = EventModuleProvider.create(promoFeatureRepositoryProvider, attributionMapProvider);
      this.onboardingTypeProvider = EventBusFactory.create(promoFeatureRepositoryProvider, onboardingAttributionProvider);
      this.onboardingPagesRepositoryProvider = k70.b_2.c(ContextServiceFactory.create(contextProvider, promoFeatureRepositoryProvider, onboardingTypeProvider));
      this.newIntroFlowEnabledSupplierProvider = new UserUserProvider(module);
      // purchaseStoreProvider leads to checkSuperPremiumSubscriptionProvider. Together with
      // profileWithCacheFallbackProvider, that forms premiumAndProfileZipProvider.
      this.purchaseStoreProvider = new FlagsProvider(module);
      this.checkSuperPremiumSubscriptionProvider = FdProvider.create(purchaseStoreProvider);
      this.premiumAndProfileZipProvider = FdBuilderFactory.create(checkSuperPremiumSubscriptionProvider, profileWithCacheFallbackProvider);
      this.loginStateStoreProvider = new ClockProvider(module);
      this.localLoginStateProvider = LocalLoginStateProviderFactory.create(loginStateStoreProvider);
      // This call has sixteen inputs, all assigned above. Their order must match the parameters of
      // MainViewModelFactory.create.
      this.onboardingViewModelProvider = k70.b_2.c(MainViewModelFactory.create(completeWithUserFlagProvider, onboardingNavigationProvider, screenRoutingProvider, promoFeatureRepositoryProvider, purchaseOnboardingAnalyticsProvider, attributionMapProvider, organicInstallSourceProvider, profileWithCacheFallbackProvider, profileProgressStateProvider, onboardingReturnNotifierProvider, valueHolderProvider, onboardingPagesRepositoryProvider, newIntroFlowEnabledSupplierProvider, onboardingAttributionProvider, premiumAndProfileZipProvider, localLoginStateProvider));
      // purchaseFlowProvider feeds both the SKU purchase use case and the premium status source.
      this.purchaseFlowProvider = new ViewModelMapProvider(module);
      this.skuPurchaseUseCaseProvider = SkuPurchaseUseCaseFactory.create(purchaseFlowProvider);
      // The chain runs connectivity checker, then availability source, then sync action. The sync
      // action is reused by the phone-number presenter.
      this.networkConnectivityCheckerProvider = new AuthProvider(module);
      this.networkAvailabilitySourceProvider = WdSourceFactory.create(networkConnectivityCheckerProvider);
      this.networkSyncActionProvider = WdHandlerFactory.create(networkAvailabilitySourceProvider);
      this.premiumStatusSourceProvider = PremiumStatusSourceFactory.create(purchaseFlowProvider);
      // purchaserProvider feeds both the purchaser status source and purchaseBySkuProvider.
      this.purchaserProvider = new SessionProvider(module);
      this.purchaserStatusSourceProvider = PurchaserStatusSourceFactory.create(purchaserProvider);
      this.loadingListenerProvider = new ReaderProvider(module);
      this.purchaseBySkuProvider = PurchaseBySkuFactory.create(purchaserProvider);
      this.actionSourceProvider = new ThemeProvider(module);
      // This call has seventeen inputs, the widest list here, and every one must be assigned above
      // it.
      this.onboardingPresenterProvider = k70.b_2.c(LargeViewModelFactory.create(completeWithUserFlagProvider, skuPurchaseUseCaseProvider, profileWithCacheFallbackProvider, profileProgressStateProvider, networkSyncActionProvider, premiumStatusSourceProvider, purchaserStatusSourceProvider, screenRoutingProvider, onboardingNavigationProvider, purchaseOnboardingAnalyticsProvider, loadingListenerProvider, purchaseBySkuProvider, onboardingReturnNotifierProvider, actionSourceProvider, promoFeatureRepositoryProvider, newIntroFlowEnabledSupplierProvider, premiumAndProfileZipProvider));
      this.retryEventsProvider = new LoaderProvider(module);
      // The next four view models share purchaseBySkuProvider and retryEventsProvider. The first
      // three also take valueHolderProvider; the price presenter does not.
      this.purchaseViewModelProvider = k70.b_2.c(SettingsViewModelFactory.create(valueHolderProvider, purchaseBySkuProvider, retryEventsProvider));
      this.purchasePricePresenterProvider = k70.b_2.c(HistoryViewModelFactory.create(valueHolderProvider, purchaseBySkuProvider, retryEventsProvider));
      this.productInfoViewModelProvider = k70.b_2.c(ProfileViewModelFactory.create(valueHolderProvider, purchaseBySkuProvider, retryEventsProvider));
      this.productPricePresenterProvider = k70.b_2.c(ShareViewModelFactory.create(purchaseBySkuProvider, retryEventsProvider));
      this.contactConverterProvider = new CacheSourceProvider(module);
      this.activityHostProvider = new LoggerProvider(module);
      this.codeErrorRelayProvider = new HttpProvider(module);
      this.contactProviderProvider = new ReaderFactoryProvider(module);
      this.contactProviderSupplierProvider = ServiceFactory.create(contactProviderProvider);
      // ContactsModule.create() and ObjectFactory.create() are made inline here and kept in no
      // field, so nothing else in this component shares them.
      this.phoneNumberPresenterProvider = k70.b_2.c(ViewModelFactory2.create(contactConverterProvider, onboardingNavigationProvider, screenRoutingProvider, activityHostProvider, codeErrorRelayProvider, ContactsModule.create(), contactProviderSupplierProvider, ObjectFactory.create(), purchaseOnboardingAnalyticsProvider, booleanLatchProvider, networkSyncActionProvider));
      // The location chain builds analytics from the analyst and the setter from the permission
      // state. Both the requester and the supplier come from the controller.
      this.locationAnalyticsProvider = ThemeFactory.create(analystProvider);
      this.locationPermissionStateProvider = new AccountProvider(module);
      this.locationPermissionSetterProvider = LocationPermissionSetterFactory.create(locationPermissionStateProvider);
      this.locationPermissionControllerProvider = new SyncProvider(module);
      this.locationPermissionRequesterProvider = LocationPermissionRequesterFactory.create(locationPermissionControllerProvider);
      this.locationPermissionSupplierProvider = LocationPermissionSupplierFactory.create(locationPermissionControllerProvider);
      // This uses the full name because the imported app.mvi.ViewModelFactory hides this package's
      // class of the same name. The short name would resolve to the imported class.
      this.locationPermissionPresenterProvider = k70.b_2.c(app.onboarding10.ViewModelFactory.create(locationAnalyticsProvider, locationPermissionSetterProvider, locationPermissionRequesterProvider, locationPermissionSupplierProvider, locationPermissionStateProvider, screenRoutingProvider));
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, l70.a_2<ViewModel>> contextProvider(
        ) {
      // Only these eight classes are keyed, each once. A view model added to initialize also needs
      // an entry here before the factory can reach it.
      return k70.e_2.<Class<? extends ViewModel>, l70.a_2<ViewModel>>b(8).c(OnboardingViewModel.class, onboardingViewModelProvider).c(OnboardingPresenter.class, onboardingPresenterProvider).c(PurchaseViewModel.class, purchaseViewModelProvider).c(PurchasePricePresenter.class, purchasePricePresenterProvider).c(ProductInfoViewModel.class, productInfoViewModelProvider).c(ProductPricePresenter.class, productPricePresenterProvider).c(PhoneNumberPresenter.class, phoneNumberPresenterProvider).c(LocationPermissionPresenter.class, locationPermissionPresenterProvider).a();
    }

    /**
     * ViewModelFactory here is the imported app.mvi class. A new map and a new factory are built
     * on every call.
     */
    private ViewModelFactory buildMap() {
      return new ViewModelFactory(contextProvider());
    }

    @Override
    public PlacementDialogLauncher getNavigationDestinations() {
      return k70.f_2.d(module.getNavigationDestinations());
    }

    @Override
    public ClosableDialogLauncher getNavigationArguments() {
      return k70.f_2.d(module.getNavigationArguments());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
      // Returns a new factory per call, not a stored one.
      return buildMap();
    }

    @Override
    public LocationPermissionState getSession() {
      // Reads the module directly. AccountProvider calls the same module method for
      // locationPermissionStateProvider.
      return k70.f_2.d(module.getLocationPermissionProvider());
    }

    /**
     * Like every nested provider below, this keeps only the module and calls it again on each
     * get(). None stores a result.
     */
    private static final class TelemetryProvider implements k70.g_2<PremiumRepository> {
      private final AppDependencies module;

      TelemetryProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PremiumRepository get() {
        return k70.f_2.d(module.getLocationRepository());
      }
    }

    private static final class CacheProvider implements k70.g_2<AnalyticsEvents> {
      private final AppDependencies module;

      CacheProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public AnalyticsEvents get() {
        return k70.f_2.d(module.getEventLogger());
      }
    }

    private static final class SettingsProvider implements k70.g_2<OnboardingNavigationProvider> {
      private final AppDependencies module;

      SettingsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public OnboardingNavigationProvider get() {
        return k70.f_2.d(module.getOnboardingNavigationProvider());
      }
    }

    private static final class ResourceProvider implements k70.g_2<ScreenRouting> {
      private final AppDependencies module;

      ResourceProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ScreenRouting get() {
        return k70.f_2.d(module.getFlowRouter());
      }
    }

    private static final class NetworkProvider implements k70.g_2<PromoFeatureRepository> {
      private final AppDependencies module;

      NetworkProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PromoFeatureRepository get() {
        return k70.f_2.d(module.getRemoteConfig());
      }
    }

    private static final class ConfigProvider implements k70.g_2<ApiClient> {
      private final AppDependencies module;

      ConfigProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ApiClient get() {
        return k70.f_2.d(module.getCommonEventHandler());
      }
    }

    private static final class PrefsProvider implements k70.g_2<PurchaseEventLogger> {
      private final AppDependencies module;

      PrefsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseEventLogger get() {
        return k70.f_2.d(module.getPurchaseAnalytics());
      }
    }

    private static final class ApiProvider implements k70.g_2<Analyst> {
      private final AppDependencies module;

      ApiProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public Analyst get() {
        return k70.f_2.d(module.getAnalyst2());
      }
    }

    private static final class StorageProvider implements k70.g_2<ValueHolder> {
      private final AppDependencies module;

      StorageProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ValueHolder get() {
        return k70.f_2.d(module.getPurchaseScreenIdManager());
      }
    }

    private static final class PageProvider implements k70.g_2<AttributionDataSource> {
      private final AppDependencies module;

      PageProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public AttributionDataSource get() {
        return k70.f_2.d(module.getNavigationCenter());
      }
    }

    private static final class ClientProvider implements k70.g_2<UserProfileRepository> {
      private final AppDependencies module;

      ClientProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public UserProfileRepository get() {
        return k70.f_2.d(module.getGroupUseCase());
      }
    }

    private static final class DeviceProvider implements k70.g_2<ReturnNotificationRequestProvider> {
      private final AppDependencies module;

      DeviceProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ReturnNotificationRequestProvider get() {
        return k70.f_2.d(module.getReturnNotificationRequestProvider());
      }
    }

    private static final class ContextProvider implements k70.g_2<Context> {
      private final AppDependencies module;

      ContextProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public Context get() {
        return k70.f_2.d(module.getContext());
      }
    }

    private static final class UserUserProvider implements k70.g_2<NewIntroFlowEnabledSupplier> {
      private final AppDependencies module;

      UserUserProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public NewIntroFlowEnabledSupplier get() {
        return k70.f_2.d(module.getIsNewIntroFlowEnabledUseCase());
      }
    }

    private static final class FlagsProvider implements k70.g_2<PurchaseStore> {
      private final AppDependencies module;

      FlagsProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseStore get() {
        return k70.f_2.d(module.getSettingsProvider());
      }
    }

    private static final class ClockProvider implements k70.g_2<LoginStateStore> {
      private final AppDependencies module;

      ClockProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LoginStateStore get() {
        return k70.f_2.d(module.getLoadingConsumer2());
      }
    }

    private static final class ViewModelMapProvider implements k70.g_2<PurchaseFlow> {
      private final AppDependencies module;

      ViewModelMapProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public PurchaseFlow get() {
        return k70.f_2.d(module.getPriceFormatter());
      }
    }

    private static final class AuthProvider implements k70.g_2<NetworkConnectivityChecker> {
      private final AppDependencies module;

      AuthProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public NetworkConnectivityChecker get() {
        return k70.f_2.d(module.getAnalytics());
      }
    }

    private static final class SessionProvider implements k70.g_2<Purchaser> {
      private final AppDependencies module;

      SessionProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public Purchaser get() {
        return k70.f_2.d(module.getProductPriceInfo());
      }
    }

    private static final class ReaderProvider implements k70.g_2<LoadingListener> {
      private final AppDependencies module;

      ReaderProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LoadingListener get() {
        return k70.f_2.d(module.getLoadingConsumer());
      }
    }

    private static final class ThemeProvider implements k70.g_2<ActionSource> {
      private final AppDependencies module;

      ThemeProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ActionSource get() {
        return k70.f_2.d(module.getResumeEventProvider());
      }
    }

    private static final class LoaderProvider implements k70.g_2<RetryEvents> {
      private final AppDependencies module;

      LoaderProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public RetryEvents get() {
        return k70.f_2.d(module.getNetworkAvailableProvider());
      }
    }

    private static final class CacheSourceProvider implements k70.g_2<ContactConverter> {
      private final AppDependencies module;

      CacheSourceProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ContactConverter get() {
        return k70.f_2.d(module.providePhoneNumberMapper());
      }
    }

    private static final class LoggerProvider implements k70.g_2<ActivityHost> {
      private final AppDependencies module;

      LoggerProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ActivityHost get() {
        return k70.f_2.d(module.getActivityHolder());
      }
    }

    private static final class HttpProvider implements k70.g_2<CodeErrorRelay> {
      private final AppDependencies module;

      HttpProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public CodeErrorRelay get() {
        return k70.f_2.d(module.countryCodeRepository());
      }
    }

    private static final class ReaderFactoryProvider implements k70.g_2<ContactProvider> {
      private final AppDependencies module;

      ReaderFactoryProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public ContactProvider get() {
        return k70.f_2.d(module.contactRepository());
      }
    }

    private static final class AccountProvider implements k70.g_2<LocationPermissionState> {
      private final AppDependencies module;

      AccountProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LocationPermissionState get() {
        return k70.f_2.d(module.getLocationPermissionProvider());
      }
    }

    private static final class SyncProvider implements k70.g_2<LocationPermissionController> {
      private final AppDependencies module;

      SyncProvider(AppDependencies module) {
        this.module = module;
      }

      @Override
      public LocationPermissionController get() {
        return k70.f_2.d(module.getUpdateProfileUseCase());
      }
    }
  }
}
