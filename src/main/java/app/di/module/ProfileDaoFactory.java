package app.di.module;

import app.network.GroupLocationApi;
import location.api.LocationHistoryApi;

/**
 * The GroupLocationApi built here is the remote input for both CompositeRepositoryFactory and
 * CombinedRepositoryFactory.
 */
public final class ProfileDaoFactory implements k70.c_2<GroupLocationApi> {
  private final l70.a_2<LocationHistoryApi> daoProvider;

  public ProfileDaoFactory(l70.a_2<LocationHistoryApi> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static ProfileDaoFactory create(l70.a_2<LocationHistoryApi> daoProvider) {
    return new ProfileDaoFactory(daoProvider);
  }

  public static GroupLocationApi provideProfileDao(LocationHistoryApi dao) {
    return k70.f_2.e(
        GroupsModule.INSTANCE.provideRemotePlacesDataSource(dao));
  }

  @Override
  public GroupLocationApi get() {
    // The provider is resolved on each call, so any reuse depends on it.
    return provideProfileDao(daoProvider.get());
  }
}
