/*
 * Converts a groups Place into a MarkerModel through the view model's placeMapper.
 */
package app.map3

import app.groups.model.Place as Place2
import app.map6.MarkerModel

class PlaceMapper(private val outer: MapViewModel) : (Place2) -> MarkerModel {
    override fun invoke(it: Place2) = outer.placeMapper.map(it)
}
