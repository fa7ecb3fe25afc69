/*
 * Wraps an Analyst provider as a Dagger Factory for ProfileAnalytics: each get() resolves the
 * Analyst and passes it to ProfileViewModelModule.INSTANCE.provideProfileAnalytics, and a null
 * result throws a NullPointerException.
 */
package app.di.component2;

import analytics.Analyst;
import app.analytics.profile.ProfileAnalytics;

public final class ServiceFactory implements dagger.internal.Factory<ProfileAnalytics> {
  private final javax.inject.Provider<Analyst> provider;

  public ServiceFactory(javax.inject.Provider<Analyst> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(javax.inject.Provider<Analyst> provider) {
    return new ServiceFactory(provider);
  }

  public static ProfileAnalytics provideService(Analyst analytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProfileViewModelModule.INSTANCE.provideProfileAnalytics(analytics));
  }

  @Override
  public ProfileAnalytics get() {
    return provideService(provider.get());
  }
}
