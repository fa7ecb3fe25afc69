/*
 * Passes latitude and longitude to the repository's reverse geocoding and returns its
 * Single<String> unchanged.
 */
package app.dashboard

import app.location2.GeocodingRepository
import io.reactivex.Single

class ReverseGeocoder(private val repository: GeocodingRepository) : (Double, Double) -> Single<String> {

    override fun invoke(latitude: Double, longitude: Double): Single<String> =
        repository.reverseGeocode(latitude, longitude)
}
