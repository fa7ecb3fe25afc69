package app.di.module;

import app.network.PlacesApi;
import com.google.android.libraries.places.api.net.PlacesClient;
import location.api.GeocodingApi;

/**
 * Supplies PlacesApi from PlacesModule, combining a GeocodingApi and a PlacesClient from two
 * providers.
 */
public final class AutocompleteFactory
implements k70.c_2<PlacesApi> {
    private final l70.a_2<GeocodingApi> converterProvider;
    private final l70.a_2<PlacesClient> clientProvider;

    public AutocompleteFactory(l70.a_2<GeocodingApi> converterProvider, l70.a_2<PlacesClient> clientProvider) {
        this.converterProvider = converterProvider;
        this.clientProvider = clientProvider;
    }

    public static AutocompleteFactory create(l70.a_2<GeocodingApi> converterProvider, l70.a_2<PlacesClient> clientProvider) {
        return new AutocompleteFactory(converterProvider, clientProvider);
    }

    /**
     * Argument order must match provideRemoteAddressDataSource: geocoding API first, then the
     * client.
     */
    public static PlacesApi provide(GeocodingApi geocodingApi, PlacesClient placesClient) {
        return k70.f_2.e(PlacesModule.INSTANCE.provideRemoteAddressDataSource(geocodingApi, placesClient));
    }

    /**
     * Both providers are read, in that order, on every call; nothing is cached.
     */
    @Override
    public PlacesApi get() {
        return AutocompleteFactory.provide(this.converterProvider.get(), this.clientProvider.get());
    }
}
