/*
 * Group-owned named place with a typed centre point and radius.
 */
package app.groups.model

data class Place(
    val id: String,
    val groupId: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val type: PlaceType
) {
    /**
     * True when the centre or radius differs; name, address, type and ids are ignored, and doubles
     * compare exactly.
     */
    fun hasLocationChanged(other: Place): Boolean {
        return latitude != other.latitude || longitude != other.longitude || radius != other.radius
    }
}
