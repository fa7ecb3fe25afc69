/*
 * Creates DeleteGroupUseCase objects whose sole dependency, a GroupRepository, is looked up from
 * clockProvider on each get() call rather than at construction.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClockHolderFactory implements Factory<DeleteGroupUseCase> {
  private final Provider<GroupRepository> clockProvider;

  public ClockHolderFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ClockHolderFactory create(Provider<GroupRepository> clockProvider) {
    return new ClockHolderFactory(clockProvider);
  }

  public static DeleteGroupUseCase newInstance(GroupRepository groupsRepository) {
    return new DeleteGroupUseCase(groupsRepository);
  }

  /**
   * No caching here: every call constructs a new DeleteGroupUseCase around whatever the provider
   * returns.
   */
  @Override
  public DeleteGroupUseCase get() {
    return newInstance(clockProvider.get());
  }
}
