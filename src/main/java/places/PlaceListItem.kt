/*
 * Defines the rows a place list can show: an empty placeholder, a template per place type, or a
 * saved place.
 */
package places

import app.groups.model.PlaceType

sealed class PlaceListItem {

    object Empty : PlaceListItem()

    data class Template(
        val placeType: PlaceType,
        val isEnabled: Boolean
    ) : PlaceListItem()

    data class Place(
        val id: String,
        val placeType: PlaceType,
        val name: String,
        val address: String,
        val distance: String
    ) : PlaceListItem()
}
