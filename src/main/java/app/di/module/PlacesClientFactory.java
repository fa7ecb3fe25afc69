/*
 * Builds the Places library PlacesClient from a String key and an Android Context through
 * PlacesModule.providePlacesClient. On every call, get() fetches the key first and then the
 * Context, and passes both through the static providePlacesClient. That method throws a
 * NullPointerException if the module yields null.
 */
package app.di.module;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class PlacesClientFactory implements dagger.internal.Factory<PlacesClient> {
  /**
   * Supplies the String passed as the key argument to the module.
   */
  private final javax.inject.Provider<String> keyProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public PlacesClientFactory(javax.inject.Provider<String> keyProvider, javax.inject.Provider<Context> contextProvider) {
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
  }

  public static PlacesClientFactory create(javax.inject.Provider<String> keyProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PlacesClientFactory(keyProvider, contextProvider);
  }

  public static PlacesClient providePlacesClient(String key, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.providePlacesClient(key, context));
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(keyProvider.get(), contextProvider.get());
  }
}
