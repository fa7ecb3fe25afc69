package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides ObserveGroups from the GroupRepository alone.
 */
public final class ListStateFactory implements BindingFactory<ObserveGroups> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public ListStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ListStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new ListStateFactory(clockProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static ObserveGroups newInstance(GroupRepository groupsRepository) {
    return new ObserveGroups(groupsRepository);
  }

  @Override
  public ObserveGroups get() {
    // Asks the provider on every call.
    return newInstance(clockProvider.get());
  }
}
