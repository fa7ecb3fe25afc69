/*
 * get() resolves the Retrofit provider when called and passes the result to the static provide.
 * Both entry points throw NullPointerException if PlacesModule.provideGeocodingApi returns null.
 */
package app.di.module;

import location.api.GeocodingApi;

/**
 * Supplies GeocodingApi from PlacesModule, built on the retrofit2.Retrofit value the delegate returns.
 */
public final class ConverterFactory
implements dagger.internal.Factory<GeocodingApi> {
    private final javax.inject.Provider<retrofit2.Retrofit> delegate;

    public ConverterFactory(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        this.delegate = delegate;
    }

    public static ConverterFactory create(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        return new ConverterFactory(delegate);
    }

    /**
     * Usable without creating a factory; AutocompleteFactory takes a GeocodingApi of this type as
     * one of its inputs.
     */
    public static GeocodingApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideGeocodingApi(retrofit));
    }

    @Override
    public GeocodingApi get() {
        return ConverterFactory.provide(this.delegate.get());
    }
}
