/*
 * get() resolves the Retrofit provider and delegates to the static provide. provide needs no
 * factory instance, and both paths throw NullPointerException if GroupsModule.provideGroupApi
 * returns null.
 */
package app.di.module;

import app.api.GroupApi;

/**
 * Supplies GroupApi from GroupsModule, built on the retrofit2.Retrofit value the delegate returns.
 */
public final class CacheFactory
implements dagger.internal.Factory<GroupApi> {
    private final javax.inject.Provider<retrofit2.Retrofit> delegate;

    public CacheFactory(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        this.delegate = delegate;
    }

    /**
     * Only wraps the provider; the Retrofit provider is not invoked until get() runs.
     */
    public static CacheFactory create(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        return new CacheFactory(delegate);
    }

    public static GroupApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupApi(retrofit));
    }

    @Override
    public GroupApi get() {
        return CacheFactory.provide(this.delegate.get());
    }
}
