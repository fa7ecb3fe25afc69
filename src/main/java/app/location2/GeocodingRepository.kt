/*
 * Turns coordinates into a display address and place names into coordinates. reverseGeocode first
 * reads a remote feature flag, then either runs the platform Geocoder on the device or calls
 * PlacesApi and shapes the first result it returns. On the device path, failures are recorded in
 * Crashlytics and replaced with an empty-string fallback. Forward geocoding and batch formatting
 * go straight to PlacesApi.
 */
package app.location2

import android.content.Context
import android.location.Address
import android.location.Geocoder
import app.geo.Location2
import app.geocoding.Address as Address2
import app.geocoding.GeocodedAddressResponse
import app.geocoding.GeocodedLocationResponse
import app.network.PlacesApi
import app.promo8.PromoFeatureRepository
import app.util.emptyString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Maybe
import io.reactivex.Single

class GeocodingRepository(
    private val context: Context,
    private val remoteConfig: PromoFeatureRepository,
    private val remote: PlacesApi,
) {

    /**
     * The Geocoder is built on first use, without synchronization. Only lookupAddress reads it, so
     * it is never created unless the device path runs.
     */
    private val geocoder: Geocoder by lazy(LazyThreadSafetyMode.NONE) {
        Geocoder(context)
    }

    fun reverseGeocode(
        latitude: Double,
        longitude: Double,
    ): Single<String> {
        return remoteConfig.getGeocodingFeature()
            .flatMap {
                // A true flag selects the device Geocoder path; a false flag selects the remote
                // call.
                if (it.isCustomReverseInPlaces) {
                    reverseGeocodeLocal(latitude, longitude)
                } else {
                    reverseGeocodeRemoteMapped(latitude, longitude)
                }
            }
    }

    private fun reverseGeocodeLocal(latitude: Double, longitude: Double): Single<String> {
        // fromCallable defers the blocking Geocoder call until subscription. Any exception,
        // including get(0) on an empty result list, is logged and then becomes the empty-string
        // fallback.
        return Single.fromCallable { lookupAddress(latitude, longitude) }
            .doOnError(ErrorLogger::logError)
            .onErrorReturnItem(String.emptyString())
    }

    private fun reverseGeocodeRemoteMapped(latitude: Double, longitude: Double): Single<String> {
        return remote.reverseGeocode(latitude, longitude).map {
            // Only the first result is used. If there is no result, or it has no addressName, the
            // text comes from the plus code instead.
            val address = it.results.firstOrNull()
            val addressName = address?.addressName

            if (address != null && addressName != null) {
                appendCountry(address, addressName)
            } else {
                formatAddressLine(it)
            }
        }
    }

    fun formatLocations(locations: List<Location2>): Single<List<String>> {
        return remote.resolveAddresses(locations)
    }

    fun geocodeAddress(addressName: String): Maybe<Location2> {
        // In RxJava 2, a null from fromCallable completes the Maybe empty, so a response without a
        // location gives no value rather than an error.
        return remote.geocode(addressName)
            .flatMapMaybe { response: GeocodedLocationResponse ->
                Maybe.fromCallable { LocationMapper.toLocation(response) }
            }
    }

    object LocationMapper {
        fun toLocation(response: GeocodedLocationResponse): Location2? {
            val geometry = response.results.firstOrNull()?.geometry
            val location = geometry?.location

            return if (location != null) {
                Location2(location.latitude, location.longitude)
            } else {
                null
            }
        }
    }

    private fun formatAddressLine(
        response: GeocodedAddressResponse
    ): String {
        // This keeps everything after the first space of compoundCode, so "X Y, Z" becomes "Y, Z".
        // With no space it returns the missing-delimiter value. A null plus code or compound code
        // falls through to the elvis.
        val line = response.plusCode?.compoundCode?.substringAfter(" ", String.emptyString())
        return line ?: ""
    }

    private fun appendCountry(address: Address2, addressName: String): String {
        val addressComponent = address.addressComponents.firstOrNull {
            "country" in it.types
        }

        // With a country component present, keep only the part before the first comma.
        return if (addressComponent != null) {
            // For example, "Main St 5, City" becomes "Main St 5". A name without a comma is
            // returned whole.
            addressName.substringBefore(",")
        } else {
            addressName
        }
    }

    private fun lookupAddress(
        latitude: Double,
        longitude: Double,
    ): String {
        val addresses: List<Address?>? = geocoder.getFromLocation(latitude, longitude, 1)
        val address: Address? = addresses?.get(0)
        // Each line falls back in order to coarser fields, so a rural address without a street can
        // still yield a sub-locality or region.
        val thoroughfare = address?.thoroughfare ?: address?.subLocality ?: address?.adminArea
        val subThoroughfare = address?.subThoroughfare ?: address?.featureName
        val locality = address?.locality ?: address?.adminArea ?: address?.subAdminArea

        // When street and number are equal, the number is written once. For example, "Main St",
        // "5", "City" gives "Main St 5, City", but equal values give "Main St, City".
        val result = if (thoroughfare == subThoroughfare) {
            "$thoroughfare, $locality"
        } else {
            "$thoroughfare $subThoroughfare, $locality"
        }
        return result
    }

    object ErrorLogger {
        fun logError(e: Throwable) {
            // Records the exception without rethrowing; the caller decides the fallback value.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
