package app.di3;

import app.common.InitialsMapper;
import app.groups.mapping.FriendsListMapper;

/**
 * get() does not cache. Each call asks sourceProvider again and calls createInviteMapper again.
 */
public final class CacheProvider implements k70.c_2<FriendsListMapper> {
    private final l70.a_2<InitialsMapper> sourceProvider;

    public CacheProvider(l70.a_2<InitialsMapper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static CacheProvider create(l70.a_2<InitialsMapper> sourceProvider) {
        return new CacheProvider(sourceProvider);
    }

    /**
     * Static, so a mapper can be built from a ready InitialsMapper without any provider.
     */
    public static FriendsListMapper provideCache(InitialsMapper source) {
        return k70.f_2.e(InviteModule.INSTANCE.createInviteMapper(source));
    }

    @Override
    public FriendsListMapper get() {
        return provideCache(sourceProvider.get());
    }
}
