/*
 * Builds the PurchaseFlow from ten dependencies passed to PurchaseModule.providePurchaseFlow.
 * Several inputs match the types built by other factories in this package: the Purchaser by
 * AppServicesFactory, the PurchaseVerifier by CacheStoreFactory, the UserProfileRepository by
 * ClientServiceFactory, the Trigger by NetworkConfigFactory, the PremiumRepository by
 * SyncServiceFactory and the PurchaseStore by FileStorageFactory. The constructor, create(),
 * provideMainViewModel and get() all list the ten in the same order as the module method's
 * parameters. Each get() queries every provider anew, so a PurchaseFlow is built per call.
 */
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

public final class MainViewModelFactory implements dagger.internal.Factory<PurchaseFlow> {
  private final javax.inject.Provider<Purchaser> appServicesProvider;

  private final javax.inject.Provider<PurchaseVerifier> cacheProvider;

  private final javax.inject.Provider<UserProfileRepository> clientServiceProvider;

  /**
   * Supplies the GroupRepository, the fourth module argument.
   */
  private final javax.inject.Provider<GroupRepository> analyticsProvider;

  /**
   * Supplies the GetActiveGroup, the fifth module argument.
   */
  private final javax.inject.Provider<GetActiveGroup> sanitizerProvider;

  /**
   * Supplies the AnalyticsEvents, the sixth module argument.
   */
  private final javax.inject.Provider<AnalyticsEvents> dispatcherProvider;

  /**
   * Supplies the Trigger, the seventh argument; NetworkClientFactory consumes the same type.
   */
  private final javax.inject.Provider<Trigger> builderProvider;

  /**
   * Supplies the PremiumRepository, the eighth module argument.
   */
  private final javax.inject.Provider<PremiumRepository> syncProvider;

  private final javax.inject.Provider<SessionState> idProvider;

  private final javax.inject.Provider<PurchaseStore> storeProvider;

  /**
   * Only stores the providers; nothing is fetched until get(), so creating the factory builds no
   * dependency.
   */
  public MainViewModelFactory(javax.inject.Provider<Purchaser> appServicesProvider,
      javax.inject.Provider<PurchaseVerifier> cacheProvider,
      javax.inject.Provider<UserProfileRepository> clientServiceProvider,
      javax.inject.Provider<GroupRepository> analyticsProvider, javax.inject.Provider<GetActiveGroup> sanitizerProvider,
      javax.inject.Provider<AnalyticsEvents> dispatcherProvider, javax.inject.Provider<Trigger> builderProvider,
      javax.inject.Provider<PremiumRepository> syncProvider, javax.inject.Provider<SessionState> idProvider,
      javax.inject.Provider<PurchaseStore> storeProvider) {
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

  public static MainViewModelFactory create(javax.inject.Provider<Purchaser> appServicesProvider,
      javax.inject.Provider<PurchaseVerifier> cacheProvider,
      javax.inject.Provider<UserProfileRepository> clientServiceProvider,
      javax.inject.Provider<GroupRepository> analyticsProvider, javax.inject.Provider<GetActiveGroup> sanitizerProvider,
      javax.inject.Provider<AnalyticsEvents> dispatcherProvider, javax.inject.Provider<Trigger> builderProvider,
      javax.inject.Provider<PremiumRepository> syncProvider, javax.inject.Provider<SessionState> idProvider,
      javax.inject.Provider<PurchaseStore> storeProvider) {
    return new MainViewModelFactory(appServicesProvider, cacheProvider, clientServiceProvider, 
            analyticsProvider, sanitizerProvider, dispatcherProvider, builderProvider, 
            syncProvider, idProvider, storeProvider);
  }

  public static PurchaseFlow provideMainViewModel(Purchaser appServices, PurchaseVerifier cache,
      UserProfileRepository clientService, GroupRepository analytics, GetActiveGroup sanitizer,
      AnalyticsEvents dispatcher, Trigger builder, PremiumRepository sync, SessionState id,
      PurchaseStore store) {
    // A null PurchaseFlow from the module throws a NullPointerException here instead of reaching
    // the injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PurchaseModule.INSTANCE.providePurchaseFlow(appServices, cache, clientService, 
                analytics, sanitizer, dispatcher, builder, sync, id, store));
  }

  @Override
  public PurchaseFlow get() {
    // Arguments are evaluated left to right, so the Purchaser provider is queried first and the
    // PurchaseStore provider last.
    return provideMainViewModel(appServicesProvider.get(), cacheProvider.get(), 
            clientServiceProvider.get(), analyticsProvider.get(), sanitizerProvider.get(), 
            dispatcherProvider.get(), builderProvider.get(), syncProvider.get(), idProvider.get(), 
            storeProvider.get());
  }
}
