/*
 * Builds an FcmTokenService by calling provideProfileRemoteSource on a held PushModule with a
 * DrivingApi from its provider. The module is fixed at construction, and the API is resolved on
 * every get(). The DrivingApi type is the one ProvideUserFactory in this package produces.
 */
package app.di4;

public final class ProvideStatusFactory implements dagger.internal.Factory<app.profile.data.FcmTokenService> {
  private final PushModule pushModule;

  private final javax.inject.Provider<app.driving.DrivingApi> drivingApiProvider;

  public ProvideStatusFactory(PushModule pushModule,
      javax.inject.Provider<app.driving.DrivingApi> drivingApiProvider) {
    this.pushModule = pushModule;
    this.drivingApiProvider = drivingApiProvider;
  }

  public static ProvideStatusFactory create(PushModule pushModule,
      javax.inject.Provider<app.driving.DrivingApi> drivingApiProvider) {
    return new ProvideStatusFactory(pushModule, drivingApiProvider);
  }

  public static app.profile.data.FcmTokenService provideFcmTokenService(PushModule instance,
      app.driving.DrivingApi drivingApi) {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteSource(drivingApi));
  }

  @Override
  public app.profile.data.FcmTokenService get() {
    // Nothing is cached, so each call reaches the module again.
    return provideFcmTokenService(pushModule, drivingApiProvider.get());
  }
}
