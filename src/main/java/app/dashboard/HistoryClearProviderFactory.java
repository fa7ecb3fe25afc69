package app.dashboard;

import app.location2.HistoryRepository;
import app.signal.RefreshSignal;

import k70.c_2;
import l70.a_2;

/**
 * Yields a new HistoryClearProvider per get(), pairing the refresh signal with the history
 * repository.
 */
public final class HistoryClearProviderFactory implements c_2<HistoryClearProvider> {
    private final a_2<RefreshSignal> firstProvider;
    private final a_2<HistoryRepository> secondProvider;

    public HistoryClearProviderFactory(a_2<RefreshSignal> firstProvider, a_2<HistoryRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static HistoryClearProviderFactory create(a_2<RefreshSignal> firstProvider, a_2<HistoryRepository> secondProvider) {
        return new HistoryClearProviderFactory(firstProvider, secondProvider);
    }

    /**
     * The signal must come first and the repository second, matching the HistoryClearProvider
     * constructor.
     */
    public static HistoryClearProvider newInstance(RefreshSignal refreshSignal, HistoryRepository historyRepository) {
        return new HistoryClearProvider(refreshSignal, historyRepository);
    }

    @Override
    public HistoryClearProvider get() {
        // The refresh signal provider is queried before the history repository provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
