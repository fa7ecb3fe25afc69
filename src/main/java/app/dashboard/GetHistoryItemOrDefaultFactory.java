package app.dashboard;

import app.location2.HistoryRepository;

import k70.c_2;
import l70.a_2;

/**
 * Supplies a new GetHistoryItemOrDefault per get(). The history repository is obtained anew from
 * its provider on every call.
 */
public final class GetHistoryItemOrDefaultFactory implements c_2<GetHistoryItemOrDefault> {
    private final a_2<HistoryRepository> provider;

    public GetHistoryItemOrDefaultFactory(a_2<HistoryRepository> provider) {
        this.provider = provider;
    }

    public static GetHistoryItemOrDefaultFactory create(a_2<HistoryRepository> provider) {
        return new GetHistoryItemOrDefaultFactory(provider);
    }

    /**
     * The repository is handed through unchanged.
     */
    public static GetHistoryItemOrDefault newInstance(HistoryRepository historyRepository) {
        return new GetHistoryItemOrDefault(historyRepository);
    }

    @Override
    public GetHistoryItemOrDefault get() {
        return newInstance(this.provider.get());
    }
}
