package app.dashboard;

import app.location2.HistoryRepository;
import app.groups.GetActiveGroupId;

import k70.c_2;
import l70.a_2;

/**
 * Supplies a new ClearActiveGroupHistory on each get(), built from a history repository and an
 * active group id lookup.
 */
public final class PairProviderFactory implements c_2<ClearActiveGroupHistory> {
    private final a_2<HistoryRepository> firstProvider;
    private final a_2<GetActiveGroupId> secondProvider;

    public PairProviderFactory(a_2<HistoryRepository> firstProvider, a_2<GetActiveGroupId> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairProviderFactory create(a_2<HistoryRepository> firstProvider, a_2<GetActiveGroupId> secondProvider) {
        return new PairProviderFactory(firstProvider, secondProvider);
    }

    /**
     * Takes resolved dependencies, so a caller that already holds them can skip the providers.
     */
    public static ClearActiveGroupHistory newInstance(HistoryRepository historyRepository, GetActiveGroupId getActiveGroupId) {
        return new ClearActiveGroupHistory(historyRepository, getActiveGroupId);
    }

    @Override
    public ClearActiveGroupHistory get() {
        // The history provider is queried before the group id provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
