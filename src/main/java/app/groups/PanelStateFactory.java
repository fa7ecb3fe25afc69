/*
 * Creates ObserveGroupById objects around a GroupRepository. The constructor just stores
 * clockProvider, and the repository is requested only when get() runs.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PanelStateFactory implements Factory<ObserveGroupById> {
  private final Provider<GroupRepository> clockProvider;

  public PanelStateFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static PanelStateFactory create(Provider<GroupRepository> clockProvider) {
    return new PanelStateFactory(clockProvider);
  }

  public static ObserveGroupById newInstance(GroupRepository groupsRepository) {
    return new ObserveGroupById(groupsRepository);
  }

  /**
   * Every call yields a new ObserveGroupById, built from the provider's value at that moment.
   */
  @Override
  public ObserveGroupById get() {
    return newInstance(clockProvider.get());
  }
}
