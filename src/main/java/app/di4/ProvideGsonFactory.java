/*
 * Stateless Gson factory: get() returns whatever NetworkModule.INSTANCE.provideGson() gives,
 * through one lazily created shared factory instance.
 */
package app.di4;

public final class ProvideGsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
  public static ProvideGsonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static com.google.gson.Gson provideGson() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  @Override
  public com.google.gson.Gson get() {
    return provideGson();
  }

  private static final class InstanceHolder {
    private static final ProvideGsonFactory instance = new ProvideGsonFactory();

    static ProvideGsonFactory getInstance() {
      return instance;
    }
  }
}
