package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides FindActiveGroup from the GroupRepository; ContextBoundFactory passes it to
 * RenameDefaultGroupUseCase.
 */
public final class ViewStateFactory implements BindingFactory<FindActiveGroup> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public ViewStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ViewStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new ViewStateFactory(clockProvider);
  }

  /**
   * Direct construction path without providers.
   */
  public static FindActiveGroup newInstance(GroupRepository groupsRepository) {
    return new FindActiveGroup(groupsRepository);
  }

  @Override
  public FindActiveGroup get() {
    return newInstance(clockProvider.get());
  }
}
