/*
 * Providers for the attribution data source, the tracker provider and the progress repository are
 * stored at construction and only resolved when get() runs. get() hands the three values to the
 * static provide, which forwards them to provideAttributionTracker and rejects a null result with
 * NullPointerException. Code that already holds the three objects can call provide directly and
 * skip the providers.
 */
package app.di4;

import analytics2.AmplitudeTrackerProvider;
import app.preferences.ProgressRepository;
import app.promo6.AttributionDataSource;
import app.attribution.TrackerConversionListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the TrackerConversionListener from AnalyticsModule.INSTANCE, built from the three injected
 * inputs.
 */
public final class ProvideAttributionTrackerFactory
        implements Factory<TrackerConversionListener> {
    /**
     * Its value becomes the first argument to provideAttributionTracker; the field list,
     * constructor, create, get and provide all keep this same order.
     */
    private final Provider<AttributionDataSource> attributionDataSourceProvider;

    private final Provider<AmplitudeTrackerProvider> amplitudeTrackerProvider;

    private final Provider<ProgressRepository> progressRepositoryProvider;

    public ProvideAttributionTrackerFactory(
            Provider<AttributionDataSource> attributionDataSourceProvider,
            Provider<AmplitudeTrackerProvider> amplitudeTrackerProvider,
            Provider<ProgressRepository> progressRepositoryProvider) {
        this.attributionDataSourceProvider = attributionDataSourceProvider;
        this.amplitudeTrackerProvider = amplitudeTrackerProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    @Override
    public TrackerConversionListener get() {
        // Java evaluates the three get() calls left to right, so the data source is resolved
        // before the tracker and the repository; a provider that throws stops the build before the
        // module method runs.
        return provide(
                attributionDataSourceProvider.get(),
                amplitudeTrackerProvider.get(),
                progressRepositoryProvider.get());
    }

    public static ProvideAttributionTrackerFactory create(
            Provider<AttributionDataSource> attributionDataSourceProvider,
            Provider<AmplitudeTrackerProvider> amplitudeTrackerProvider,
            Provider<ProgressRepository> progressRepositoryProvider) {
        return new ProvideAttributionTrackerFactory(attributionDataSourceProvider, amplitudeTrackerProvider,
                progressRepositoryProvider);
    }

    public static TrackerConversionListener provide(
            AttributionDataSource attributionDataSource,
            AmplitudeTrackerProvider amplitudeTracker,
            ProgressRepository progressRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideAttributionTracker(
                        attributionDataSource,
                        amplitudeTracker,
                        progressRepository));
    }
}
