/*
 * Creates HistoryRefreshProvider objects around a RefreshSignal. get() asks the stored provider
 * for the signal on every call and builds a new HistoryRefreshProvider through newInstance, so
 * whether instances share a signal is up to the provider.
 */
package app.dashboard;

import app.signal.RefreshSignal;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryRefreshProviderFactory implements Factory<HistoryRefreshProvider> {
    private final Provider<RefreshSignal> provider;

    public HistoryRefreshProviderFactory(Provider<RefreshSignal> provider) {
        this.provider = provider;
    }

    public static HistoryRefreshProviderFactory create(Provider<RefreshSignal> provider) {
        return new HistoryRefreshProviderFactory(provider);
    }

    public static HistoryRefreshProvider newInstance(RefreshSignal refreshSignal) {
        return new HistoryRefreshProvider(refreshSignal);
    }

    @Override
    public HistoryRefreshProvider get() {
        return newInstance(this.provider.get());
    }
}
