package app.dashboard;

import app.location2.LocationCache;
import app.location2.SampleDataSource;

import k70.c_2;
import l70.a_2;

/**
 * Each get() returns a new GetHistoryInRange wired to a location cache and a sample data source.
 */
public final class DualDependencyFactory implements c_2<GetHistoryInRange> {
    private final a_2<LocationCache> firstProvider;
    private final a_2<SampleDataSource> secondProvider;

    public DualDependencyFactory(a_2<LocationCache> firstProvider, a_2<SampleDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(a_2<LocationCache> firstProvider, a_2<SampleDataSource> secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    /**
     * Argument order must match the GetHistoryInRange constructor: cache first, then sample
     * source.
     */
    public static GetHistoryInRange newInstance(LocationCache locationCache, SampleDataSource sampleDataSource) {
        return new GetHistoryInRange(locationCache, sampleDataSource);
    }

    @Override
    public GetHistoryInRange get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
