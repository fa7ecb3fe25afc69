/*
 * Dagger factory that builds an InviteService from an InviteApi through
 * InviteModule.provideInviteRemoteDataSource. get() resolves the API and forwards it to the static
 * provide, which throws NullPointerException if the module returns null.
 */
package app.di.module;

import app.invite7.InviteApi;
import app.invite8.InviteService;

public final class StoreFactory
implements dagger.internal.Factory<InviteService> {
    private final javax.inject.Provider<InviteApi> delegate;

    public StoreFactory(javax.inject.Provider<InviteApi> delegate) {
        this.delegate = delegate;
    }

    public static StoreFactory create(javax.inject.Provider<InviteApi> delegate) {
        return new StoreFactory(delegate);
    }

    public static InviteService provide(InviteApi inviteApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteRemoteDataSource(inviteApi));
    }

    @Override
    public InviteService get() {
        // The API provider is resolved on each call.
        return StoreFactory.provide(this.delegate.get());
    }
}
