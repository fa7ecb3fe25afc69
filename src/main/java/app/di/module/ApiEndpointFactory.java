/*
 * Supplies the String returned by InviteModule.provideAppName. The factory has no dependencies, so
 * every create() call returns one shared instance.
 */
package app.di.module;

public final class ApiEndpointFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideApiEndpoint();
  }

  public static ApiEndpointFactory create() {
    return ApiEndpointFactory.SingletonHolder.INSTANCE;
  }

  public static String provideApiEndpoint() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        InviteModule.INSTANCE.provideAppName());
  }

  /**
   * The holder class loads only on the first create(), so the JVM builds INSTANCE once and lazily,
   * under class-initialisation locking.
   */
  private static final class SingletonHolder {
    private static final ApiEndpointFactory INSTANCE = new ApiEndpointFactory();
  }
}
