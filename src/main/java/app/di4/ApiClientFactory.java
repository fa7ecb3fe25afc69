package app.di4;

import analytics2.AmplitudeTrackerProvider;
import app.tracking2.UserPropertyTracker;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Builds a UserPropertyTracker from the AmplitudeTrackerProvider. No module field is kept because
 * AnalyticsModule is reached through its shared INSTANCE.
 */
public final class ApiClientFactory implements c_2<UserPropertyTracker> {
    private final a_2<AmplitudeTrackerProvider> source;

    public ApiClientFactory(a_2<AmplitudeTrackerProvider> source) {
        this.source = source;
    }

    public static ApiClientFactory create(a_2<AmplitudeTrackerProvider> source) {
        return new ApiClientFactory(source);
    }

    public static UserPropertyTracker provide(AmplitudeTrackerProvider amplitudeTrackerProvider) {
        return f_2.e(AnalyticsModule.INSTANCE.provideAmplitudeAnalytics(amplitudeTrackerProvider));
    }

    @Override
    public UserPropertyTracker get() {
        // The source is asked again on every call, and this class caches nothing.
        return provide(source.get());
    }
}
