package app.di4;

/**
 * Stateless; each get() asks SingletonModule.INSTANCE.provideSecureRandom() for a
 * GroupPremiumNavigator and caches nothing.
 */
public final class ProvideLocaleFactory implements dagger.internal.Factory<navigation.GroupPremiumNavigator> {
  public static ProvideLocaleFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static navigation.GroupPremiumNavigator provideLocale() {
    // A null module result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideSecureRandom());
  }

  @Override
  public navigation.GroupPremiumNavigator get() {
    return provideLocale();
  }

  private static final class InstanceHolder {
    private static final ProvideLocaleFactory instance = new ProvideLocaleFactory();

    static ProvideLocaleFactory getInstance() {
      return instance;
    }
  }
}
