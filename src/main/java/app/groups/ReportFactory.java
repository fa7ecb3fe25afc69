package app.groups;

import app.groups.data.GroupRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides RefreshGroupsCompletable, built on the GroupRepository that clockProvider yields.
 */
public final class ReportFactory implements BindingFactory<RefreshGroupsCompletable> {
  private final InstanceProvider<GroupRepository> clockProvider;

  public ReportFactory(InstanceProvider<GroupRepository> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ReportFactory create(InstanceProvider<GroupRepository> clockProvider) {
    return new ReportFactory(clockProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static RefreshGroupsCompletable newInstance(GroupRepository groupsRepository) {
    return new RefreshGroupsCompletable(groupsRepository);
  }

  @Override
  public RefreshGroupsCompletable get() {
    return newInstance(clockProvider.get());
  }
}
