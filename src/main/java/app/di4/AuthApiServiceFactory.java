package app.di4;

import authapi.AuthApiService;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

/**
 * Builds the auth API service through NetworkModule from an HTTP client and Gson.
 */
public final class AuthApiServiceFactory implements k70.c_2<AuthApiService> {
  private final l70.a_2<OkHttpClient> client;

  private final l70.a_2<Gson> gson;

  public AuthApiServiceFactory(l70.a_2<OkHttpClient> client, l70.a_2<Gson> gson) {
    this.client = client;
    this.gson = gson;
  }

  public static AuthApiServiceFactory create(l70.a_2<OkHttpClient> client, l70.a_2<Gson> gson) {
    return new AuthApiServiceFactory(client, gson);
  }

  /**
   * Only Gson is resolved before the module runs; the client goes in through the handle built in
   * get().
   */
  public static AuthApiService provideAuthApiService(j70.b_2<OkHttpClient> client, Gson gson) {
    return k70.f_2.e(NetworkModule.INSTANCE.provideApiService(client, gson));
  }

  @Override
  public AuthApiService get() {
    // The client is handed over lazily, so it is only built when first needed.
    return provideAuthApiService(k70.b_2.b(client), gson.get());
  }
}
