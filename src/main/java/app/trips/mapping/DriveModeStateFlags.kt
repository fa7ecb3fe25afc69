package app.trips.mapping

import app.drivemode2.DriveModeState

// The settings mapper reads the state's switches under these names.

val DriveModeState.isSpeedTrajectories: Boolean get() = speedTrajectories

val DriveModeState.isPushHighSpeed: Boolean get() = pushHighSpeed

val DriveModeState.isIconHardBreaking: Boolean get() = iconHardBreaking

val DriveModeState.isPushHardBreaking: Boolean get() = pushHardBreaking

val DriveModeState.isIconPhoneUsage: Boolean get() = iconPhoneUsage

val DriveModeState.isPushPhoneUsage: Boolean get() = pushPhoneUsage
