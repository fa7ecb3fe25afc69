package app.groups.model

data class Place(
    val id: String,
    val groupId: String,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val radius: Float,
    val type: PlaceType
) {
    /**
     * Ignores id, name, address and type; only coordinates or radius count.
     */
    fun hasLocationChanged(other: Place): Boolean {
        return lat != other.lat || lng != other.lng || radius != other.radius
    }
}
