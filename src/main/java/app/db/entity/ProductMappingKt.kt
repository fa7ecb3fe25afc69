/*
 * Copies a stored location entity into a ProfileLocation field by field; only historyState is
 * renamed, to state.
 */
package app.db.entity

import app.belrirel.ProfileLocation

fun ProfileLocationEntity.toProduct() = ProfileLocation(
    date = date,
    latitude = latitude,
    longitude = longitude,
    speed = speed,
    accuracy = accuracy,
    altitude = altitude,
    state = historyState,
    placeId = placeId,
    driveMode = driveMode,
    hardBreaking = hardBreaking,
    highSpeeding = highSpeeding,
    phoneUsage = phoneUsage
)
