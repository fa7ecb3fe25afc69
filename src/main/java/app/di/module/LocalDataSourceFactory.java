package app.di.module;

import com.dradario.familytracker.db.TrackerDatabase;

import profile.ProfileRepository;

/**
 * Builds profile.ProfileRepository from TrackerDatabase. It is a separate type from the
 * app.profile2 and app.preferences types of the same simple name.
 */
public final class LocalDataSourceFactory implements k70.c_2<ProfileRepository> {
  private final l70.a_2<TrackerDatabase> databaseProvider;

  public LocalDataSourceFactory(l70.a_2<TrackerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static LocalDataSourceFactory create(l70.a_2<TrackerDatabase> databaseProvider) {
    return new LocalDataSourceFactory(databaseProvider);
  }

  public static ProfileRepository provideLocalDataSource(TrackerDatabase database) {
    return k70.f_2.e(
        DataModule.INSTANCE.provideProfileDao(database));
  }

  @Override
  public ProfileRepository get() {
    return provideLocalDataSource(databaseProvider.get());
  }
}
