package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides SelectGroupById from the GroupRepository. CreateGroupUseCase and
 * SelectActiveGroupUseCase both take it as an input.
 */
public final class NetworkStateFactory implements BindingFactory<SelectGroupById> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public NetworkStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static NetworkStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new NetworkStateFactory(clockProvider);
  }

  public static SelectGroupById newInstance(GroupRepository groupsRepository) {
    return new SelectGroupById(groupsRepository);
  }

  @Override
  public SelectGroupById get() {
    // Returns a new SelectGroupById on every call.
    return newInstance(clockProvider.get());
  }
}
