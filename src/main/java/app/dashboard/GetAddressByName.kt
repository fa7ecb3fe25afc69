/*
 * Looks up an address by name through the geocoding repository, giving a Maybe<Location2>.
 */
package app.dashboard

import app.geo.Location2
import app.location2.GeocodingRepository
import io.reactivex.Maybe

class GetAddressByName(private val repository: GeocodingRepository) : (String) -> Maybe<Location2> {

    override fun invoke(addressName: String) = repository.geocodeAddress(addressName)
}
