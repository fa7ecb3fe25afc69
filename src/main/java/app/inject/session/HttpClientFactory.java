package app.inject.session;

import analytics.Analyst;

import groupactions.GroupAnalytics;

/**
 * Builds GroupAnalytics through GroupsModule.provideAnalytics. The Analyst provider is asked again
 * on every get(), so each call goes back to the module.
 */
public final class HttpClientFactory implements k70.c_2<GroupAnalytics> {
  private final GroupsModule groupsModule;

  private final l70.a_2<Analyst> analyst;

  public HttpClientFactory(GroupsModule groupsModule, l70.a_2<Analyst> analyst) {
    this.groupsModule = groupsModule;
    this.analyst = analyst;
  }

  @Override
  public GroupAnalytics get() {
    return provideHttpClient(groupsModule, analyst.get());
  }

  public static HttpClientFactory create(GroupsModule groupsModule, l70.a_2<Analyst> analyst) {
    return new HttpClientFactory(groupsModule, analyst);
  }

  public static GroupAnalytics provideHttpClient(GroupsModule groupsModule, Analyst analyst) {
    return k70.f_2.e(groupsModule.provideAnalytics(analyst));
  }
}
