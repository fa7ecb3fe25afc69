/*
 * Provides the Play Services FusedLocationProviderClient by passing a Context from its provider to
 * the held DataModule2. The Context is read on every get() and nothing is cached, so each call
 * gets whatever the module returns for that Context. A null result raises a NullPointerException.
 */
package app.di4;

import android.content.Context;

public final class LocationClientFactory implements dagger.internal.Factory<com.google.android.gms.location.FusedLocationProviderClient> {
  private final DataModule2 module;

  private final javax.inject.Provider<Context> context;

  public LocationClientFactory(DataModule2 module, javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static LocationClientFactory create(DataModule2 module, javax.inject.Provider<Context> context) {
    return new LocationClientFactory(module, context);
  }

  public static com.google.android.gms.location.FusedLocationProviderClient provideLocationClient(DataModule2 instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFusedLocationClient(context));
  }

  @Override
  public com.google.android.gms.location.FusedLocationProviderClient get() {
    return provideLocationClient(module, context.get());
  }
}
