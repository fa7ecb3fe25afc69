/*
 * Converts a group place into a circle marker whose radius colour and icon both come from the
 * place type. The two lookups are when expressions over PlaceType with no else branch. A new enum
 * value therefore fails to compile until both lookups get a branch for it.
 */
package app.mapping2

import app.groups.model.Place as Place2
import app.groups.model.PlaceType
import app.map6.MarkerModel
import app.resids.DrawableIds
import app.ui.PlaceTypeColors

internal class PlaceItemMapper : ItemMapper<MarkerModel.CircleMarker> {
    override fun matches(item: Any): Boolean =
        item is Place2

    /**
     * The radius is passed through unchanged. For example, a WORK place gets workColor as its
     * radius colour and workIcon as its icon. The cast throws ClassCastException for items that
     * matches rejects.
     */
    override fun map(item: Any): MarkerModel.CircleMarker =
        MarkerModel.CircleMarker(
            placeId = (item as Place2).id,
            latitude = item.latitude,
            longitude = item.longitude,
            name = item.name,
            radius = item.radius,
            radiusColor = colorForPlaceType(item.type),
            iconRes = iconForPlaceType(item.type),
        )

    /**
     * Each of the five PlaceType values maps to its own drawable id.
     */
    private fun iconForPlaceType(placeType: PlaceType): Int =
        when (placeType) {
            PlaceType.HOME -> DrawableIds.homeIcon
            PlaceType.WORK -> DrawableIds.workIcon
            PlaceType.SCHOOL -> DrawableIds.schoolIcon
            PlaceType.STORE -> DrawableIds.storeIcon
            PlaceType.OTHER -> DrawableIds.otherIcon
        }

    /**
     * Kept in the same branch order as the icon lookup so each type's colour and icon stay paired.
     */
    private fun colorForPlaceType(placeType: PlaceType): Int =
        when (placeType) {
            PlaceType.HOME -> PlaceTypeColors.homeColor
            PlaceType.WORK -> PlaceTypeColors.workColor
            PlaceType.SCHOOL -> PlaceTypeColors.schoolColor
            PlaceType.STORE -> PlaceTypeColors.storeColor
            PlaceType.OTHER -> PlaceTypeColors.otherColor
        }
}
