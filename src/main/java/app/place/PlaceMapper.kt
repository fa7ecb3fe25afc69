/*
 * Builds PlaceArgs from screen state, using PlaceType.OTHER when no type is given.
 */
package app.place

import app.groups.model.PlaceArgs
import app.groups.model.PlaceType

fun DetailsCurrentScreenState.toPlace(placeType: PlaceType?) = PlaceArgs(
    name,
    address,
    placeType ?: PlaceType.OTHER,
    latitude,
    longitude,
    radius
)
