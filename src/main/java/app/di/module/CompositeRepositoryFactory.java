package app.di.module;

import app.location2.LocationGroupRepository;
import app.location6.GroupLocationRepository;
import app.network.GroupLocationApi;

/**
 * Pairs the remote GroupLocationApi with the local GroupLocationRepository from
 * DaoRepositoryFactory into one LocationGroupRepository via GroupsModule.
 */
public final class CompositeRepositoryFactory implements k70.c_2<LocationGroupRepository> {
  private final l70.a_2<GroupLocationApi> daoProvider;

  private final l70.a_2<GroupLocationRepository> repositoryProvider;

  public CompositeRepositoryFactory(l70.a_2<GroupLocationApi> daoProvider,
      l70.a_2<GroupLocationRepository> repositoryProvider) {
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CompositeRepositoryFactory create(l70.a_2<GroupLocationApi> daoProvider,
      l70.a_2<GroupLocationRepository> repositoryProvider) {
    return new CompositeRepositoryFactory(daoProvider, repositoryProvider);
  }

  public static LocationGroupRepository provideCompositeRepository(GroupLocationApi dao,
      GroupLocationRepository repository) {
    return k70.f_2.e(
        GroupsModule.INSTANCE.provideMapPlacesRepository(dao, repository));
  }

  @Override
  public LocationGroupRepository get() {
    // The remote api comes first and the repository second. The two types differ, so swapping them
    // would not compile.
    return provideCompositeRepository(daoProvider.get(), repositoryProvider.get());
  }
}
