package app.inject;

import app.analytics7.ProfileAnalytics;
import analytics.Analyst;

/**
 * Turns an Analyst provider into ProfileAnalytics. The result is not stored.
 */
public final class ProfileAnalyticsFactory implements k70.c_2<ProfileAnalytics> {
    private final l70.a_2<Analyst> analyst;

    public ProfileAnalyticsFactory(l70.a_2<Analyst> analyst) {
        this.analyst = analyst;
    }

    public static ProfileAnalyticsFactory create(l70.a_2<Analyst> analyst) {
        return new ProfileAnalyticsFactory(analyst);
    }

    public static ProfileAnalytics provideProfileAnalytics(Analyst analyst) {
        return k70.f_2.e(PresenterFactory.INSTANCE.createAnalytics(analyst));
    }

    @Override
    public ProfileAnalytics get() {
        // Each call asks the Analyst provider and createAnalytics again.
        return provideProfileAnalytics(this.analyst.get());
    }
}
