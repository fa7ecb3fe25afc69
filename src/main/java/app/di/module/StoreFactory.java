package app.di.module;

import app.invite7.InviteApi;
import app.invite8.InviteService;

/**
 * Supplies InviteService from InviteModule, built from the InviteApi the delegate returns.
 */
public final class StoreFactory
implements k70.c_2<InviteService> {
    private final l70.a_2<InviteApi> delegate;

    public StoreFactory(l70.a_2<InviteApi> delegate) {
        this.delegate = delegate;
    }

    public static StoreFactory create(l70.a_2<InviteApi> delegate) {
        return new StoreFactory(delegate);
    }

    public static InviteService provide(InviteApi inviteApi) {
        return k70.f_2.e(InviteModule.INSTANCE.provideInviteRemoteDataSource(inviteApi));
    }

    /**
     * The delegate is queried and the module called on every get(); nothing is cached.
     */
    @Override
    public InviteService get() {
        return StoreFactory.provide(this.delegate.get());
    }
}
