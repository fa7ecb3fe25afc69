/*
 * Stateless factory for PromoAnalyticsListener: get() returns what
 * AnalyticsModule.INSTANCE.providePromoAnalyticsListener() gives, through one lazily created
 * shared factory.
 */
package app.di4;

public final class ProvideRepositoryFactory implements dagger.internal.Factory<app.promo.PromoAnalyticsListener> {
  public static ProvideRepositoryFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static app.promo.PromoAnalyticsListener provideRepository() {
    // A null listener from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePromoAnalyticsListener());
  }

  @Override
  public app.promo.PromoAnalyticsListener get() {
    return provideRepository();
  }

  private static final class InstanceHolder {
    private static final ProvideRepositoryFactory instance = new ProvideRepositoryFactory();

    static ProvideRepositoryFactory getInstance() {
      return instance;
    }
  }
}
