/*
 * Supplies a LocationUploadApi by calling provideRemoteDataSource on a held DataModule2 with a
 * LocationHistoryApi from its provider. The module is fixed at construction, and the API is
 * resolved on each get().
 */
package app.di4;

public final class ProvideLogFactory implements dagger.internal.Factory<app.network.LocationUploadApi> {
  private final DataModule2 module;

  private final javax.inject.Provider<location.api.LocationHistoryApi> locationHistoryApiProvider;

  public ProvideLogFactory(DataModule2 module,
      javax.inject.Provider<location.api.LocationHistoryApi> locationHistoryApiProvider) {
    this.module = module;
    this.locationHistoryApiProvider = locationHistoryApiProvider;
  }

  public static ProvideLogFactory create(DataModule2 module,
      javax.inject.Provider<location.api.LocationHistoryApi> locationHistoryApiProvider) {
    return new ProvideLogFactory(module, locationHistoryApiProvider);
  }

  public static app.network.LocationUploadApi provideLocationUploadApi(DataModule2 instance,
      location.api.LocationHistoryApi locationHistoryApi) {
    // A NullPointerException is thrown if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(locationHistoryApi));
  }

  @Override
  public app.network.LocationUploadApi get() {
    // Nothing is cached between calls, so the provider and the module are consulted each time.
    return provideLocationUploadApi(module, locationHistoryApiProvider.get());
  }
}
