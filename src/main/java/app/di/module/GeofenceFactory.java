package app.di.module;

import android.content.Context;
import app.location2.GeocodingRepository;
import app.network.PlacesApi;
import app.promo8.PromoFeatureRepository;

/**
 * Supplies GeocodingRepository from PlacesModule, built from a Context, a PromoFeatureRepository
 * and a PlacesApi.
 */
public final class GeofenceFactory
implements k70.c_2<GeocodingRepository> {
    private final l70.a_2<Context> contextProvider;
    private final l70.a_2<PromoFeatureRepository> busProvider;
    private final l70.a_2<PlacesApi> autocompleteProvider;

    public GeofenceFactory(l70.a_2<Context> contextProvider, l70.a_2<PromoFeatureRepository> busProvider, l70.a_2<PlacesApi> autocompleteProvider) {
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.autocompleteProvider = autocompleteProvider;
    }

    public static GeofenceFactory create(l70.a_2<Context> contextProvider, l70.a_2<PromoFeatureRepository> busProvider, l70.a_2<PlacesApi> autocompleteProvider) {
        return new GeofenceFactory(contextProvider, busProvider, autocompleteProvider);
    }

    /**
     * Arguments reach provideRemoteConfigRepository in this order; any reorder must change get()
     * to match.
     */
    public static GeocodingRepository provide(Context context, PromoFeatureRepository promoFeatureRepository, PlacesApi placesApi) {
        return k70.f_2.e(PlacesModule.INSTANCE.provideRemoteConfigRepository(context, promoFeatureRepository, placesApi));
    }

    /**
     * Providers are read left to right, Context first, on every call; no result is cached.
     */
    @Override
    public GeocodingRepository get() {
        return GeofenceFactory.provide(this.contextProvider.get(), this.busProvider.get(), this.autocompleteProvider.get());
    }
}
