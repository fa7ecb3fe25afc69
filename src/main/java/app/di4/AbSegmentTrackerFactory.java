/*
 * Builds an AbSegmentTracker on demand by pulling a UserPropertyTracker from its provider and
 * passing it to the held PromoModule's provide method. Each get() asks the module again, so no
 * instance is cached here, and a null result from the module fails with a NullPointerException.
 */
package app.di4;

import app.promo7.AbSegmentTracker;
import app.tracking2.UserPropertyTracker;

public final class AbSegmentTrackerFactory implements dagger.internal.Factory<AbSegmentTracker> {
  private final PromoModule module;

  private final javax.inject.Provider<UserPropertyTracker> provider;

  public AbSegmentTrackerFactory(PromoModule module, javax.inject.Provider<UserPropertyTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AbSegmentTrackerFactory create(PromoModule module, javax.inject.Provider<UserPropertyTracker> provider) {
    return new AbSegmentTrackerFactory(module, provider);
  }

  public static AbSegmentTracker provideAbSegmentTracker(PromoModule instance,
      UserPropertyTracker userPropertiesLogger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAbSegmentTracker(userPropertiesLogger));
  }

  @Override
  public AbSegmentTracker get() {
    return provideAbSegmentTracker(module, provider.get());
  }
}
