/*
 * Supplies RenameGroupUseCase instances built around a single GroupRepository, which clockProvider
 * resolves inside get() and not when the factory is created.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClockStateFactory implements Factory<RenameGroupUseCase> {
  private final Provider<GroupRepository> clockProvider;

  public ClockStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ClockStateFactory create(Provider<GroupRepository> clockProvider) {
    return new ClockStateFactory(clockProvider);
  }

  /**
   * Static path used by get(); callers that already hold a repository can call it and skip the
   * provider.
   */
  public static RenameGroupUseCase newInstance(GroupRepository groupsRepository) {
    return new RenameGroupUseCase(groupsRepository);
  }

  @Override
  public RenameGroupUseCase get() {
    return newInstance(clockProvider.get());
  }
}
