/*
 * Wraps a GroupLocationStore into a GroupLocationRepository through
 * GroupsModule.provideGroupLocationRepository. The result is the second input that
 * CompositeRepositoryFactory expects, and get() draws the store from its provider on each call.
 */
package app.di.module;

import app.data.GroupLocationStore;
import app.location6.GroupLocationRepository;

public final class DaoRepositoryFactory implements dagger.internal.Factory<GroupLocationRepository> {
  private final javax.inject.Provider<GroupLocationStore> daoProvider;

  public DaoRepositoryFactory(javax.inject.Provider<GroupLocationStore> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static DaoRepositoryFactory create(javax.inject.Provider<GroupLocationStore> daoProvider) {
    return new DaoRepositoryFactory(daoProvider);
  }

  /**
   * Usable without a factory instance when a store is already at hand.
   */
  public static GroupLocationRepository provideRepository(GroupLocationStore dao) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        GroupsModule.INSTANCE.provideGroupLocationRepository(dao));
  }

  @Override
  public GroupLocationRepository get() {
    return provideRepository(daoProvider.get());
  }
}
