package app.di.module;

import location.api.GeocodingApi;

/**
 * Supplies GeocodingApi from PlacesModule, built on the b90.u_2 value the delegate returns.
 */
public final class ConverterFactory
implements k70.c_2<GeocodingApi> {
    private final l70.a_2<b90.u_2> delegate;

    public ConverterFactory(l70.a_2<b90.u_2> delegate) {
        this.delegate = delegate;
    }

    public static ConverterFactory create(l70.a_2<b90.u_2> delegate) {
        return new ConverterFactory(delegate);
    }

    public static GeocodingApi provide(b90.u_2 retrofit) {
        return k70.f_2.e(PlacesModule.INSTANCE.provideAddressApi(retrofit));
    }

    /**
     * Nothing is cached; every call re-reads the delegate and invokes the module.
     */
    @Override
    public GeocodingApi get() {
        return ConverterFactory.provide(this.delegate.get());
    }
}
