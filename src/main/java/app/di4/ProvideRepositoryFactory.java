package app.di4;

/**
 * Stateless factory; the Repository comes from AnalyticsModule.INSTANCE on every get(), with no
 * caching here.
 */
public final class ProvideRepositoryFactory implements dagger.internal.Factory<repository.Repository> {
  public static ProvideRepositoryFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static repository.Repository provideRepository() {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providePromoAnalyticsListener());
  }

  @Override
  public repository.Repository get() {
    return provideRepository();
  }

  private static final class InstanceHolder {
    private static final ProvideRepositoryFactory instance = new ProvideRepositoryFactory();

    static ProvideRepositoryFactory getInstance() {
      return instance;
    }
  }
}
