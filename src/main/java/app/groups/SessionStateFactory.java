package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetActiveGroup, which many factories here depend on, directly or through
 * GetActiveGroupId. It needs SelectActiveGroupUseCase, which does not need GetActiveGroup, so
 * there is no cycle.
 */
public final class SessionStateFactory implements BindingFactory<GetActiveGroup> {
  private final InstanceProvider<GroupRepository> clockProvider;

  private final InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider;

  public SessionStateFactory(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    this.clockProvider = clockProvider;
    this.selectActiveGroupProvider = selectActiveGroupProvider;
  }

  public static SessionStateFactory create(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    return new SessionStateFactory(clockProvider, selectActiveGroupProvider);
  }

  public static GetActiveGroup newInstance(GroupRepository groupsRepository,
      SelectActiveGroupUseCase selectActiveGroup) {
    return new GetActiveGroup(groupsRepository, selectActiveGroup);
  }

  @Override
  public GetActiveGroup get() {
    // A new instance is built on every call.
    return newInstance(clockProvider.get(), selectActiveGroupProvider.get());
  }
}
