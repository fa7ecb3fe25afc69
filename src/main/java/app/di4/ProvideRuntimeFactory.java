/*
 * Hands out the ContactsSource returned by SingletonModule.INSTANCE.provideJsonParser(), through
 * one shared factory, since nothing needs injecting.
 */
package app.di4;

public final class ProvideRuntimeFactory implements dagger.internal.Factory<app.navigation.ContactsSource> {
  public static ProvideRuntimeFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static app.navigation.ContactsSource provideRuntime() {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideJsonParser());
  }

  @Override
  public app.navigation.ContactsSource get() {
    return provideRuntime();
  }

  private static final class InstanceHolder {
    private static final ProvideRuntimeFactory instance = new ProvideRuntimeFactory();

    static ProvideRuntimeFactory getInstance() {
      return instance;
    }
  }
}
