package app.di4;

import app.network3.ErrorResponseInterceptor;
import app.network3.NetworkStateInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP client through NetworkModule from three interceptors: logging, error response
 * and network state.
 */
public final class OkHttpClientFactory implements k70.c_2<OkHttpClient> {
  private final l70.a_2<HttpLoggingInterceptor> interceptor;

  private final l70.a_2<ErrorResponseInterceptor> firstProvider;

  private final l70.a_2<NetworkStateInterceptor> secondProvider;

  public OkHttpClientFactory(l70.a_2<HttpLoggingInterceptor> interceptor,
      l70.a_2<ErrorResponseInterceptor> firstProvider,
      l70.a_2<NetworkStateInterceptor> secondProvider) {
    this.interceptor = interceptor;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static OkHttpClientFactory create(l70.a_2<HttpLoggingInterceptor> interceptor,
      l70.a_2<ErrorResponseInterceptor> firstProvider,
      l70.a_2<NetworkStateInterceptor> secondProvider) {
    return new OkHttpClientFactory(interceptor, firstProvider, secondProvider);
  }

  /**
   * The three interceptor types all differ, so passing them in another order would not compile.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor authInterceptor,
      ErrorResponseInterceptor errorInterceptor, NetworkStateInterceptor networkStateInterceptor) {
    return k70.f_2.e(NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, errorInterceptor, networkStateInterceptor));
  }

  /**
   * Each call resolves all three interceptors again, left to right, and calls the module again.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(interceptor.get(), firstProvider.get(), secondProvider.get());
  }
}
