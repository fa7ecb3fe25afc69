package app.di.component2;

import analytics.Analyst;
import app.analytics.profile.ProfileAnalytics;

/**
 * Adapter that builds ProfileAnalytics from an Analyst provider.
 */
public final class ServiceFactory implements k70.c_2<ProfileAnalytics> {
  private final l70.a_2<Analyst> provider;

  public ServiceFactory(l70.a_2<Analyst> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(l70.a_2<Analyst> provider) {
    return new ServiceFactory(provider);
  }

  /**
   * Static, so callers that already hold an Analyst can get the analytics without a factory
   * instance.
   */
  public static ProfileAnalytics provideService(Analyst analytics) {
    return k70.f_2.e(ProfileViewModelModule.INSTANCE.provideProfileAnalytics(analytics));
  }

  @Override
  public ProfileAnalytics get() {
    // The Analyst provider is queried on every call. Nothing is cached here.
    return provideService(provider.get());
  }
}
