/*
 * Static helper that builds a PlacesRepository from a PlacesClient and a LocationCheckinApi via
 * CheckInModule.providePlacesRepository. A null result throws NullPointerException.
 */
package app.di.module;

import app.places2.PlacesRepository;
import app.places.remote.LocationCheckinApi;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class PlacesSourceFactory
{
    public static PlacesRepository provide(PlacesClient placesClient, LocationCheckinApi locationCheckinApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInModule.INSTANCE.providePlacesRepository(placesClient, locationCheckinApi));
    }
}
