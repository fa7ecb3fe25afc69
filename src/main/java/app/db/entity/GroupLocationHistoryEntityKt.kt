/*
 * Maps a stored group location history row to the domain GroupLocationHistory, copying every field
 * unchanged.
 */
package app.db.entity

import app.belrirel.GroupLocationHistory

fun GroupLocationHistoryEntity.toDomain() = GroupLocationHistory(
    id = id,
    groupId = groupId,
    latitude = latitude,
    longitude = longitude,
    date = date,
    speed = speed
)
