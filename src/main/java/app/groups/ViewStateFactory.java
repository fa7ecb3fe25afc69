/*
 * Creates FindActiveGroup objects around a GroupRepository looked up from clockProvider inside
 * get(), so constructing the factory resolves nothing.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewStateFactory implements Factory<FindActiveGroup> {
  private final Provider<GroupRepository> clockProvider;

  public ViewStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ViewStateFactory create(Provider<GroupRepository> clockProvider) {
    return new ViewStateFactory(clockProvider);
  }

  /**
   * Direct construction path; get() delegates here, so both routes produce the object the same
   * way.
   */
  public static FindActiveGroup newInstance(GroupRepository groupsRepository) {
    return new FindActiveGroup(groupsRepository);
  }

  @Override
  public FindActiveGroup get() {
    return newInstance(clockProvider.get());
  }
}
