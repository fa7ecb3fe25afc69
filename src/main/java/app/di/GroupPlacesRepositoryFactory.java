package app.di;

import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Joins the local (app.places7) and remote (app.groups5) place sources into the app.groups.data
 * PlaceRepository through PlacesModule. A null result throws NullPointerException. Nothing is
 * cached, so each get() reads both sources again.
 */
public final class GroupPlacesRepositoryFactory implements Factory<PlaceRepository> {
  private final Provider<app.places7.PlaceRepository> localDataSourceProvider;

  private final Provider<app.groups5.PlaceRepository> remoteDataSourceProvider;

  public GroupPlacesRepositoryFactory(Provider<app.places7.PlaceRepository> localDataSourceProvider,
      Provider<app.groups5.PlaceRepository> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static GroupPlacesRepositoryFactory create(Provider<app.places7.PlaceRepository> localDataSourceProvider,
      Provider<app.groups5.PlaceRepository> remoteDataSourceProvider) {
    return new GroupPlacesRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PlaceRepository providePlacesRepository(app.places7.PlaceRepository localDataSource,
      app.groups5.PlaceRepository remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesRepository(localDataSource, remoteDataSource));
  }

  @Override
  public PlaceRepository get() {
    return providePlacesRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
