/*
 * Dagger factory that builds a GeocodingRepository from three inputs, a Context, a
 * PromoFeatureRepository and a PlacesApi, through PlacesModule.provideGeocodingRepository. The
 * constructor only stores the providers. get() resolves all three in that order and passes them to
 * the static provide, which throws NullPointerException if the module returns null.
 */
package app.di.module;

import android.content.Context;
import app.location2.GeocodingRepository;
import app.network.PlacesApi;
import app.promo8.PromoFeatureRepository;

public final class GeofenceFactory
implements dagger.internal.Factory<GeocodingRepository> {
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Supplies the PromoFeatureRepository argument.
     */
    private final javax.inject.Provider<PromoFeatureRepository> busProvider;
    /**
     * Supplies the PlacesApi, the type AutocompleteFactory builds.
     */
    private final javax.inject.Provider<PlacesApi> autocompleteProvider;

    public GeofenceFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PromoFeatureRepository> busProvider, javax.inject.Provider<PlacesApi> autocompleteProvider) {
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.autocompleteProvider = autocompleteProvider;
    }

    public static GeofenceFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PromoFeatureRepository> busProvider, javax.inject.Provider<PlacesApi> autocompleteProvider) {
        return new GeofenceFactory(contextProvider, busProvider, autocompleteProvider);
    }

    /**
     * Argument order must match the module method: context, promo feature repository, then places
     * API.
     */
    public static GeocodingRepository provide(Context context, PromoFeatureRepository promoFeatureRepository, PlacesApi placesApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideGeocodingRepository(context, promoFeatureRepository, placesApi));
    }

    @Override
    public GeocodingRepository get() {
        return GeofenceFactory.provide(this.contextProvider.get(), this.busProvider.get(), this.autocompleteProvider.get());
    }
}
