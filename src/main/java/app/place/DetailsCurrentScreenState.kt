/*
 * Current values of a place details screen, turned into PlaceArgs by toPlace.
 */
package app.place

data class DetailsCurrentScreenState(
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float
) {
}
