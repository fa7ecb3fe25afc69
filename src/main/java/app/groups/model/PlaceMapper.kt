/*
 * Converts a Place to PlaceEntity, storing its type as the label string.
 */
package app.groups.model

import app.group.PlaceEntity

fun Place.toPlaceModel() = PlaceEntity(
    id = id,
    groupId = groupId,
    name = name,
    address = address,
    lat = latitude,
    lng = longitude,
    radius = radius,
    type = type.label
)
