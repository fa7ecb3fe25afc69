/*
 * Supplies LocationAnalytics, built by MapModule2.createAccessLocationAnalytics from an Analyst.
 * SessionViewModelFactory in this package takes LocationAnalytics as its first dependency.
 */
package app.component2;

import analytics.Analyst;
import app.location3.LocationAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Factory<LocationAnalytics> {
    private final Provider<Analyst> provider;

    public RepositoryFactory2(Provider<Analyst> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory2 create(Provider<Analyst> delegateProvider) {
        return new RepositoryFactory2(delegateProvider);
    }

    public static LocationAnalytics provideRepository(Analyst delegate) {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createAccessLocationAnalytics(delegate));
    }

    @Override
    public LocationAnalytics get() {
        // Takes the Analyst from the provider each time; provideRepository can be called directly
        // by a caller that already holds one.
        return provideRepository(provider.get());
    }
}
