/*
 * Builds GetActiveGroup objects from a GroupRepository and a SelectActiveGroupUseCase. get()
 * resolves both providers in that order and passes them to newInstance.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStateFactory implements Factory<GetActiveGroup> {
  private final Provider<GroupRepository> clockProvider;

  /**
   * Queried on every get() call together with clockProvider; the constructor only stores it.
   */
  private final Provider<SelectActiveGroupUseCase> selectActiveGroupProvider;

  public SessionStateFactory(Provider<GroupRepository> clockProvider,
      Provider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    this.clockProvider = clockProvider;
    this.selectActiveGroupProvider = selectActiveGroupProvider;
  }

  public static SessionStateFactory create(Provider<GroupRepository> clockProvider,
      Provider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    return new SessionStateFactory(clockProvider, selectActiveGroupProvider);
  }

  public static GetActiveGroup newInstance(GroupRepository groupsRepository,
      SelectActiveGroupUseCase selectActiveGroup) {
    return new GetActiveGroup(groupsRepository, selectActiveGroup);
  }

  /**
   * Each call returns a new GetActiveGroup; the factory keeps no instance between calls.
   */
  @Override
  public GetActiveGroup get() {
    return newInstance(clockProvider.get(), selectActiveGroupProvider.get());
  }
}
