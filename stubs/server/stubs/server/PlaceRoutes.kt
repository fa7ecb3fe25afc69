// Stands in for the backend's address endpoints (location.api.GeocodingApi and the place check of LocationCheckinApi):
// geocoding and reverse geocoding answered from the places and addresses that the backend holds for the user's groups
// (geocoding also from Google's place database, NearbyPlacesDirectory, as the backend's geocoder knows those addresses).
package stubs.server

import com.google.android.libraries.places.api.net.NearbyPlacesDirectory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The JSON keys are those of GeocondingRequest, ReverseGeocodingRequest, GeocodedLocationResponse
 * (results[].geometry.location.lat/lng) and GeocodedAddressResponse (results[].formatted_address), with the
 * geocoding service's status ("OK" or "ZERO_RESULTS").
 */
class PlaceRoutes(private val state: BackendState) {

    fun routes(): List<Route> = listOf(
        Route("POST", "/v1/location/geocoding", web = false, handler = ::geocode),
        Route("POST", "/v1/location/reverseGeocoding", web = false, handler = ::reverseGeocode),
        Route("POST", "/v1/location/reverseGeocoding/history", web = false, handler = ::reverseGeocodeHistory),
        Route("GET", "/v1/location/place/predict", web = false, handler = ::predict),
        Route("GET", "/v1/location/place/checkin", web = false, handler = ::placeCheckIn),
    )

    private fun currentUser(call: Call): User {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: throw ApiError(401, "No auth token")
        val userId = state.tokens[token] ?: throw ApiError(401, "Unknown auth token")
        return state.users.getValue(userId)
    }

    /** The places of every group the user is in: the addresses this backend knows for them. */
    private fun knownPlaces(user: User): List<Place> = state.groupsOf(user.id).flatMap { it.places.values }

    /** The places whose address matches the text (same words, case ignored), exact matches first. */
    private fun geocode(call: Call): Reply {
        val body = call.json()
        val address = body.requireString("address").trim()
        if (address.isEmpty()) throw ApiError(400, "Empty address")
        val matches = knownPlaces(currentUser(call))
            .filter { it.address.contains(address, ignoreCase = true) }
            .map { Triple(it.address, it.lat, it.lng) } +
            NearbyPlacesDirectory.withAddress(address).mapNotNull { place ->
                place.location?.let { Triple(place.formattedAddress!!, it.latitude, it.longitude) }
            }
        val results = JsonArray()
        matches.sortedBy { if (it.first.equals(address, ignoreCase = true)) 0 else 1 }
            .distinctBy { it.first.lowercase() }.forEach { (_, lat, lng) ->
            results.add(JsonObject().apply {
                add("geometry", JsonObject().apply {
                    add("location", JsonObject().apply {
                        addProperty("lat", lat)
                        addProperty("lng", lng)
                    })
                })
            })
        }
        return answer(results)
    }

    /** The address of the nearest known place whose circle holds the point. */
    private fun reverseGeocode(call: Call): Reply {
        val body = call.json()
        val address = addressAt(currentUser(call), body.requireDouble("latitude"), body.requireDouble("longitude"))
        val results = JsonArray()
        if (address != null) results.add(JsonObject().apply { addProperty("formatted_address", address) })
        return answer(results)
    }

    /** One address per point, in order; "" where no known place holds the point. */
    private fun reverseGeocodeHistory(call: Call): Reply {
        val user = currentUser(call)
        val element = try {
            com.google.gson.JsonParser.parseString(call.body.toString(Charsets.UTF_8))
        } catch (e: Exception) {
            throw ApiError(400, "The body is not JSON")
        }
        if (!element.isJsonArray) throw ApiError(400, "The body is not a JSON array")
        val addresses = JsonArray()
        element.asJsonArray.forEach { point ->
            if (!point.isJsonObject) throw ApiError(400, "A point is not a JSON object")
            val p = point.asJsonObject
            addresses.add(addressAt(user, p.requireDouble("latitude"), p.requireDouble("longitude")).orEmpty())
        }
        return Reply.json(addresses)
    }

    /** The address search's request check: the user must be known; the predictions come from the place search. */
    private fun predict(call: Call): Reply {
        currentUser(call)
        return Reply.empty()
    }

    /** The nearby-places lookup's request check before a check-in: the user must be in a group to share it with. */
    private fun placeCheckIn(call: Call): Reply {
        val user = currentUser(call)
        if (state.groupsOf(user.id).isEmpty()) throw ApiError(403, "Not in a group")
        return Reply.empty()
    }

    private fun addressAt(user: User, latitude: Double, longitude: Double): String? =
        knownPlaces(user)
            .map { it to distanceMeters(latitude, longitude, it.lat, it.lng) }
            .filter { (place, distance) -> distance <= place.radius }
            .minByOrNull { it.second }
            ?.first?.address

    private fun answer(results: JsonArray): Reply = Reply.json(JsonObject().apply {
        add("results", results)
        addProperty("status", if (results.size() > 0) "OK" else "ZERO_RESULTS")
        add("error_message", null)
    })

    private fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }

    companion object {
        private const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}
