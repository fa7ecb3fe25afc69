/*
 * Builds HistoryClearProvider objects from a RefreshSignal and a HistoryRepository. get() resolves
 * the signal provider before the repository provider and hands both to newInstance, which calls
 * the constructor in the same order. Each call returns a new HistoryClearProvider.
 */
package app.dashboard;

import app.location2.HistoryRepository;
import app.signal.RefreshSignal;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryClearProviderFactory implements Factory<HistoryClearProvider> {
    /**
     * Kept as providers so that neither dependency is obtained until get() runs.
     */
    private final Provider<RefreshSignal> firstProvider;
    private final Provider<HistoryRepository> secondProvider;

    public HistoryClearProviderFactory(Provider<RefreshSignal> firstProvider, Provider<HistoryRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static HistoryClearProviderFactory create(Provider<RefreshSignal> firstProvider, Provider<HistoryRepository> secondProvider) {
        return new HistoryClearProviderFactory(firstProvider, secondProvider);
    }

    public static HistoryClearProvider newInstance(RefreshSignal refreshSignal, HistoryRepository historyRepository) {
        return new HistoryClearProvider(refreshSignal, historyRepository);
    }

    @Override
    public HistoryClearProvider get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
