/*
 * Converts a stored history row into the domain HistoryItem that the app uses.
 */
package app.db.entity

import app.belrirel.HistoryItem
import app.belrirel.MotionState
import java.util.Date

/**
 * The id becomes userId, and the time comes from timestamp, not from the date string. A null
 * accuracy becomes -1f, and groupId is dropped.
 */
fun HistoryItemEntity.toDomain() = HistoryItem(
    userId = id,
    latitude = latitude,
    longitude = longitude,
    date = Date(timestamp),
    state = MotionState.fromString(state),
    address = address,
    placeId = placeId,
    accuracy = accuracy ?: -1f,
    speed = speed,
    driveMode = driveMode,
    hardBreaking = hardBreaking,
    highSpeeding = highSpeeding,
    phoneUsage = phoneUsage
)
