/*
 * Builds HistoryLoader objects from a HistoryRepository, a SampleDataSource and a
 * HistoryAllowance. Construction just stores the three providers. get() resolves them in that
 * order, and newInstance passes the values straight to the HistoryLoader constructor, so every
 * call creates a new loader.
 */
package app.dashboard;

import app.limits.HistoryAllowance;
import app.location2.HistoryRepository;
import app.location2.SampleDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryLoaderFactory implements Factory<HistoryLoader> {
    private final Provider<HistoryRepository> firstProvider;
    private final Provider<SampleDataSource> secondProvider;
    private final Provider<HistoryAllowance> thirdProvider;

    /**
     * No provider is called or null-checked here, so problems with a dependency only appear when
     * get() runs.
     */
    public HistoryLoaderFactory(Provider<HistoryRepository> firstProvider, Provider<SampleDataSource> secondProvider, Provider<HistoryAllowance> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static HistoryLoaderFactory create(Provider<HistoryRepository> firstProvider, Provider<SampleDataSource> secondProvider, Provider<HistoryAllowance> thirdProvider) {
        return new HistoryLoaderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Direct path for callers that hold all three values.
     */
    public static HistoryLoader newInstance(HistoryRepository historyRepository, SampleDataSource sampleDataSource, HistoryAllowance historyAllowance) {
        return new HistoryLoader(historyRepository, sampleDataSource, historyAllowance);
    }

    @Override
    public HistoryLoader get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
