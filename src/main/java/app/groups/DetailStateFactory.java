package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides SetActiveGroup from the GroupRepository alone; no other factory here takes it as an
 * input.
 */
public final class DetailStateFactory implements BindingFactory<SetActiveGroup> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public DetailStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static DetailStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new DetailStateFactory(clockProvider);
  }

  public static SetActiveGroup newInstance(GroupRepository groupsRepository) {
    return new SetActiveGroup(groupsRepository);
  }

  @Override
  public SetActiveGroup get() {
    // Returns a new instance on every call.
    return newInstance(clockProvider.get());
  }
}
