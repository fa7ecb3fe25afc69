/*
 * Stateless factory for OkHttp's HttpLoggingInterceptor: get() delegates to
 * NetworkModule.INSTANCE.provideLoggingInterceptor() through one shared factory.
 */
package app.di4;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLoggingInterceptorFactory implements dagger.internal.Factory<HttpLoggingInterceptor> {
  public static ProvideLoggingInterceptorFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null interceptor from the module raises a NullPointerException.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  /**
   * Initialized on the first getInstance call, once and thread-safely by the JVM.
   */
  private static final class InstanceHolder {
    private static final ProvideLoggingInterceptorFactory instance = new ProvideLoggingInterceptorFactory();

    static ProvideLoggingInterceptorFactory getInstance() {
      return instance;
    }
  }
}
