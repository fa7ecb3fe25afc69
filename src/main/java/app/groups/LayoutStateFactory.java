package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides LeaveActiveGroupUseCase from GetActiveGroupId and the GroupRepository. It takes the id
 * lookup, not GetActiveGroup, though ModelFactory builds that lookup from GetActiveGroup.
 */
public final class LayoutStateFactory implements BindingFactory<LeaveActiveGroupUseCase> {
  private final InstanceProvider<GetActiveGroupId> activeGroupIdProvider;

  private final InstanceProvider<GroupRepository> clockProvider;

  public LayoutStateFactory(InstanceProvider<GetActiveGroupId> activeGroupIdProvider,
      InstanceProvider<GroupRepository> clockProvider) {
    this.activeGroupIdProvider = activeGroupIdProvider;
    this.clockProvider = clockProvider;
  }

  public static LayoutStateFactory create(InstanceProvider<GetActiveGroupId> activeGroupIdProvider,
      InstanceProvider<GroupRepository> clockProvider) {
    return new LayoutStateFactory(activeGroupIdProvider, clockProvider);
  }

  public static LeaveActiveGroupUseCase newInstance(GetActiveGroupId activeGroupId,
      GroupRepository groupsRepository) {
    return new LeaveActiveGroupUseCase(activeGroupId, groupsRepository);
  }

  @Override
  public LeaveActiveGroupUseCase get() {
    // A new use case is built on every call.
    return newInstance(activeGroupIdProvider.get(), clockProvider.get());
  }
}
