/*
 * Holds one stored history point: position, motion state, optional address, place and accuracy,
 * plus the driving flags.
 */
package app.db.entity

/**
 * The point is timed twice, by the timestamp in milliseconds and by the date string.
 */
data class HistoryItemEntity(
    val id: String,
    val groupId: String,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val date: String,
    val state: String,
    val address: String?,
    val placeId: String?,
    val accuracy: Float?,
    val speed: Float,
    val driveMode: Boolean,
    val hardBreaking: Boolean,
    val highSpeeding: Boolean,
    val phoneUsage: Boolean
)
