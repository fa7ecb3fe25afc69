package app.dashboard;

import app.limits.HistoryAllowance;
import app.location2.HistoryRepository;
import app.location2.SampleDataSource;

import k70.c_2;
import l70.a_2;

/**
 * Produces a new HistoryLoader per get(), combining the history repository, the sample data source
 * and the history allowance.
 */
public final class HistoryLoaderFactory implements c_2<HistoryLoader> {
    private final a_2<HistoryRepository> firstProvider;
    private final a_2<SampleDataSource> secondProvider;
    private final a_2<HistoryAllowance> thirdProvider;

    public HistoryLoaderFactory(a_2<HistoryRepository> firstProvider, a_2<SampleDataSource> secondProvider, a_2<HistoryAllowance> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static HistoryLoaderFactory create(a_2<HistoryRepository> firstProvider, a_2<SampleDataSource> secondProvider, a_2<HistoryAllowance> thirdProvider) {
        return new HistoryLoaderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Argument order must stay aligned with the HistoryLoader constructor, and create must use the
     * same order.
     */
    public static HistoryLoader newInstance(HistoryRepository historyRepository, SampleDataSource sampleDataSource, HistoryAllowance historyAllowance) {
        return new HistoryLoader(historyRepository, sampleDataSource, historyAllowance);
    }

    @Override
    public HistoryLoader get() {
        // Providers are evaluated left to right: repository, sample source, then allowance. A
        // failure stops later lookups.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
