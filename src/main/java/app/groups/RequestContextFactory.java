/*
 * Assembles SelectGroupUseCase from four collaborators: a GroupRepository, a PlaceRepository, a
 * GetActiveGroup and an AnalyticsEvents instance from app.promo6. The constructor and create keep
 * the four providers unresolved. get() resolves them in declaration order, and newInstance passes
 * them by position to the target constructor.
 */
package app.groups;

import app.promo6.AnalyticsEvents;
import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestContextFactory implements Factory<SelectGroupUseCase> {
  private final Provider<GroupRepository> clockProvider;

  private final Provider<PlaceRepository> userProvider;

  /**
   * GetActiveGroup arrives through its own provider, so each get() may construct it together with
   * whatever it depends on.
   */
  private final Provider<GetActiveGroup> sessionProvider;

  private final Provider<AnalyticsEvents> analyticsProvider;

  public RequestContextFactory(Provider<GroupRepository> clockProvider,
      Provider<PlaceRepository> userProvider, Provider<GetActiveGroup> sessionProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    this.clockProvider = clockProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RequestContextFactory create(Provider<GroupRepository> clockProvider,
      Provider<PlaceRepository> userProvider, Provider<GetActiveGroup> sessionProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    return new RequestContextFactory(clockProvider, userProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Both repositories come first and the analytics value last; keep this order aligned with the
   * SelectGroupUseCase constructor when adding parameters.
   */
  public static SelectGroupUseCase newInstance(GroupRepository groupsRepository,
      PlaceRepository placesRepository, GetActiveGroup activeGroup, AnalyticsEvents analyticsEvents) {
    return new SelectGroupUseCase(groupsRepository, placesRepository, activeGroup, analyticsEvents);
  }

  @Override
  public SelectGroupUseCase get() {
    return newInstance(clockProvider.get(), userProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }
}
