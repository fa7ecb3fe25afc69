/*
 * Builds a LocationUpdatesManager from a Context, a PendingIntentProvider and a
 * FusedLocationProviderClient by calling provideLocationService on a held DataModule2. The module
 * is bound once at construction. The three dependencies come from providers that are queried on
 * every get(), so each request resolves them again and calls the module method again, and no
 * manager is stored here.
 */
package app.di4;

import android.content.Context;

public final class ProvideLocationServiceFactory implements dagger.internal.Factory<app.location4.LocationUpdatesManager> {
  /**
   * Shared by every get() call; it is held directly and not behind a provider.
   */
  private final DataModule2 module;

  private final javax.inject.Provider<Context> contextProvider2;

  private final javax.inject.Provider<app.location4.PendingIntentProvider> pendingIntentProvider;

  /**
   * Resolved on each get() like the other providers and passed to the module as client.
   */
  private final javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> clientProvider;

  public ProvideLocationServiceFactory(DataModule2 module, javax.inject.Provider<Context> contextProvider2,
      javax.inject.Provider<app.location4.PendingIntentProvider> pendingIntentProvider,
      javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> clientProvider) {
    this.module = module;
    this.contextProvider2 = contextProvider2;
    this.pendingIntentProvider = pendingIntentProvider;
    this.clientProvider = clientProvider;
  }

  public static ProvideLocationServiceFactory create(DataModule2 module,
      javax.inject.Provider<Context> contextProvider2,
      javax.inject.Provider<app.location4.PendingIntentProvider> pendingIntentProvider,
      javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> clientProvider) {
    return new ProvideLocationServiceFactory(module, contextProvider2, pendingIntentProvider, clientProvider);
  }

  public static app.location4.LocationUpdatesManager provideLocationService(DataModule2 instance,
      Context context, app.location4.PendingIntentProvider pendingIntentProvider,
      com.google.android.gms.location.FusedLocationProviderClient client) {
    // A null manager from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationService(context, pendingIntentProvider, client));
  }

  @Override
  public app.location4.LocationUpdatesManager get() {
    // Providers are resolved left to right: the context first, then the pending intent provider,
    // then the client. If one throws, the ones after it are not resolved.
    return provideLocationService(module, contextProvider2.get(), pendingIntentProvider.get(), clientProvider.get());
  }
}
