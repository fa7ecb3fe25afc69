package app.groups;

import app.promo6.AnalyticsEvents;
import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides SelectGroupUseCase from the group and place repositories, GetActiveGroup and
 * AnalyticsEvents. At four inputs, it has the most dependencies of any factory in this package.
 */
public final class RequestContextFactory implements BindingFactory<SelectGroupUseCase> {
  private final InstanceProvider<GroupRepository> clockProvider;

  private final InstanceProvider<PlaceRepository> userProvider;

  private final InstanceProvider<GetActiveGroup> sessionProvider;

  private final InstanceProvider<AnalyticsEvents> analyticsProvider;

  public RequestContextFactory(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<PlaceRepository> userProvider, InstanceProvider<GetActiveGroup> sessionProvider,
      InstanceProvider<AnalyticsEvents> analyticsProvider) {
    this.clockProvider = clockProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RequestContextFactory create(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<PlaceRepository> userProvider, InstanceProvider<GetActiveGroup> sessionProvider,
      InstanceProvider<AnalyticsEvents> analyticsProvider) {
    return new RequestContextFactory(clockProvider, userProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Order is groups repository, places repository, active group, analytics. All four types differ,
   * so a reordered call site will not compile.
   */
  public static SelectGroupUseCase newInstance(GroupRepository groupsRepository,
      PlaceRepository placesRepository, GetActiveGroup activeGroup, AnalyticsEvents analyticsEvents) {
    return new SelectGroupUseCase(groupsRepository, placesRepository, activeGroup, analyticsEvents);
  }

  @Override
  public SelectGroupUseCase get() {
    // The four providers are called in argument order, on every call.
    return newInstance(clockProvider.get(), userProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }
}
