package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides RenameGroupUseCase. The GroupRepository is taken from clockProvider on every get(), not
 * at construction.
 */
public final class ClockStateFactory implements BindingFactory<RenameGroupUseCase> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public ClockStateFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ClockStateFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new ClockStateFactory(clockProvider);
  }

  /**
   * Lets callers build the use case directly, without any provider.
   */
  public static RenameGroupUseCase newInstance(GroupRepository groupsRepository) {
    return new RenameGroupUseCase(groupsRepository);
  }

  @Override
  public RenameGroupUseCase get() {
    return newInstance(clockProvider.get());
  }
}
