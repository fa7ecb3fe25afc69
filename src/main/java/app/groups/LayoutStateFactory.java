/*
 * Supplies LeaveActiveGroupUseCase objects that combine a GetActiveGroupId with a GroupRepository.
 * get() resolves the id provider before the repository. Because GetActiveGroupId is itself
 * provided, each call may build that dependency chain as well.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LayoutStateFactory implements Factory<LeaveActiveGroupUseCase> {
  private final Provider<GetActiveGroupId> activeGroupIdProvider;

  private final Provider<GroupRepository> clockProvider;

  public LayoutStateFactory(Provider<GetActiveGroupId> activeGroupIdProvider,
      Provider<GroupRepository> clockProvider) {
    this.activeGroupIdProvider = activeGroupIdProvider;
    this.clockProvider = clockProvider;
  }

  public static LayoutStateFactory create(Provider<GetActiveGroupId> activeGroupIdProvider,
      Provider<GroupRepository> clockProvider) {
    return new LayoutStateFactory(activeGroupIdProvider, clockProvider);
  }

  /**
   * Arguments go to the constructor in this same order; swapping them would not compile, because
   * the two types differ.
   */
  public static LeaveActiveGroupUseCase newInstance(GetActiveGroupId activeGroupId,
      GroupRepository groupsRepository) {
    return new LeaveActiveGroupUseCase(activeGroupId, groupsRepository);
  }

  @Override
  public LeaveActiveGroupUseCase get() {
    return newInstance(activeGroupIdProvider.get(), clockProvider.get());
  }
}
