/*
 * Turns existing places and a chips-cleared flag into the place types still offered as chips.
 * These are the types with no existing place, and OTHER is always among them.
 */
package app.map3

import app.groups.model.Place as Place2
import app.groups.model.PlaceType

private object ChipsToLocationTypesMapper :
    (Pair<List<Place2>, Boolean>) -> List<PlaceType> {

    override fun invoke(pair: Pair<List<Place2>, Boolean>): List<PlaceType> {
        val (chips, areChipsCleared) = pair

        // A cleared state offers no types at all.
        return if (areChipsCleared) {
            emptyList()
        } else {
            // The map keeps insertion order, so the output keeps this order. A type flips to true
            // once any place of that type is seen, and duplicates change nothing.
            val places = mutableMapOf(
                PlaceType.HOME to false,
                PlaceType.WORK to false,
                PlaceType.STORE to false,
                PlaceType.SCHOOL to false,
                PlaceType.OTHER to false
            )

            chips.forEach {
                places[it.type] = true
            }

            // OTHER is always offered, even when a place of that type exists
            places[PlaceType.OTHER] = false

            // Example: places of type HOME and OTHER yield [WORK, STORE, SCHOOL, OTHER].
            places.filterValues { !it }
                .keys
                .toList()
        }
    }
}
