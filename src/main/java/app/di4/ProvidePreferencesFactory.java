/*
 * Supplies an app.tracking2.ValueHolder by passing a UserPropertyTracker from its provider to
 * AnalyticsModule.INSTANCE.provideScreenAnalytics. The tracker is resolved on every get(), and no
 * holder is kept here.
 */
package app.di4;

public final class ProvidePreferencesFactory implements dagger.internal.Factory<app.tracking2.ValueHolder> {
  private final javax.inject.Provider<app.tracking2.UserPropertyTracker> userPropertyTrackerProvider;

  public ProvidePreferencesFactory(
      javax.inject.Provider<app.tracking2.UserPropertyTracker> userPropertyTrackerProvider) {
    this.userPropertyTrackerProvider = userPropertyTrackerProvider;
  }

  public static ProvidePreferencesFactory create(
      javax.inject.Provider<app.tracking2.UserPropertyTracker> userPropertyTrackerProvider) {
    return new ProvidePreferencesFactory(userPropertyTrackerProvider);
  }

  public static app.tracking2.ValueHolder providePreferences(
      app.tracking2.UserPropertyTracker userPropertyTracker) {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideScreenAnalytics(userPropertyTracker));
  }

  @Override
  public app.tracking2.ValueHolder get() {
    // Each call repeats both the provider lookup and the module call.
    return providePreferences(userPropertyTrackerProvider.get());
  }
}
