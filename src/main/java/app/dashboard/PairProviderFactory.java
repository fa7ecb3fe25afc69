/*
 * Builds ClearActiveGroupHistory objects from a HistoryRepository and the GetActiveGroupId lookup.
 * get() resolves the repository provider first and the group-id provider second. newInstance then
 * calls the ClearActiveGroupHistory constructor with them in that order, returning a new object
 * per call.
 */
package app.dashboard;

import app.location2.HistoryRepository;
import app.groups.GetActiveGroupId;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairProviderFactory implements Factory<ClearActiveGroupHistory> {
    /**
     * Both are stored unresolved, so creating the factory obtains neither dependency.
     */
    private final Provider<HistoryRepository> firstProvider;
    private final Provider<GetActiveGroupId> secondProvider;

    public PairProviderFactory(Provider<HistoryRepository> firstProvider, Provider<GetActiveGroupId> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProviderFactory create(Provider<HistoryRepository> firstProvider, Provider<GetActiveGroupId> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    public static ClearActiveGroupHistory newInstance(HistoryRepository historyRepository, GetActiveGroupId getActiveGroupId) {
        return new ClearActiveGroupHistory(historyRepository, getActiveGroupId);
    }

    @Override
    public ClearActiveGroupHistory get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
