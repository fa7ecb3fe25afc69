/*
 * Builds the places screen list: an optional empty-state row, saved places sorted by name with
 * formatted distances, a template row for each main type that no place uses yet, and a final OTHER
 * template. buildItems drives it all, marking types as used while it maps the places, then
 * emitting templates for the unused ones.
 */
package app.places4

import app.geo.Location2
import app.groups.model.Place as Place2
import app.groups.model.PlaceType
import distance.CountryUnitResolver
import distance.DistanceCalculator
import distance.DistanceFormatter
import distance.LengthUnit
import places.PlaceListItem

class PlaceListBuilder(
    private val distanceResolver: DistanceCalculator,
    private val textResolver: DistanceFormatter,
) {
    /**
     * Only the key set is read and the true values are ignored; OTHER is absent here because
     * buildItems appends its template separately.
     */
    private val typeEnabled =
        mapOf(
            PlaceType.HOME to true,
            PlaceType.WORK to true,
            PlaceType.SCHOOL to true,
            PlaceType.STORE to true,
        )

    private fun toPlaceItem(
        place: Place2,
        currentLocation: Location2,
    ): PlaceListItem.Place {
        // Distance from the place to the current location; the unit is resolved per item before
        // formatting.
        val distance =
            distanceResolver.distanceBetween(
                place.latitude,
                place.longitude,
                currentLocation.lat,
                currentLocation.lng,
            )
        val unit = CountryUnitResolver.resolveUnit(LengthUnit)
        return PlaceListItem.Place(
            id = place.id,
            placeType = place.type,
            name = place.name,
            address = place.address,
            distance = textResolver.format(unit, distance),
        )
    }

    private fun toTypeItem(
        type: PlaceType,
        isEnabled: Boolean,
    ): PlaceListItem.Template =
        PlaceListItem.Template(
            placeType = type,
            isEnabled = isEnabled,
        )

    fun buildItems(
        places: List<Place2>,
        currentLocation: Location2,
        isTutorialPassed: Boolean,
        isEnabled: Boolean,
    ): List<PlaceListItem> {
        // A fresh map on each call, with every main type starting as available, so marks never
        // carry over between calls.
        val availableTypes = typeEnabled.keys.associateWith { true }.toMutableMap()
        val items =
            places.sortedWith(PlaceSortComparator()).map {
                // A side effect inside map marks this type as used. An OTHER place adds an OTHER
                // key set to false, which the filter below drops.
                availableTypes[it.type] = false
                toPlaceItem(it, currentLocation)
            }

        // For example, places of type HOME and STORE leave WORK and SCHOOL true, giving those two
        // templates in the key order of typeEnabled.
        val templates =
            availableTypes.asSequence().filter {
                it.value
            }.map {
                toTypeItem(it.key, isEnabled)
            }.toList()

        // The Empty row appears only before the tutorial is passed, and then it leads the list.
        val emptyState =
            if (isTutorialPassed) {
                emptyList()
            } else {
                listOf(PlaceListItem.Empty)
            }
        // The OTHER template is always last, whatever places exist.
        val others = toTypeItem(type = PlaceType.OTHER, isEnabled = isEnabled)

        return emptyState + items + templates + others
    }

    /**
     * Orders places by name using compareValues; sortedWith is stable, so places with equal names
     * keep their input order.
     */
    private class PlaceSortComparator : Comparator<Place2> {
        override fun compare(
            o1: Place2,
            o2: Place2,
        ): Int = compareValues(o1.name, o2.name)
    }
}
