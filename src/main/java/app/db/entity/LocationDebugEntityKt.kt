/*
 * Maps a stored debug location sample to the domain LocationDebug.
 */
package app.db.entity

import app.belrirel.LocationDebug

/**
 * Copies all thirteen fields by name, so adding a field here means adding it to both types.
 */
fun LocationDebugEntity.toDomain(): LocationDebug {
    return LocationDebug(
        date = date,
        latitude = latitude,
        longitude = longitude,
        historyState = historyState,
        accuracy = accuracy,
        altitude = altitude,
        speed = speed,
        placeId = placeId,
        driveMode = driveMode,
        hardBreaking = hardBreaking,
        highSpeeding = highSpeeding,
        phoneUsage = phoneUsage,
        maxSpeed = maxSpeed
    )
}
