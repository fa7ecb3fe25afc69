package app.di4;

import android.app.Application;
import events.EventTracker;

/**
 * Builds the event tracker through AnalyticsModule from the application alone.
 */
public final class EventTrackerFactory implements k70.c_2<EventTracker> {
  private final l70.a_2<Application> application;

  public EventTrackerFactory(l70.a_2<Application> application) {
    this.application = application;
  }

  public static EventTrackerFactory create(l70.a_2<Application> application) {
    return new EventTrackerFactory(application);
  }

  public static EventTracker provideEventTracker(Application application) {
    return k70.f_2.e(AnalyticsModule.INSTANCE.provideEventTracker(application));
  }

  /**
   * The application is resolved again on each call.
   */
  @Override
  public EventTracker get() {
    return provideEventTracker(application.get());
  }
}
