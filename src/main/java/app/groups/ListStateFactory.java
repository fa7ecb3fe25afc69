/*
 * Creates ObserveGroups objects whose only input is a GroupRepository, fetched from clockProvider
 * each time get() is called.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListStateFactory implements Factory<ObserveGroups> {
  private final Provider<GroupRepository> clockProvider;

  public ListStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ListStateFactory create(Provider<GroupRepository> clockProvider) {
    return new ListStateFactory(clockProvider);
  }

  public static ObserveGroups newInstance(GroupRepository groupsRepository) {
    return new ObserveGroups(groupsRepository);
  }

  /**
   * Returns a new ObserveGroups on every call, wrapping whatever repository the provider yields at
   * that moment.
   */
  @Override
  public ObserveGroups get() {
    return newInstance(clockProvider.get());
  }
}
