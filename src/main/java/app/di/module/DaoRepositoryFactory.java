package app.di.module;

import app.data.GroupLocationStore;
import app.location6.GroupLocationRepository;

/**
 * Builds a GroupLocationRepository from a GroupLocationStore through GroupsModule.
 * CompositeRepositoryFactory takes this type as its local repository input.
 */
public final class DaoRepositoryFactory implements k70.c_2<GroupLocationRepository> {
  private final l70.a_2<GroupLocationStore> daoProvider;

  public DaoRepositoryFactory(l70.a_2<GroupLocationStore> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static DaoRepositoryFactory create(l70.a_2<GroupLocationStore> daoProvider) {
    return new DaoRepositoryFactory(daoProvider);
  }

  public static GroupLocationRepository provideRepository(GroupLocationStore dao) {
    return k70.f_2.e(
        GroupsModule.INSTANCE.provideLocalPlacesDataSource(dao));
  }

  @Override
  public GroupLocationRepository get() {
    return provideRepository(daoProvider.get());
  }
}
