/*
 * Produces an OnboardingReturnNotifier by handing a ReturnNotificationRequestProvider and a
 * BooleanLatch to OnboardingModule.INSTANCE.createOnboardingNotificationConfig. The BooleanLatch
 * is the type SingletonFactory provides. get() resolves both providers on each call before
 * forwarding them to the static provideUseCase, which rejects a null result.
 */
package app.onboarding10;

import onboarding.notification.BooleanLatch;
import onboarding.notification.OnboardingReturnNotifier;
import onboarding.notification.ReturnNotificationRequestProvider;

public final class UseCaseFactory implements dagger.internal.Factory<OnboardingReturnNotifier> {
   private final javax.inject.Provider<ReturnNotificationRequestProvider> gatewayProvider;
   private final javax.inject.Provider<BooleanLatch> repoProvider;

   public UseCaseFactory(javax.inject.Provider<ReturnNotificationRequestProvider> gatewayProvider, javax.inject.Provider<BooleanLatch> repoProvider) {
      this.gatewayProvider = gatewayProvider;
      this.repoProvider = repoProvider;
   }

   public static UseCaseFactory create(javax.inject.Provider<ReturnNotificationRequestProvider> gatewayProvider, javax.inject.Provider<BooleanLatch> repoProvider) {
      return new UseCaseFactory(gatewayProvider, repoProvider);
   }

   public static OnboardingReturnNotifier provideUseCase(ReturnNotificationRequestProvider gateway, BooleanLatch repo) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createOnboardingNotificationConfig(gateway, repo));
   }

   @Override
   public OnboardingReturnNotifier get() {
      // gatewayProvider is queried before repoProvider. If it throws, the latch is never
      // requested.
      return provideUseCase(this.gatewayProvider.get(), this.repoProvider.get());
   }
}
