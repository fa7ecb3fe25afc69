package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides RemoveGroupMember from the GroupRepository that clockProvider yields.
 */
public final class SyncStateFactory implements BindingFactory<RemoveGroupMember> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public SyncStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static SyncStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new SyncStateFactory(clockProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static RemoveGroupMember newInstance(GroupRepository groupsRepository) {
    return new RemoveGroupMember(groupsRepository);
  }

  @Override
  public RemoveGroupMember get() {
    return newInstance(clockProvider.get());
  }
}
