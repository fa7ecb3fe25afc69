/*
 * Creates RefreshGroupsCompletable objects around a GroupRepository obtained from clockProvider
 * each time get() runs.
 */
package app.groups;

import app.groups.data.GroupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportFactory implements Factory<RefreshGroupsCompletable> {
  private final Provider<GroupRepository> clockProvider;

  public ReportFactory(Provider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ReportFactory create(Provider<GroupRepository> clockProvider) {
    return new ReportFactory(clockProvider);
  }

  /**
   * Direct route used by get(); a caller with a repository in hand can build the object without a
   * provider.
   */
  public static RefreshGroupsCompletable newInstance(GroupRepository groupsRepository) {
    return new RefreshGroupsCompletable(groupsRepository);
  }

  @Override
  public RefreshGroupsCompletable get() {
    return newInstance(clockProvider.get());
  }
}
