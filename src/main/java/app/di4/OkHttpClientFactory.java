/*
 * Builds the OkHttpClient by resolving three interceptors and passing them to
 * NetworkModule.INSTANCE's provideOkHttpClient. Each get() resolves the logging, error-response
 * and network-state interceptors in that order and asks the module for a new client; nothing is
 * kept between calls.
 */
package app.di4;

import app.network3.ErrorResponseInterceptor;
import app.network3.NetworkStateInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  /**
   * The field names are positional only: firstProvider yields the ErrorResponseInterceptor and
   * secondProvider the NetworkStateInterceptor.
   */
  private final javax.inject.Provider<HttpLoggingInterceptor> interceptor;

  private final javax.inject.Provider<ErrorResponseInterceptor> firstProvider;

  private final javax.inject.Provider<NetworkStateInterceptor> secondProvider;

  public OkHttpClientFactory(javax.inject.Provider<HttpLoggingInterceptor> interceptor,
      javax.inject.Provider<ErrorResponseInterceptor> firstProvider,
      javax.inject.Provider<NetworkStateInterceptor> secondProvider) {
    this.interceptor = interceptor;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static OkHttpClientFactory create(javax.inject.Provider<HttpLoggingInterceptor> interceptor,
      javax.inject.Provider<ErrorResponseInterceptor> firstProvider,
      javax.inject.Provider<NetworkStateInterceptor> secondProvider) {
    return new OkHttpClientFactory(interceptor, firstProvider, secondProvider);
  }

  /**
   * Arguments go to the module by position: logging interceptor, then error-response, then
   * network-state; a null client raises a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor authInterceptor,
      ErrorResponseInterceptor errorInterceptor, NetworkStateInterceptor networkStateInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, errorInterceptor, networkStateInterceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(interceptor.get(), firstProvider.get(), secondProvider.get());
  }
}
