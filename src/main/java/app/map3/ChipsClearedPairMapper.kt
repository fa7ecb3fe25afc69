/*
 * Pairs the list of places fixed at construction with each incoming chips-cleared flag, for use as
 * a mapping function.
 */
package app.map3

import app.groups.model.Place as Place2

private class ChipsClearedPairMapper(
    private val places: List<Place2>
) : (Boolean) -> Pair<List<Place2>, Boolean> {

    override fun invoke(areChipsCleared: Boolean): Pair<List<Place2>, Boolean> {
        return places to areChipsCleared
    }
}
