package app.location

import app.belrirel.MotionState
import app.belrirel.ProfileLocation
import app.gps.GpsLocation
import app.groups.model.Place as Place2
import distance.DistanceCalculator
import java.util.Date

/**
 * A class that contains the logic for generating the lists of locations with state for movement history.
 *
 * Main goals:
 * - Insignificant pauses should be ignored.
 * - Significant pauses should be marked as MotionState.IDLE.
 *
 * --------------
 *
 * Этот класс описывает логику создания истории перемещений пользователя по точкам нахождения.
 *
 * Главная задача класса - отфильтровать точки нахождения.
 * Из истории перемещений необходимо убрать незначительные паузы,
 * а на значительные как-то особенно реагировать.
 */
class LocationHistoryProcessor(
    private val distanceResolver: DistanceCalculator
) {

    /**
     * Creates a list of locations with movement states for the history.
     * The states depend on the properties of the locations and on the places they are in.
     *
     * Handles points within the radius of the previous point in the locations list as stops.
     */
    fun buildStopHistory(
        previousSentLocation: ProfileLocation,
        locations: List<GpsLocation>,
        places: List<Place2>,
        displacementRadius: Float
    ): List<ProfileLocation> {

        // An empty batch gives an empty history even when previousSentLocation is valid;
        // previousSentLocation is never part of the result.
        if (locations.isEmpty()) return emptyList()

        val createdLocations = arrayListOf<ProfileLocation>()
        var previousLocationMark = previousSentLocation
        var firstItem = 0

        // without a valid previous location the history starts with the first location
        if (!hasValidTimestamp(previousLocationMark)) {
            // The first location becomes the anchor with isIgnore false: IDLE inside a place,
            // otherwise speed-based. firstItem = 1 keeps the loop from adding it twice.
            locations[0].let { first ->
                val place = places.find { isInsidePlace(it, first) }
                previousLocationMark = buildStop(
                    gpsLocation = first,
                    placeId = place?.id,
                    isIgnore = false
                ).also { createdLocations.add(it) }
                firstItem = 1
            }
        }

        // Later points are compared with previousLocationMark, which is either the sent location
        // or the first stop just built.
        appendLocations(
            list = createdLocations,
            startIndex = firstItem,
            locations = locations,
            places = places,
            lastLocationMark = previousLocationMark,
            locationRadiusConsideredAsStop = displacementRadius
        )

        return createdLocations
    }

    private fun appendLocations(
        list: ArrayList<ProfileLocation>,
        startIndex: Int,
        locations: List<GpsLocation>,
        places: List<Place2>,
        lastLocationMark: ProfileLocation,
        locationRadiusConsideredAsStop: Float
    ) {
        var instance = lastLocationMark
        // With one location and no valid previous mark, startIndex exceeds lastIndex and nothing
        // more is added.
        for (index in startIndex..locations.lastIndex) {
            val location = locations[index]
            // With overlapping places, the first matching place in the list wins.
            val place = places.find { place -> isInsidePlace(place, location) }
            val placeId = place?.id

            // user stays in his place
            instance = when {
                instance.placeId != null && instance.placeId == placeId -> buildStop(
                    gpsLocation = location,
                    placeId = placeId,
                    isIgnore = true
                )

                // Leaving a place, or moving to another one, never uses the radius check: the new
                // point is IDLE in a place, otherwise speed-based.
                instance.placeId != null -> buildStop(
                    gpsLocation = location,
                    placeId = placeId,
                    isIgnore = false
                )

                else -> createStop(
                    location = location,
                    placeId = placeId,
                    historyState = resolveStopState(
                        previousLocation = instance,
                        radius = locationRadiusConsideredAsStop,
                        current = location,
                        placeId = placeId
                    )
                )
            }

            list.add(instance)
        }
    }

    private fun isWithinStopRadius(
        lastLocationMark: ProfileLocation,
        radius: Float,
        previous: GpsLocation
    ): Boolean {
        val distance = distanceResolver.distanceBetween(
            firstLat = previous.latitude,
            firstLng = previous.longitude,
            secondLat = lastLocationMark.latitude,
            secondLng = lastLocationMark.longitude
        )
        // The boundary is inclusive: a distance equal to the radius still counts as a stop.
        return distance <= radius
    }

    private fun isInsidePlace(place: Place2, location: GpsLocation): Boolean {
        // Inclusive like the stop radius: a point exactly on place.radius is inside.
        return distanceResolver.distanceBetween(
            firstLat = location.latitude,
            firstLng = location.longitude,
            secondLat = place.latitude,
            secondLng = place.longitude
        ) <= place.radius
    }

    // a time of -1 marks a location without a timestamp
    private fun hasValidTimestamp(profileLocation: ProfileLocation): Boolean {
        return profileLocation.date.time != -1L
    }

    /**
     * Creates a stop from the location with a state resolved from its properties.
     */
    private fun buildStop(
        gpsLocation: GpsLocation,
        placeId: String?,
        isIgnore: Boolean
    ): ProfileLocation {
        val state = resolveLocationState(gpsLocation, isIgnore, placeId)
        // Place and state come from the arguments; all other fields are copied from the GPS
        // location.
        return createStop(gpsLocation, placeId, state)
    }

    /**
     * Creates a profile location from the location data with the given place and state.
     */
    private fun createStop(
        location: GpsLocation,
        placeId: String?,
        historyState: MotionState
    ): ProfileLocation {
        return ProfileLocation(
            Date(location.time),
            location.latitude,
            location.longitude,
            location.speed,
            location.accuracy,
            location.altitude,
            historyState,
            placeId,
            location.bearing,
            location.provider,
            location.batteryLevel,
            location.activityType,
            location.isMock
        )
    }

    /**
     * Resolves a new movement state from the current location properties.
     * An ignored location after walking is treated as idle.
     */
    private fun resolveStopState(
        previousLocation: ProfileLocation,
        radius: Float,
        current: GpsLocation,
        placeId: String?
    ): MotionState {
        val previousState = previousLocation.state
        val isIgnore = isWithinStopRadius(previousLocation, radius, current)
        val nextState = resolveLocationState(current, isIgnore, placeId)

        // A pause right after walking becomes IDLE. After any other state it stays IGNORE.
        if (nextState == MotionState.IGNORE && previousState == MotionState.WALKING) {
            return MotionState.IDLE
        }

        return nextState
    }

    /**
     * Final state resolved by different location factors.
     */
    private fun resolveLocationState(
        location: GpsLocation,
        isIgnore: Boolean,
        placeId: String?
    ): MotionState {
        // Precedence is ignore, then place, then speed. A point inside a place that is also within
        // the stop radius is IGNORE, not IDLE.
        return when {
            isIgnore -> MotionState.IGNORE
            placeId != null -> MotionState.IDLE
            else -> MotionState.fromSpeed(location.speed)
        }
    }
}
