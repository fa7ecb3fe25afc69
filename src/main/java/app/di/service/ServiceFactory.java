/*
 * Yields AnalyticsWishHandler values by passing an Analyst to MapModule.INSTANCE.provideAnalytics
 * and rejecting a null result. ServiceComponentFactory.getAnalytics calls the static form, while
 * get() fetches the Analyst each time and caches nothing.
 */
package app.di.service;

import app.wish.analytics.AnalyticsWishHandler;

import analytics.Analyst;

public final class ServiceFactory implements dagger.internal.Factory<AnalyticsWishHandler> {
    private final javax.inject.Provider<Analyst> analystProvider;

    public ServiceFactory(javax.inject.Provider<Analyst> analystProvider) {
        this.analystProvider = analystProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<Analyst> analystProvider) {
        return new ServiceFactory(analystProvider);
    }

    public static AnalyticsWishHandler provideService(Analyst analyst) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideAnalytics(analyst));
    }

    @Override
    public AnalyticsWishHandler get() {
        return provideService(analystProvider.get());
    }
}
