/*
 * Produces GroupAnalytics by handing an Analyst to GroupsModule.provideAnalytics. It does this
 * either through get, which resolves the Analyst provider on every call, or through the static
 * provideHttpClient for callers that already hold an Analyst. A null result from the module throws
 * NullPointerException.
 */
package app.inject.session;

import analytics.Analyst;

import groupactions.GroupAnalytics;

public final class HttpClientFactory implements dagger.internal.Factory<GroupAnalytics> {
  private final GroupsModule groupsModule;

  private final javax.inject.Provider<Analyst> analyst;

  public HttpClientFactory(GroupsModule groupsModule, javax.inject.Provider<Analyst> analyst) {
    this.groupsModule = groupsModule;
    this.analyst = analyst;
  }

  @Override
  public GroupAnalytics get() {
    return provideHttpClient(groupsModule, analyst.get());
  }

  public static HttpClientFactory create(GroupsModule groupsModule, javax.inject.Provider<Analyst> analyst) {
    return new HttpClientFactory(groupsModule, analyst);
  }

  public static GroupAnalytics provideHttpClient(GroupsModule groupsModule, Analyst analyst) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(groupsModule.provideAnalytics(analyst));
  }
}
