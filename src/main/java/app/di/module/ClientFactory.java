package app.di.module;

import app.places.remote.LocationCheckinApi;

/**
 * Supplies LocationCheckinApi from CheckInModule, built on the b90.u_2 value the delegate returns.
 */
public final class ClientFactory
implements k70.c_2<LocationCheckinApi> {
    private final l70.a_2<b90.u_2> delegate;

    public ClientFactory(l70.a_2<b90.u_2> delegate) {
        this.delegate = delegate;
    }

    public static ClientFactory create(l70.a_2<b90.u_2> delegate) {
        return new ClientFactory(delegate);
    }

    public static LocationCheckinApi provide(b90.u_2 retrofit) {
        return k70.f_2.e(CheckInModule.INSTANCE.provideCheckInApi(retrofit));
    }

    /**
     * The delegate is read on each call; no built API is held here.
     */
    @Override
    public LocationCheckinApi get() {
        return ClientFactory.provide(this.delegate.get());
    }
}
