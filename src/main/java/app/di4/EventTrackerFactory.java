/*
 * Supplies an EventTracker built by AnalyticsModule.INSTANCE from the Application resolved at each
 * get() call. Only the Application provider is stored, nothing is cached between calls, and a null
 * from the module becomes a NullPointerException.
 */
package app.di4;

import android.app.Application;
import analytics.tracker.EventTracker;

public final class EventTrackerFactory implements dagger.internal.Factory<EventTracker> {
  private final javax.inject.Provider<Application> application;

  public EventTrackerFactory(javax.inject.Provider<Application> application) {
    this.application = application;
  }

  public static EventTrackerFactory create(javax.inject.Provider<Application> application) {
    return new EventTrackerFactory(application);
  }

  public static EventTracker provideEventTracker(Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideEventTracker(application));
  }

  @Override
  public EventTracker get() {
    return provideEventTracker(application.get());
  }
}
