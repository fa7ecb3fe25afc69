package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides ObserveGroupById from the GroupRepository; ThemeStateFactory builds
 * ObserveGroupMembersUseCase on it.
 */
public final class PanelStateFactory implements BindingFactory<ObserveGroupById> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public PanelStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static PanelStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new PanelStateFactory(clockProvider);
  }

  public static ObserveGroupById newInstance(GroupRepository groupsRepository) {
    return new ObserveGroupById(groupsRepository);
  }

  @Override
  public ObserveGroupById get() {
    // Returns a new instance on every call.
    return newInstance(clockProvider.get());
  }
}
