package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides DeleteGroupUseCase, built from the GroupRepository that clockProvider yields at get()
 * time.
 */
public final class ClockHolderFactory implements BindingFactory<DeleteGroupUseCase> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public ClockHolderFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ClockHolderFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new ClockHolderFactory(clockProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static DeleteGroupUseCase newInstance(GroupRepository groupsRepository) {
    return new DeleteGroupUseCase(groupsRepository);
  }

  @Override
  public DeleteGroupUseCase get() {
    return newInstance(clockProvider.get());
  }
}
