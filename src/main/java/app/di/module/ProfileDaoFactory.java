/*
 * Adapts a LocationHistoryApi into the GroupLocationApi through
 * GroupsModule.provideGroupLocationApi. The result is the first input of
 * CompositeRepositoryFactory and the second of CombinedRepositoryFactory.combineRepositories.
 * get() draws the LocationHistoryApi anew on each call.
 */
package app.di.module;

import app.network.GroupLocationApi;
import location.api.LocationHistoryApi;

public final class ProfileDaoFactory implements dagger.internal.Factory<GroupLocationApi> {
  private final javax.inject.Provider<LocationHistoryApi> daoProvider;

  public ProfileDaoFactory(javax.inject.Provider<LocationHistoryApi> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static ProfileDaoFactory create(javax.inject.Provider<LocationHistoryApi> daoProvider) {
    return new ProfileDaoFactory(daoProvider);
  }

  public static GroupLocationApi provideProfileDao(LocationHistoryApi dao) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        GroupsModule.INSTANCE.provideGroupLocationApi(dao));
  }

  @Override
  public GroupLocationApi get() {
    return provideProfileDao(daoProvider.get());
  }
}
