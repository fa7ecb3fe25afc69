package app.di.service;

import app.wish.analytics.AnalyticsWishHandler;

import analytics.Analyst;

public final class ServiceFactory implements dagger.internal.Factory<AnalyticsWishHandler> {
    /**
     * Delegates to MapModule.instance on each call and caches nothing here.
     */
    public static AnalyticsWishHandler provideService(Analyst analyst) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.instance.provideAnalytics(analyst));
    }
}
