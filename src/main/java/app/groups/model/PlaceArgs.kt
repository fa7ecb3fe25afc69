/*
 * Place input fields without id or group; toPlace adds those.
 */
package app.groups.model

data class PlaceArgs(
    val name: String,
    val address: String,
    val type: PlaceType,
    val lat: Double,
    val lng: Double,
    val radius: Float
)
