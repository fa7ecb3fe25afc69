/*
 * Static helper only: it passes a LocationHistoryRepository and a GroupLocationApi to
 * PlacesDataModule to get the HistoryRepository. It has no Factory or create(), so callers must
 * supply both instances themselves.
 */
package app.di.module;

import app.location2.HistoryRepository;
import app.location6.LocationHistoryRepository;
import app.network.GroupLocationApi;

public final class CombinedRepositoryFactory {
  public static HistoryRepository combineRepositories(
      LocationHistoryRepository localDataSource, GroupLocationApi remoteDataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesDataModule.INSTANCE.provideHistoryRepository(localDataSource, remoteDataSource));
  }
}
