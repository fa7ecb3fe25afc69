/*
 * Maps a stored place to the domain Place, renaming lat/lng to latitude/longitude and turning the
 * type label into a PlaceType through fromLabel.
 */
package app.group

import app.groups.model.Place as Place2
import app.groups.model.PlaceType

fun PlaceEntity.toDomain(): Place2 {
    return Place2(
        id = id,
        groupId = groupId,
        name = name,
        address = address,
        latitude = lat,
        longitude = lng,
        radius = radius,
        type = PlaceType.fromLabel(type)
    )
}
