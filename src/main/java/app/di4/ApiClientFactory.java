/*
 * Supplies a UserPropertyTracker by handing an AmplitudeTrackerProvider to
 * AnalyticsModule.INSTANCE.provideAmplitudeAnalytics. get() resolves the stored Provider and
 * delegates to the static provide method.
 */
package app.di4;

import analytics2.AmplitudeTrackerProvider;
import app.tracking2.UserPropertyTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<UserPropertyTracker> {
    private final Provider<AmplitudeTrackerProvider> source;

    public ApiClientFactory(Provider<AmplitudeTrackerProvider> source) {
        this.source = source;
    }

    public static ApiClientFactory create(Provider<AmplitudeTrackerProvider> source) {
        return new ApiClientFactory(source);
    }

    public static UserPropertyTracker provide(AmplitudeTrackerProvider amplitudeTrackerProvider) {
        // checkNotNullFromProvides throws if the module method returns null, so callers of this
        // factory never receive null.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAmplitudeAnalytics(amplitudeTrackerProvider));
    }

    @Override
    public UserPropertyTracker get() {
        return provide(source.get());
    }
}
