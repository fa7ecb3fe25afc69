package app.di.module;

import app.api.GroupApi;

/**
 * Supplies GroupApi from GroupsModule, built on the b90.u_2 value the delegate returns.
 */
public final class CacheFactory
implements k70.c_2<GroupApi> {
    private final l70.a_2<b90.u_2> delegate;

    public CacheFactory(l70.a_2<b90.u_2> delegate) {
        this.delegate = delegate;
    }

    public static CacheFactory create(l70.a_2<b90.u_2> delegate) {
        return new CacheFactory(delegate);
    }

    public static GroupApi provide(b90.u_2 retrofit) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideGroupsApi(retrofit));
    }

    /**
     * Each call reads the delegate and calls the module again.
     */
    @Override
    public GroupApi get() {
        return CacheFactory.provide(this.delegate.get());
    }
}
