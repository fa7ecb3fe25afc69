package app.onboarding10;

import onboarding.notification.BooleanLatch;
import onboarding.notification.OnboardingReturnNotifier;
import onboarding.notification.ReturnNotificationRequestProvider;

/**
 * Supplies the OnboardingReturnNotifier type that LargeViewModelFactory and MainViewModelFactory
 * read through useCaseProvider.
 */
public final class UseCaseFactory implements k70.c_2<OnboardingReturnNotifier> {
   private final l70.a_2<ReturnNotificationRequestProvider> gatewayProvider;
   private final l70.a_2<BooleanLatch> repoProvider;

   public UseCaseFactory(l70.a_2<ReturnNotificationRequestProvider> gatewayProvider, l70.a_2<BooleanLatch> repoProvider) {
      this.gatewayProvider = gatewayProvider;
      this.repoProvider = repoProvider;
   }

   public static UseCaseFactory create(l70.a_2<ReturnNotificationRequestProvider> gatewayProvider, l70.a_2<BooleanLatch> repoProvider) {
      return new UseCaseFactory(gatewayProvider, repoProvider);
   }

   /**
    * The module method is named for a config but returns the notifier. gateway is the request
    * provider and repo the BooleanLatch.
    */
   public static OnboardingReturnNotifier provideUseCase(ReturnNotificationRequestProvider gateway, BooleanLatch repo) {
      return k70.f_2.e(OnboardingModule.INSTANCE.createOnboardingNotificationConfig(gateway, repo));
   }

   /**
    * Both providers are resolved on each call, gateway first.
    */
   @Override
   public OnboardingReturnNotifier get() {
      return provideUseCase(this.gatewayProvider.get(), this.repoProvider.get());
   }
}
