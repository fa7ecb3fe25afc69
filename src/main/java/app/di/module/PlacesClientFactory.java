package app.di.module;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class PlacesClientFactory implements k70.c_2<PlacesClient> {
  private final l70.a_2<String> keyProvider;

  private final l70.a_2<Context> contextProvider;

  public PlacesClientFactory(l70.a_2<String> keyProvider, l70.a_2<Context> contextProvider) {
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
  }

  public static PlacesClientFactory create(l70.a_2<String> keyProvider,
      l70.a_2<Context> contextProvider) {
    return new PlacesClientFactory(keyProvider, contextProvider);
  }

  /**
   * The key is passed through to PlacesModule unchanged, and nothing here checks it. Arguments go
   * key first, then context.
   */
  public static PlacesClient providePlacesClient(String key, Context context) {
    return k70.f_2.e(
        PlacesModule.INSTANCE.providePlacesClient(key, context));
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(keyProvider.get(), contextProvider.get());
  }
}
