/*
 * Builds the AuthApiService through NetworkModule.INSTANCE, passing a Gson resolved at once and
 * the OkHttpClient provider wrapped as a dagger.Lazy.
 */
package app.di4;

import authapi.AuthApiService;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

public final class AuthApiServiceFactory implements dagger.internal.Factory<AuthApiService> {
  private final javax.inject.Provider<OkHttpClient> client;

  private final javax.inject.Provider<Gson> gson;

  public AuthApiServiceFactory(javax.inject.Provider<OkHttpClient> client, javax.inject.Provider<Gson> gson) {
    this.client = client;
    this.gson = gson;
  }

  public static AuthApiServiceFactory create(javax.inject.Provider<OkHttpClient> client, javax.inject.Provider<Gson> gson) {
    return new AuthApiServiceFactory(client, gson);
  }

  /**
   * The static form takes a ready Lazy and Gson; a null result from the module raises a
   * NullPointerException.
   */
  public static AuthApiService provideAuthApiService(dagger.Lazy<OkHttpClient> client, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(client, gson));
  }

  /**
   * DoubleCheck.lazy also keeps that first client, so later uses by the same service reuse it
   * instead of asking the provider again.
   */
  @Override
  public AuthApiService get() {
    // The client is handed over lazily, so it is only built when first needed.
    return provideAuthApiService(dagger.internal.DoubleCheck.lazy(client), gson.get());
  }
}
