/*
 * Stored place row holding the owning group, the coordinates, the radius and a text type label.
 */
package app.group

data class PlaceEntity(
    val id: String,
    val groupId: String,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val radius: Float,
    val type: String
)
