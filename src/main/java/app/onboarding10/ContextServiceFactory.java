package app.onboarding10;

import android.content.Context;

import app.onboarding3.OnboardingTypeProvider;
import app.promo8.PromoFeatureRepository;
import onboarding2.OnboardingPagesRepository;

/**
 * Builds the OnboardingPagesRepository type that MainViewModelFactory reads through
 * storageProvider.
 */
public final class ContextServiceFactory implements k70.c_2<OnboardingPagesRepository> {
   private final l70.a_2<Context> contextProvider;
   private final l70.a_2<PromoFeatureRepository> cacheProvider;
   private final l70.a_2<OnboardingTypeProvider> loggerProvider;

   public ContextServiceFactory(l70.a_2<Context> contextProvider, l70.a_2<PromoFeatureRepository> cacheProvider, l70.a_2<OnboardingTypeProvider> loggerProvider) {
      this.contextProvider = contextProvider;
      this.cacheProvider = cacheProvider;
      this.loggerProvider = loggerProvider;
   }

   public static ContextServiceFactory create(l70.a_2<Context> contextProvider, l70.a_2<PromoFeatureRepository> cacheProvider, l70.a_2<OnboardingTypeProvider> loggerProvider) {
      return new ContextServiceFactory(contextProvider, cacheProvider, loggerProvider);
   }

   /**
    * cache is a PromoFeatureRepository and logger an OnboardingTypeProvider, whatever the names
    * suggest. Pass them by type in this order.
    */
   public static OnboardingPagesRepository provideService(Context context, PromoFeatureRepository cache, OnboardingTypeProvider logger) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createOnboardingPageManager(context, cache, logger));
   }

   /**
    * The Context is resolved first, then the other two, and this happens on every call.
    */
   @Override
   public OnboardingPagesRepository get() {
      return provideService(this.contextProvider.get(), this.cacheProvider.get(), this.loggerProvider.get());
   }
}
