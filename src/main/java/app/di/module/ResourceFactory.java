package app.di.module;

import app.network5.UserApi;

/**
 * Supplies UserApi from DataModule, built on the b90.u_2 value the delegate returns.
 */
public final class ResourceFactory
implements k70.c_2<UserApi> {
    private final l70.a_2<b90.u_2> delegate;

    public ResourceFactory(l70.a_2<b90.u_2> delegate) {
        this.delegate = delegate;
    }

    public static ResourceFactory create(l70.a_2<b90.u_2> delegate) {
        return new ResourceFactory(delegate);
    }

    public static UserApi provide(b90.u_2 retrofit) {
        return k70.f_2.e(DataModule.INSTANCE.provideTrackerApi(retrofit));
    }

    /**
     * The delegate is read on each call; no API is held.
     */
    @Override
    public UserApi get() {
        return ResourceFactory.provide(this.delegate.get());
    }
}
