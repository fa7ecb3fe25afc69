/*
 * Builds a Place from PlaceArgs plus caller-given id and groupId, renaming lat/lng.
 */
package app.groups.model

fun PlaceArgs.toPlace(id: String, groupId: String) =
    Place(
        id = id,
        groupId = groupId,
        name = name,
        address = address,
        latitude = lat,
        longitude = lng,
        radius = radius,
        type = type
    )
