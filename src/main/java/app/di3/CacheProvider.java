/*
 * Dagger factory for FriendsListMapper. Each get takes an InitialsMapper from the stored provider
 * and asks InviteModule.INSTANCE.createInviteMapper to build the mapper; provideCache does the
 * same for a mapper already in hand.
 */
package app.di3;

import app.common.InitialsMapper;
import app.groups.mapping.FriendsListMapper;

public final class CacheProvider implements dagger.internal.Factory<FriendsListMapper> {
    private final javax.inject.Provider<InitialsMapper> sourceProvider;

    public CacheProvider(javax.inject.Provider<InitialsMapper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static CacheProvider create(javax.inject.Provider<InitialsMapper> sourceProvider) {
        return new CacheProvider(sourceProvider);
    }

    public static FriendsListMapper provideCache(InitialsMapper source) {
        // A null result from the module becomes a NullPointerException here instead of reaching
        // callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.createInviteMapper(source));
    }

    @Override
    public FriendsListMapper get() {
        return provideCache(sourceProvider.get());
    }
}
