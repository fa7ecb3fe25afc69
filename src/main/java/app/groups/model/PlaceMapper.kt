package app.groups.model

import app.group.PlaceEntity

/**
 * Type is stored as its label string; PlaceType.fromValue reads it back.
 */
fun Place.toPlaceModel() = PlaceEntity(
    id = id,
    groupId = groupId,
    name = name,
    address = address,
    latitude = lat,
    longitude = lng,
    radius = radius,
    type = type.label
)
