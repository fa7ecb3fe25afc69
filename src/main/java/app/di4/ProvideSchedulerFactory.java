/*
 * Hands out the OnboardingRouter that SingletonModule.INSTANCE.provideLogger() returns, through
 * one lazily created shared factory with no dependencies.
 */
package app.di4;

public final class ProvideSchedulerFactory implements dagger.internal.Factory<app.onboarding.router.OnboardingRouter> {
  public static ProvideSchedulerFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static app.onboarding.router.OnboardingRouter provideScheduler() {
    // A null router from the module turns into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideLogger());
  }

  @Override
  public app.onboarding.router.OnboardingRouter get() {
    return provideScheduler();
  }

  private static final class InstanceHolder {
    private static final ProvideSchedulerFactory instance = new ProvideSchedulerFactory();

    static ProvideSchedulerFactory getInstance() {
      return instance;
    }
  }
}
