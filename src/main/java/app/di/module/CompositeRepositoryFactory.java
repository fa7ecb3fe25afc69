/*
 * Builds the LocationGroupRepository from a GroupLocationApi and a GroupLocationRepository through
 * GroupsModule.provideLocationGroupRepository. These inputs match the types that ProfileDaoFactory
 * and DaoRepositoryFactory produce, so this binding sits on top of both. On every call, get() asks
 * the API provider first and the repository provider second.
 */
package app.di.module;

import app.location2.LocationGroupRepository;
import app.location6.GroupLocationRepository;
import app.network.GroupLocationApi;

public final class CompositeRepositoryFactory implements dagger.internal.Factory<LocationGroupRepository> {
  /**
   * Supplies the GroupLocationApi, which is passed first to the module.
   */
  private final javax.inject.Provider<GroupLocationApi> daoProvider;

  /**
   * Supplies the GroupLocationRepository, which is passed second.
   */
  private final javax.inject.Provider<GroupLocationRepository> repositoryProvider;

  public CompositeRepositoryFactory(javax.inject.Provider<GroupLocationApi> daoProvider,
      javax.inject.Provider<GroupLocationRepository> repositoryProvider) {
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CompositeRepositoryFactory create(javax.inject.Provider<GroupLocationApi> daoProvider,
      javax.inject.Provider<GroupLocationRepository> repositoryProvider) {
    return new CompositeRepositoryFactory(daoProvider, repositoryProvider);
  }

  public static LocationGroupRepository provideCompositeRepository(GroupLocationApi dao,
      GroupLocationRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        GroupsModule.INSTANCE.provideLocationGroupRepository(dao, repository));
  }

  @Override
  public LocationGroupRepository get() {
    return provideCompositeRepository(daoProvider.get(), repositoryProvider.get());
  }
}
