/*
 * Supplies ObserveActiveGroupUseCase instances from a GroupRepository and a
 * SelectActiveGroupUseCase. Both are resolved in get(), repository first, then handed to
 * newInstance; nothing is fetched earlier.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<ObserveActiveGroupUseCase> {
  private final Provider<GroupRepository> clockProvider;

  /**
   * Asked once per get(), so each new ObserveActiveGroupUseCase receives whatever instance this
   * provider returns at that time.
   */
  private final Provider<SelectActiveGroupUseCase> selectActiveGroupProvider;

  public ScreenStateFactory(Provider<GroupRepository> clockProvider,
      Provider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    this.clockProvider = clockProvider;
    this.selectActiveGroupProvider = selectActiveGroupProvider;
  }

  public static ScreenStateFactory create(Provider<GroupRepository> clockProvider,
      Provider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    return new ScreenStateFactory(clockProvider, selectActiveGroupProvider);
  }

  /**
   * Forwards arguments unchanged; the repository comes before the selector in the target
   * constructor.
   */
  public static ObserveActiveGroupUseCase newInstance(GroupRepository groupsRepository,
      SelectActiveGroupUseCase selectActiveGroup) {
    return new ObserveActiveGroupUseCase(groupsRepository, selectActiveGroup);
  }

  @Override
  public ObserveActiveGroupUseCase get() {
    return newInstance(clockProvider.get(), selectActiveGroupProvider.get());
  }
}
