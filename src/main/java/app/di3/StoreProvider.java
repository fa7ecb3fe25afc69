package app.di3;

import analytics.Analyst;
import analytics.invite.InviteAnalytics;

/**
 * Each get() pulls an Analyst from clientProvider and calls createFriendsAnalytics again. Nothing
 * is cached in this class.
 */
public final class StoreProvider implements k70.c_2<InviteAnalytics> {
    private final l70.a_2<Analyst> clientProvider;

    public StoreProvider(l70.a_2<Analyst> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static StoreProvider create(l70.a_2<Analyst> clientProvider) {
        return new StoreProvider(clientProvider);
    }

    /**
     * Static, so the same build step can run without a provider.
     */
    public static InviteAnalytics provideStore(Analyst client) {
        return k70.f_2.e(InviteModule.INSTANCE.createFriendsAnalytics(client));
    }

    @Override
    public InviteAnalytics get() {
        return provideStore(clientProvider.get());
    }
}
