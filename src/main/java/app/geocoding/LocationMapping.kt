/*
 * Maps a history item response either to a domain point or to a database entity for a group, and
 * both default a missing state to walking.
 */
package app.geocoding

import app.db.entity.HistoryItemEntity
import app.belrirel.HistoryItem
import app.belrirel.MotionState
import java.util.Date

fun HistoryItemResponse.toLocationPoint() = HistoryItem(
    userId,
    latitude,
    longitude,
    Date(timestamp),
    // Unknown or missing states fall back to walking
    state?.let { MotionState.fromString(it) } ?: MotionState.WALKING,
    address,
    placeId,
    // -1 stands for a missing accuracy value
    accuracy ?: -1f,
    speed,
    isDriveMode,
    isHardBreaking,
    isHighSpeeding,
    isPhoneUsage
)

/**
 * Keeps the raw millisecond timestamp next to its Date.toString() text, which depends on the
 * default time zone. A non-null state is stored as given, even if unrecognised, and a missing
 * accuracy stays null here instead of becoming -1.
 */
fun HistoryItemResponse.toGroupLocationUpdate(groupId: String) = HistoryItemEntity(
    userId,
    groupId,
    latitude,
    longitude,
    timestamp,
    Date(timestamp).toString(),
    state ?: MotionState.WALKING.label,
    address,
    placeId,
    accuracy,
    speed,
    isDriveMode,
    isHardBreaking,
    isHighSpeeding,
    isPhoneUsage
)
