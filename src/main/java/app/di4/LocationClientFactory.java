package app.di4;

import android.content.Context;

/**
 * Yields the value the module's provideFusedLocationClient returns for a context.
 */
public final class LocationClientFactory implements k70.c_2<com.google.android.gms.location.f_2> {
  private final DataModule2 module;

  private final l70.a_2<Context> context;

  public LocationClientFactory(DataModule2 module, l70.a_2<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static LocationClientFactory create(DataModule2 module, l70.a_2<Context> context) {
    return new LocationClientFactory(module, context);
  }

  public static com.google.android.gms.location.f_2 provideLocationClient(DataModule2 instance,
      Context context) {
    return k70.f_2.e(instance.provideFusedLocationClient(context));
  }

  /**
   * The context is resolved anew on each call.
   */
  @Override
  public com.google.android.gms.location.f_2 get() {
    return provideLocationClient(module, context.get());
  }
}
