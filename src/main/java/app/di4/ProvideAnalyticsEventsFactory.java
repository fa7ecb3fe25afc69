/*
 * Builds the AnalyticsEvents binding by passing a UserPropertyTracker and a UserTagTracker to
 * AnalyticsModule.INSTANCE.provideUserPropertiesDataSource. The constructor and create() only
 * store the two providers, so nothing is resolved until get() runs. get() then pulls both values
 * and hands them to the static provide. provide turns a null result from the module into a
 * NullPointerException.
 */
package app.di4;

import app.promo6.AnalyticsEvents;
import app.tracking2.UserPropertyTracker;
import app.tracking2.UserTagTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAnalyticsEventsFactory
        implements Factory<AnalyticsEvents> {
    private final Provider<UserPropertyTracker> userPropertyTrackerProvider;

    private final Provider<UserTagTracker> userTagTrackerProvider;

    public ProvideAnalyticsEventsFactory(
            Provider<UserPropertyTracker> userPropertyTrackerProvider,
            Provider<UserTagTracker> userTagTrackerProvider) {
        this.userPropertyTrackerProvider = userPropertyTrackerProvider;
        this.userTagTrackerProvider = userTagTrackerProvider;
    }

    @Override
    public AnalyticsEvents get() {
        // Both providers are asked again on each call, user properties first, so this class caches
        // nothing; any reuse depends on what the providers and the module method return.
        return provide(
                userPropertyTrackerProvider.get(),
                userTagTrackerProvider.get());
    }

    public static ProvideAnalyticsEventsFactory create(
            Provider<UserPropertyTracker> userPropertyTrackerProvider,
            Provider<UserTagTracker> userTagTrackerProvider) {
        return new ProvideAnalyticsEventsFactory(userPropertyTrackerProvider, userTagTrackerProvider);
    }

    public static AnalyticsEvents provide(
            UserPropertyTracker userPropertyTracker,
            UserTagTracker userTagTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideUserPropertiesDataSource(
                        userPropertyTracker,
                        userTagTracker));
    }
}
