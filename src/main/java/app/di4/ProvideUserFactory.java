/*
 * Builds the DrivingApi by calling provideApiService on a held PushModule with a Retrofit from its
 * provider. The module is fixed at construction, Retrofit is resolved on every get(), and nothing
 * is cached.
 */
package app.di4;

public final class ProvideUserFactory implements dagger.internal.Factory<app.driving.DrivingApi> {
  private final PushModule pushModule;

  /**
   * Supplies the Retrofit instance passed to provideApiService on each get().
   */
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ProvideUserFactory(PushModule pushModule, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.pushModule = pushModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideUserFactory create(PushModule pushModule,
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ProvideUserFactory(pushModule, retrofitProvider);
  }

  public static app.driving.DrivingApi provideDrivingApi(PushModule instance,
      retrofit2.Retrofit retrofit) {
    // A null API from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }

  @Override
  public app.driving.DrivingApi get() {
    return provideDrivingApi(pushModule, retrofitProvider.get());
  }
}
