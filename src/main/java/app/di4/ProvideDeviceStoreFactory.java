/*
 * Supplies a PendingLocationStore by calling provideLocationDao on a DataModule2 with a
 * TrackerDatabase from its provider. The module object is held directly and not behind a provider,
 * so every get() uses the same module instance while the database is resolved again each time.
 */
package app.di4;

import com.dradario.familytracker.db.TrackerDatabase;

public final class ProvideDeviceStoreFactory implements dagger.internal.Factory<app.data.PendingLocationStore> {
  /**
   * Passed explicitly to the static helper, which cannot read instance fields.
   */
  private final DataModule2 module;

  private final javax.inject.Provider<TrackerDatabase> trackerDatabaseProvider;

  public ProvideDeviceStoreFactory(DataModule2 module,
      javax.inject.Provider<TrackerDatabase> trackerDatabaseProvider) {
    this.module = module;
    this.trackerDatabaseProvider = trackerDatabaseProvider;
  }

  public static ProvideDeviceStoreFactory create(DataModule2 module,
      javax.inject.Provider<TrackerDatabase> trackerDatabaseProvider) {
    return new ProvideDeviceStoreFactory(module, trackerDatabaseProvider);
  }

  public static app.data.PendingLocationStore providePendingLocationStore(DataModule2 instance,
      TrackerDatabase trackerDatabase) {
    // A null DAO from the module causes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationDao(trackerDatabase));
  }

  @Override
  public app.data.PendingLocationStore get() {
    return providePendingLocationStore(module, trackerDatabaseProvider.get());
  }
}
