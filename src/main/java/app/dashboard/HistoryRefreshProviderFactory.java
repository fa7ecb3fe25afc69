package app.dashboard;

import app.signal.RefreshSignal;

import k70.c_2;
import l70.a_2;

/**
 * Builds a new HistoryRefreshProvider per get() around the refresh signal from its provider.
 */
public final class HistoryRefreshProviderFactory implements c_2<HistoryRefreshProvider> {
    private final a_2<RefreshSignal> provider;

    public HistoryRefreshProviderFactory(a_2<RefreshSignal> provider) {
        this.provider = provider;
    }

    public static HistoryRefreshProviderFactory create(a_2<RefreshSignal> provider) {
        return new HistoryRefreshProviderFactory(provider);
    }

    /**
     * The signal is passed on without a check.
     */
    public static HistoryRefreshProvider newInstance(RefreshSignal refreshSignal) {
        return new HistoryRefreshProvider(refreshSignal);
    }

    @Override
    public HistoryRefreshProvider get() {
        return newInstance(this.provider.get());
    }
}
