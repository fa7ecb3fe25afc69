/*
 * Creates GetHistoryItemOrDefault objects that wrap a HistoryRepository. Each get() call resolves
 * the repository from the stored provider and constructs a new instance through newInstance; this
 * factory does no caching.
 */
package app.dashboard;

import app.location2.HistoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHistoryItemOrDefaultFactory implements Factory<GetHistoryItemOrDefault> {
    /**
     * Resolved lazily, only inside get().
     */
    private final Provider<HistoryRepository> provider;

    public GetHistoryItemOrDefaultFactory(Provider<HistoryRepository> provider) {
        this.provider = provider;
    }

    public static GetHistoryItemOrDefaultFactory create(Provider<HistoryRepository> provider) {
        return new GetHistoryItemOrDefaultFactory(provider);
    }

    public static GetHistoryItemOrDefault newInstance(HistoryRepository historyRepository) {
        return new GetHistoryItemOrDefault(historyRepository);
    }

    @Override
    public GetHistoryItemOrDefault get() {
        return newInstance(this.provider.get());
    }
}
