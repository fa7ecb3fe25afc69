/*
 * Makes a ProfileAnalytics by passing the Analyst from its provider to
 * PresenterFactory.INSTANCE.createAnalytics on every get(), and throws NullPointerException if
 * that returns null.
 */
package app.inject;

import app.analytics7.ProfileAnalytics;
import analytics.Analyst;

public final class ProfileAnalyticsFactory implements dagger.internal.Factory<ProfileAnalytics> {
    private final javax.inject.Provider<Analyst> analyst;

    public ProfileAnalyticsFactory(javax.inject.Provider<Analyst> analyst) {
        this.analyst = analyst;
    }

    public static ProfileAnalyticsFactory create(javax.inject.Provider<Analyst> analyst) {
        return new ProfileAnalyticsFactory(analyst);
    }

    public static ProfileAnalytics provideProfileAnalytics(Analyst analyst) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PresenterFactory.INSTANCE.createAnalytics(analyst));
    }

    @Override
    public ProfileAnalytics get() {
        // Not memoized, so each caller receives the result of a separate createAnalytics call.
        return provideProfileAnalytics(this.analyst.get());
    }
}
