/*
 * Supplies a LocationRepository by calling provideLocalDataSource on a held DataModule2 with a
 * PendingLocationStore from its provider. That store is the same type ProvideDeviceStoreFactory
 * builds from a TrackerDatabase.
 */
package app.di4;

public final class ProvideTrackingFactory implements dagger.internal.Factory<app.location6.LocationRepository> {
  /**
   * Bound at construction and reused on every get().
   */
  private final DataModule2 module;

  private final javax.inject.Provider<app.data.PendingLocationStore> pendingLocationStoreProvider;

  public ProvideTrackingFactory(DataModule2 module,
      javax.inject.Provider<app.data.PendingLocationStore> pendingLocationStoreProvider) {
    this.module = module;
    this.pendingLocationStoreProvider = pendingLocationStoreProvider;
  }

  public static ProvideTrackingFactory create(DataModule2 module,
      javax.inject.Provider<app.data.PendingLocationStore> pendingLocationStoreProvider) {
    return new ProvideTrackingFactory(module, pendingLocationStoreProvider);
  }

  public static app.location6.LocationRepository provideLocationRepository(DataModule2 instance,
      app.data.PendingLocationStore pendingLocationStore) {
    // A NullPointerException is thrown if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(pendingLocationStore));
  }

  @Override
  public app.location6.LocationRepository get() {
    // The store is resolved again on every call.
    return provideLocationRepository(module, pendingLocationStoreProvider.get());
  }
}
