/*
 * get() resolves the Retrofit provider at call time and delegates to the static provide. provide
 * can also be used without a factory instance, and either path rejects a null module result.
 */
package app.di.module;

import app.places.remote.LocationCheckinApi;

/**
 * Supplies LocationCheckinApi from CheckInModule, built on the retrofit2.Retrofit value the delegate returns.
 */
public final class ClientFactory
implements dagger.internal.Factory<LocationCheckinApi> {
    private final javax.inject.Provider<retrofit2.Retrofit> delegate;

    public ClientFactory(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        this.delegate = delegate;
    }

    public static ClientFactory create(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        return new ClientFactory(delegate);
    }

    /**
     * Returns whatever CheckInModule.provideLocationCheckinApi yields for this Retrofit, after a
     * null check that throws NullPointerException.
     */
    public static LocationCheckinApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInModule.INSTANCE.provideLocationCheckinApi(retrofit));
    }

    @Override
    public LocationCheckinApi get() {
        return ClientFactory.provide(this.delegate.get());
    }
}
