package app.di.module;

import com.dradario.familytracker.db.TrackerDatabase;

import app.data.GroupAddressStore;

/**
 * Gets the GroupAddressStore from TrackerDatabase. RepositoryBindingFactory turns that store into
 * the LocationHistoryRepository that CombinedRepositoryFactory needs.
 */
public final class TrackerDaoFactory2 implements k70.c_2<GroupAddressStore> {
  private final l70.a_2<TrackerDatabase> databaseProvider;

  public TrackerDaoFactory2(l70.a_2<TrackerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static TrackerDaoFactory2 create(l70.a_2<TrackerDatabase> databaseProvider) {
    return new TrackerDaoFactory2(databaseProvider);
  }

  public static GroupAddressStore provideTrackerDao(TrackerDatabase database) {
    return k70.f_2.e(
        PlacesDataModule.INSTANCE.provideLocationDao(database));
  }

  @Override
  public GroupAddressStore get() {
    return provideTrackerDao(databaseProvider.get());
  }
}
