/*
 * Dagger factory that builds a PlacesApi from two dependencies, a GeocodingApi and a PlacesClient,
 * through PlacesModule.providePlacesApi. The constructor only stores the providers; get() resolves
 * both and passes them to the static provide.
 */
package app.di.module;

import app.network.PlacesApi;
import com.google.android.libraries.places.api.net.PlacesClient;
import location.api.GeocodingApi;

public final class AutocompleteFactory
implements dagger.internal.Factory<PlacesApi> {
    private final javax.inject.Provider<GeocodingApi> converterProvider;
    private final javax.inject.Provider<PlacesClient> clientProvider;

    public AutocompleteFactory(javax.inject.Provider<GeocodingApi> converterProvider, javax.inject.Provider<PlacesClient> clientProvider) {
        this.converterProvider = converterProvider;
        this.clientProvider = clientProvider;
    }

    public static AutocompleteFactory create(javax.inject.Provider<GeocodingApi> converterProvider, javax.inject.Provider<PlacesClient> clientProvider) {
        return new AutocompleteFactory(converterProvider, clientProvider);
    }

    /**
     * The geocoding API comes first and the places client second, matching the module method; a
     * null result throws NullPointerException.
     */
    public static PlacesApi provide(GeocodingApi geocodingApi, PlacesClient placesClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.providePlacesApi(geocodingApi, placesClient));
    }

    @Override
    public PlacesApi get() {
        // Both providers are resolved again on every call, and this class holds no built PlacesApi
        // between calls.
        return AutocompleteFactory.provide(this.converterProvider.get(), this.clientProvider.get());
    }
}
