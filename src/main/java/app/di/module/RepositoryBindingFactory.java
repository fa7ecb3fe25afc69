/*
 * Static helper only: it turns a GroupAddressStore into the LocationHistoryRepository that
 * CombinedRepositoryFactory takes first, and callers supply the store themselves.
 */
package app.di.module;

import app.data.GroupAddressStore;
import app.location6.LocationHistoryRepository;

public final class RepositoryBindingFactory {
  public static LocationHistoryRepository bindRepository(GroupAddressStore impl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesDataModule.INSTANCE.provideLocationHistoryRepository(impl));
  }
}
