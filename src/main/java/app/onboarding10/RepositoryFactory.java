/*
 * Provides PurchaseOnboardingAnalytics to Dagger by passing an ApiClient, a PurchaseEventLogger,
 * an Analyst and a ValueHolder to OnboardingModule.INSTANCE.createOnboardingAnalytics. The four
 * providers are kept from construction and all resolved inside get(). get() forwards them to the
 * static provideRepository, which also works on its own with concrete instances.
 */
package app.onboarding10;

import analytics.Analyst;
import app.analytics4.PurchaseEventLogger;
import analytics.client.ApiClient;
import app.onboarding.purchase.PurchaseOnboardingAnalytics;
import app.tracking2.ValueHolder;

public final class RepositoryFactory implements dagger.internal.Factory<PurchaseOnboardingAnalytics> {
   private final javax.inject.Provider<ApiClient> clientProvider;
   /**
    * Field names differ from the held types: storeProvider gives PurchaseEventLogger,
    * configProvider gives Analyst and prefsProvider gives ValueHolder.
    */
   private final javax.inject.Provider<PurchaseEventLogger> storeProvider;
   private final javax.inject.Provider<Analyst> configProvider;
   private final javax.inject.Provider<ValueHolder> prefsProvider;

   public RepositoryFactory(javax.inject.Provider<ApiClient> clientProvider, javax.inject.Provider<PurchaseEventLogger> storeProvider, javax.inject.Provider<Analyst> configProvider, javax.inject.Provider<ValueHolder> prefsProvider) {
      this.clientProvider = clientProvider;
      this.storeProvider = storeProvider;
      this.configProvider = configProvider;
      this.prefsProvider = prefsProvider;
   }

   public static RepositoryFactory create(javax.inject.Provider<ApiClient> clientProvider, javax.inject.Provider<PurchaseEventLogger> storeProvider, javax.inject.Provider<Analyst> configProvider, javax.inject.Provider<ValueHolder> prefsProvider) {
      return new RepositoryFactory(clientProvider, storeProvider, configProvider, prefsProvider);
   }

   public static PurchaseOnboardingAnalytics provideRepository(ApiClient client, PurchaseEventLogger store, Analyst config, ValueHolder prefs) {
      // A null from createOnboardingAnalytics becomes a NullPointerException here rather than
      // being injected.
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createOnboardingAnalytics(client, store, config, prefs));
   }

   @Override
   public PurchaseOnboardingAnalytics get() {
      // Each call resolves clientProvider through prefsProvider in that order before the module is
      // called.
      return provideRepository(this.clientProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.prefsProvider.get());
   }
}
