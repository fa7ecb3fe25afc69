/*
 * Supplies SelectGroupById instances built from a GroupRepository, which clockProvider resolves
 * only inside get().
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkStateFactory implements Factory<SelectGroupById> {
  private final Provider<GroupRepository> clockProvider;

  public NetworkStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static NetworkStateFactory create(Provider<GroupRepository> clockProvider) {
    return new NetworkStateFactory(clockProvider);
  }

  /**
   * Static path for callers that already hold a repository; get() uses it too, so both paths build
   * the object the same way.
   */
  public static SelectGroupById newInstance(GroupRepository groupsRepository) {
    return new SelectGroupById(groupsRepository);
  }

  @Override
  public SelectGroupById get() {
    return newInstance(clockProvider.get());
  }
}
