/*
 * Draws the GroupAddressStore from the TrackerDatabase via
 * PlacesDataModule.provideGroupAddressStore. The result is what
 * RepositoryBindingFactory.bindRepository needs, which starts the chain that ends in the
 * HistoryRepository from CombinedRepositoryFactory. get() fetches the database on every call.
 */
package app.di.module;

import com.dradario.familytracker.db.TrackerDatabase;

import app.data.GroupAddressStore;

public final class TrackerDaoFactory2 implements dagger.internal.Factory<GroupAddressStore> {
  private final javax.inject.Provider<TrackerDatabase> databaseProvider;

  public TrackerDaoFactory2(javax.inject.Provider<TrackerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static TrackerDaoFactory2 create(javax.inject.Provider<TrackerDatabase> databaseProvider) {
    return new TrackerDaoFactory2(databaseProvider);
  }

  public static GroupAddressStore provideTrackerDao(TrackerDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesDataModule.INSTANCE.provideGroupAddressStore(database));
  }

  @Override
  public GroupAddressStore get() {
    return provideTrackerDao(databaseProvider.get());
  }
}
