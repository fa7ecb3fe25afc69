/*
 * Stateless factory for GoogleServicesHelper: every get() delegates to
 * AppModule.INSTANCE.provideGoogleServicesHelper() through provideCache, which rejects a null
 * result with a NullPointerException.
 */
package app.di4;

public final class ProvideCacheFactory implements dagger.internal.Factory<googleservices.GoogleServicesHelper> {
  public static ProvideCacheFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static googleservices.GoogleServicesHelper provideCache() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleServicesHelper());
  }

  @Override
  public googleservices.GoogleServicesHelper get() {
    return provideCache();
  }

  /**
   * Lazy holder: the shared instance is created on the first getInstance call, and JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ProvideCacheFactory instance = new ProvideCacheFactory();

    static ProvideCacheFactory getInstance() {
      return instance;
    }
  }
}
