/*
 * Converts a ProfileLocation into two database entity shapes: a debug summary, and a stored entity
 * tagged with a caller-chosen send state.
 */
package app.belrirel

import app.db.entity.LocationDebugEntity
import app.db.entity.ProfileLocationEntity

/**
 * Arguments are positional, so their order must match the LocationDebugEntity constructor.
 * Bearing, provider, battery, activity type and the mock flag are not passed.
 */
internal fun ProfileLocation.toSummary(): LocationDebugEntity = LocationDebugEntity(
    date,
    latitude,
    longitude,
    state,
    speed,
    placeId,
    accuracy,
    altitude,
    driveMode,
    hardBreaking,
    highSpeeding,
    phoneUsage,
    maxSpeed,
)

/**
 * The given send state fills state, while the sample's motion state moves to historyState.
 * maxSpeed, bearing, provider, battery, activity type and the mock flag are not passed.
 */
internal fun ProfileLocation.withSendState(sendState: ProfileLocationEntity.ProfileState): ProfileLocationEntity =
    ProfileLocationEntity(
        date = date,
        latitude = latitude,
        longitude = longitude,
        state = sendState,
        historyState = state,
        speed = speed,
        accuracy = accuracy,
        altitude = altitude,
        placeId = placeId,
        driveMode = driveMode,
        hardBreaking = hardBreaking,
        highSpeeding = highSpeeding,
        phoneUsage = phoneUsage,
    )
