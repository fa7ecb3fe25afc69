/*
 * Builds GetHistoryInRange objects from a LocationCache and a SampleDataSource. create and the
 * constructor only keep the two providers. get() resolves the cache first and the sample source
 * second, then passes both to newInstance, which calls the GetHistoryInRange constructor in that
 * same order.
 */
package app.dashboard;

import app.location2.LocationCache;
import app.location2.SampleDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualDependencyFactory implements Factory<GetHistoryInRange> {
    private final Provider<LocationCache> firstProvider;
    private final Provider<SampleDataSource> secondProvider;

    public DualDependencyFactory(Provider<LocationCache> firstProvider, Provider<SampleDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(Provider<LocationCache> firstProvider, Provider<SampleDataSource> secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    /**
     * Lets a caller that already holds both dependencies skip the providers.
     */
    public static GetHistoryInRange newInstance(LocationCache locationCache, SampleDataSource sampleDataSource) {
        return new GetHistoryInRange(locationCache, sampleDataSource);
    }

    @Override
    public GetHistoryInRange get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
