/*
 * Supplies RemoveGroupMember objects built around a GroupRepository, which clockProvider resolves
 * on each get() call and not at construction.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncStateFactory implements Factory<RemoveGroupMember> {
  private final Provider<GroupRepository> clockProvider;

  public SyncStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static SyncStateFactory create(Provider<GroupRepository> clockProvider) {
    return new SyncStateFactory(clockProvider);
  }

  /**
   * Lets a caller that has already resolved a repository build the object directly; get() takes
   * this same path.
   */
  public static RemoveGroupMember newInstance(GroupRepository groupsRepository) {
    return new RemoveGroupMember(groupsRepository);
  }

  @Override
  public RemoveGroupMember get() {
    return newInstance(clockProvider.get());
  }
}
