/*
 * Builds the check-in places objects: a Retrofit-created LocationCheckinApi and a PlacesClient
 * feed PlacesClientRepository, a FusedLocationProviderClient feeds LastLocationProvider, and those
 * two together with a DistanceCalculator form NearbyPlacesRepository. Each function constructs a
 * new object per call, so any sharing depends on how callers keep the results.
 */
package app.di.module

import app.places2.LastLocationProvider
import app.places2.PlacesClientRepository
import app.places2.PlacesRepository
import app.places.remote.LocationCheckinApi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.libraries.places.api.net.PlacesClient
import distance.DistanceCalculator
import app.location4.LocationProvider
import nearbyplaces.NearbyPlacesRepository
import retrofit2.Retrofit

object CheckInModule {

    fun provideLocationCheckinApi(retrofit: Retrofit): LocationCheckinApi =
        retrofit.create(LocationCheckinApi::class.java)

    /**
     * The three arguments reach the NearbyPlacesRepository constructor in the same order they are
     * declared.
     */
    fun provideNearbyPlacesRepository(
        checkInPlacesDataSource: PlacesRepository,
        lastLocationDataSource: LocationProvider,
        distanceResolver: DistanceCalculator
    ): NearbyPlacesRepository =
        NearbyPlacesRepository(checkInPlacesDataSource, lastLocationDataSource, distanceResolver)

    fun providePlacesRepository(placesClient: PlacesClient, api: LocationCheckinApi): PlacesRepository =
        PlacesClientRepository(placesClient, api)

    fun provideLocationProvider(fusedLocationProviderClient: FusedLocationProviderClient): LocationProvider =
        LastLocationProvider(fusedLocationProviderClient)
}
