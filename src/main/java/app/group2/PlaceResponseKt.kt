/*
 * Turns a place from the network response into the app's place model.
 */
package app.group2

import app.groups.model.Place as Place2
import app.groups.model.PlaceType

/**
 * Renames lat and lng back to latitude and longitude, and turns the type label into a PlaceType
 * through fromLabel.
 */
fun PlaceResponse.toPlace(): Place2 {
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
