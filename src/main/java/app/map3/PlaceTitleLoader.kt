/*
 * Ignores the Unit input, looks up the label string for the captured PlaceType through the view
 * model's context, and returns addPlaceWithTitle with that title and type.
 */
package app.map3

import app.groups.model.PlaceType
import app.map5.toLabelRes
import io.reactivex.SingleSource

class PlaceTitleLoader(private val outer: MapViewModel, private val placeType: PlaceType) : (Unit) -> SingleSource<out Unit> {
    override fun invoke(it: Unit) =
        outer.addPlaceWithTitle(outer.context.getString(placeType.toLabelRes()), placeType)
}
