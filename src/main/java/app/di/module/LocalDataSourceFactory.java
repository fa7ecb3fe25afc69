/*
 * Obtains a profile.ProfileRepository from the TrackerDatabase via DataModule.provideProfileDao.
 * This is a third ProfileRepository type, distinct from the app.preferences and app.profile2 types
 * that ClientServiceFactory takes. get() fetches the database from its provider on each call.
 */
package app.di.module;

import com.dradario.familytracker.db.TrackerDatabase;

import profile.ProfileRepository;

public final class LocalDataSourceFactory implements dagger.internal.Factory<ProfileRepository> {
  private final javax.inject.Provider<TrackerDatabase> databaseProvider;

  public LocalDataSourceFactory(javax.inject.Provider<TrackerDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static LocalDataSourceFactory create(javax.inject.Provider<TrackerDatabase> databaseProvider) {
    return new LocalDataSourceFactory(databaseProvider);
  }

  public static ProfileRepository provideLocalDataSource(TrackerDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DataModule.INSTANCE.provideProfileDao(database));
  }

  @Override
  public ProfileRepository get() {
    return provideLocalDataSource(databaseProvider.get());
  }
}
