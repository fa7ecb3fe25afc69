package app.db.entity

import java.util.Date

/**
 * Stores date as a Date object, unlike HistoryItemEntity's numeric timestamp.
 */
data class GroupLocationHistoryEntity(
    val id: String,
    val groupId: String,
    val latitude: Double,
    val longitude: Double,
    val date: Date,
    val speed: Float
) {
    /** The DAO binds the id column under this name. */
    val historyId: String get() = id
}
