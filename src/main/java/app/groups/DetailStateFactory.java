/*
 * Creates SetActiveGroup objects around a GroupRepository taken from clockProvider; the repository
 * is looked up on every get() call, not once at construction.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailStateFactory implements Factory<SetActiveGroup> {
  private final Provider<GroupRepository> clockProvider;

  public DetailStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static DetailStateFactory create(Provider<GroupRepository> clockProvider) {
    return new DetailStateFactory(clockProvider);
  }

  /**
   * Direct construction path; get() delegates here, so both routes build the object the same way.
   */
  public static SetActiveGroup newInstance(GroupRepository groupsRepository) {
    return new SetActiveGroup(groupsRepository);
  }

  @Override
  public SetActiveGroup get() {
    return newInstance(clockProvider.get());
  }
}
