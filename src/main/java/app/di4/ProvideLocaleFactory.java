/*
 * Hands out the GroupPremiumNavigator returned by SingletonModule.INSTANCE.provideSecureRandom(),
 * through one lazily created shared factory, since nothing needs injecting.
 */
package app.di4;

public final class ProvideLocaleFactory implements dagger.internal.Factory<groups.GroupPremiumNavigator> {
  public static ProvideLocaleFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static groups.GroupPremiumNavigator provideLocale() {
    // A null from the module turns into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideSecureRandom());
  }

  @Override
  public groups.GroupPremiumNavigator get() {
    return provideLocale();
  }

  private static final class InstanceHolder {
    private static final ProvideLocaleFactory instance = new ProvideLocaleFactory();

    static ProvideLocaleFactory getInstance() {
      return instance;
    }
  }
}
