package app.di.service;

import app.wish.analytics.AnalyticsWishHandler;

import analytics.Analyst;

public final class ServiceFactory implements k70.c_2<AnalyticsWishHandler> {
    /**
     * Delegates to MapModule.instance on each call and caches nothing here.
     */
    public static AnalyticsWishHandler provideService(Analyst analyst) {
        return k70.f_2.e(MapModule.instance.provideAnalytics(analyst));
    }
}
