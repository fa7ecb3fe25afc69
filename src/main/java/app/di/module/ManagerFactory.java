package app.di.module;

import app.places2.PlacesRepository;
import app.location4.LocationProvider;
import distance.DistanceCalculator;
import nearbyplaces.NearbyPlacesRepository;

/**
 * Static helper that builds a NearbyPlacesRepository from a PlacesRepository, a LocationProvider
 * and a DistanceCalculator via CheckInModule.provideNearbyPlacesRepository. The arguments go in
 * that order, and a null result throws NullPointerException.
 */
public final class ManagerFactory
{
    public static NearbyPlacesRepository provide(PlacesRepository placesRepository, LocationProvider locationProvider, DistanceCalculator distanceCalculator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInModule.INSTANCE.provideNearbyPlacesRepository(placesRepository, locationProvider, distanceCalculator));
    }
}
