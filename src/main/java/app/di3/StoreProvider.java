/*
 * Dagger factory for InviteAnalytics. On every call, get resolves an Analyst from the stored
 * provider and passes it to InviteModule.INSTANCE.createFriendsAnalytics, with nothing cached.
 */
package app.di3;

import analytics.Analyst;
import analytics.invite.InviteAnalytics;

public final class StoreProvider implements dagger.internal.Factory<InviteAnalytics> {
    private final javax.inject.Provider<Analyst> clientProvider;

    public StoreProvider(javax.inject.Provider<Analyst> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static StoreProvider create(javax.inject.Provider<Analyst> clientProvider) {
        return new StoreProvider(clientProvider);
    }

    public static InviteAnalytics provideStore(Analyst client) {
        // A null result from the module throws NullPointerException here rather than reaching
        // callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.createFriendsAnalytics(client));
    }

    @Override
    public InviteAnalytics get() {
        return provideStore(clientProvider.get());
    }
}
