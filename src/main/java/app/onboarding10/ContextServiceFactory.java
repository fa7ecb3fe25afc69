/*
 * Supplies an OnboardingPagesRepository to Dagger by passing a Context, a PromoFeatureRepository
 * and an OnboardingTypeProvider to OnboardingModule.INSTANCE.createOnboardingPageManager. The
 * constructor only stores the three providers. get() resolves all three on every call and forwards
 * them through the static provideService, which callers that already hold the instances can also
 * use directly.
 */
package app.onboarding10;

import android.content.Context;

import app.onboarding3.OnboardingTypeProvider;
import app.promo8.PromoFeatureRepository;
import onboarding2.OnboardingPagesRepository;

public final class ContextServiceFactory implements dagger.internal.Factory<OnboardingPagesRepository> {
   private final javax.inject.Provider<Context> contextProvider;
   private final javax.inject.Provider<PromoFeatureRepository> cacheProvider;
   private final javax.inject.Provider<OnboardingTypeProvider> loggerProvider;

   public ContextServiceFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PromoFeatureRepository> cacheProvider, javax.inject.Provider<OnboardingTypeProvider> loggerProvider) {
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.loggerProvider = loggerProvider;
   }

   public static ContextServiceFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PromoFeatureRepository> cacheProvider, javax.inject.Provider<OnboardingTypeProvider> loggerProvider) {
      return new ContextServiceFactory(contextProvider, cacheProvider, loggerProvider);
   }

   public static OnboardingPagesRepository provideService(Context context, PromoFeatureRepository cache, OnboardingTypeProvider logger) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
      // so a null repository never reaches an injection site.
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createOnboardingPageManager(context, cache, logger));
   }

   @Override
   public OnboardingPagesRepository get() {
      return provideService(this.contextProvider.get(), this.cacheProvider.get(), this.loggerProvider.get());
   }
}
