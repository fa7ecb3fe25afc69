/*
 * Holds a geofencing debug record; the nested DeliveryStatus enum lists pending, sent and failed.
 */
package app.db.entity

data class GeofencingDebugEntity(
    val action: String,
    val placeId: String,
    val timestamp: Long,
    val status: String
) {
    enum class DeliveryStatus {
        PENDING,
        SENT,
        FAILED
    }
}
