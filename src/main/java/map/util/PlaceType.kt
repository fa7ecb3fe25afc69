/*
 * Maps a nullable PlaceType to drawable ids for place icons and map markers. Null and any type not
 * listed fall back to UNKNOWN.
 */
package map.util

import app.groups.model.PlaceType
import app.resids.DrawableIds

fun PlaceType?.toPlaceIcon() = when (this) {
    PlaceType.HOME -> DrawableIds.HOME
    PlaceType.WORK -> DrawableIds.WORK
    PlaceType.SCHOOL -> DrawableIds.SCHOOL
    PlaceType.STORE -> DrawableIds.STORE
    PlaceType.OTHER -> DrawableIds.OTHER
    else -> DrawableIds.UNKNOWN
}

/**
 * isLocked takes priority over the type: a locked HOME place yields LOCKED, and an unlocked one
 * yields HOME.
 */
fun PlaceType?.toLockedPlaceIcon(isLocked: Boolean) = if (isLocked) {
    DrawableIds.LOCKED
} else {
    toPlaceIcon()
}

/**
 * Gives the same mapping as toPlaceIcon for every type, including the UNKNOWN fallback.
 */
fun PlaceType?.toPlaceMarker() = when (this) {
    PlaceType.HOME -> DrawableIds.HOME
    PlaceType.WORK -> DrawableIds.WORK
    PlaceType.SCHOOL -> DrawableIds.SCHOOL
    PlaceType.STORE -> DrawableIds.STORE
    PlaceType.OTHER -> DrawableIds.OTHER
    else -> DrawableIds.UNKNOWN
}
