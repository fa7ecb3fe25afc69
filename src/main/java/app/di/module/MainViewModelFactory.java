package app.di.module;

import app.activity.ActivityHost;
import app.billing.Purchaser;
import app.groups.GetActiveGroup;
import app.groups.data.GroupRepository;
import app.profile.data.PremiumRepository;
import app.profile.data.UserProfileRepository;
import app.promo6.AnalyticsEvents;
import app.purchase2.PurchaseStore;
import app.purchase2.PurchaseVerifier;
import app.trigger.PurchaseFlow;
import app.trigger.Trigger;
import auth.SessionState;

/**
 * Assembles the PurchaseFlow from ten dependencies. It is the end of the chain fed by
 * AppServicesFactory, CacheStoreFactory, ClientServiceFactory, SyncServiceFactory and
 * FileStorageFactory.
 */
public final class MainViewModelFactory implements k70.c_2<PurchaseFlow> {
  private final l70.a_2<Purchaser> appServicesProvider;

  private final l70.a_2<PurchaseVerifier> cacheProvider;

  private final l70.a_2<UserProfileRepository> clientServiceProvider;

  private final l70.a_2<GroupRepository> analyticsProvider;

  private final l70.a_2<GetActiveGroup> sanitizerProvider;

  private final l70.a_2<AnalyticsEvents> dispatcherProvider;

  private final l70.a_2<Trigger> builderProvider;

  private final l70.a_2<PremiumRepository> syncProvider;

  private final l70.a_2<SessionState> idProvider;

  private final l70.a_2<PurchaseStore> storeProvider;

  public MainViewModelFactory(l70.a_2<Purchaser> appServicesProvider,
      l70.a_2<PurchaseVerifier> cacheProvider,
      l70.a_2<UserProfileRepository> clientServiceProvider,
      l70.a_2<GroupRepository> analyticsProvider, l70.a_2<GetActiveGroup> sanitizerProvider,
      l70.a_2<AnalyticsEvents> dispatcherProvider, l70.a_2<Trigger> builderProvider,
      l70.a_2<PremiumRepository> syncProvider, l70.a_2<SessionState> idProvider,
      l70.a_2<PurchaseStore> storeProvider) {
    this.appServicesProvider = appServicesProvider;
    this.cacheProvider = cacheProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.sanitizerProvider = sanitizerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.builderProvider = builderProvider;
    this.syncProvider = syncProvider;
    this.idProvider = idProvider;
    this.storeProvider = storeProvider;
  }

  public static MainViewModelFactory create(l70.a_2<Purchaser> appServicesProvider,
      l70.a_2<PurchaseVerifier> cacheProvider,
      l70.a_2<UserProfileRepository> clientServiceProvider,
      l70.a_2<GroupRepository> analyticsProvider, l70.a_2<GetActiveGroup> sanitizerProvider,
      l70.a_2<AnalyticsEvents> dispatcherProvider, l70.a_2<Trigger> builderProvider,
      l70.a_2<PremiumRepository> syncProvider, l70.a_2<SessionState> idProvider,
      l70.a_2<PurchaseStore> storeProvider) {
    return new MainViewModelFactory(appServicesProvider, cacheProvider, clientServiceProvider, 
            analyticsProvider, sanitizerProvider, dispatcherProvider, builderProvider, 
            syncProvider, idProvider, storeProvider);
  }

  /**
   * Parameter order must stay in step with PurchaseModule.providePurchaseInteractor. All ten types
   * differ, so a swap fails to compile. Read the wiring by type, not by field name:
   * analyticsProvider holds GroupRepository and dispatcherProvider holds AnalyticsEvents.
   */
  public static PurchaseFlow provideMainViewModel(Purchaser appServices, PurchaseVerifier cache,
      UserProfileRepository clientService, GroupRepository analytics, GetActiveGroup sanitizer,
      AnalyticsEvents dispatcher, Trigger builder, PremiumRepository sync, SessionState id,
      PurchaseStore store) {
    return k70.f_2.e(
        PurchaseModule.INSTANCE.providePurchaseInteractor(appServices, cache, clientService, 
                analytics, sanitizer, dispatcher, builder, sync, id, store));
  }

  @Override
  public PurchaseFlow get() {
    // All ten providers are resolved, in order, on every call before anything is built. If any one
    // of them throws, no PurchaseFlow is returned.
    return provideMainViewModel(appServicesProvider.get(), cacheProvider.get(), 
            clientServiceProvider.get(), analyticsProvider.get(), sanitizerProvider.get(), 
            dispatcherProvider.get(), builderProvider.get(), syncProvider.get(), idProvider.get(), 
            storeProvider.get());
  }
}
