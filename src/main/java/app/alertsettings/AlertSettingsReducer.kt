/*
 * Turns each drive-mode event into the next DriveModeState by copying the previous state with the
 * changed fields. The InitialSettings event loads every field from a settings map at once. Later
 * events change one field at a time. Events that change nothing return the incoming state
 * unchanged.
 */
package app.alertsettings

import app.drivemode2.DriveModeEvent
import app.drivemode2.DriveModeState
import kotlin.jvm.functions.Function2
import app.settings.SettingKey

class AlertSettingsReducer : Function2<DriveModeState, DriveModeEvent, DriveModeState> {

    override fun invoke(state: DriveModeState, effect: DriveModeEvent): DriveModeState {
        // The when has no else branch, so each DriveModeEvent subtype needs a branch here or the
        // expression will not compile.
        return when (effect) {
            is DriveModeEvent.InitialSettings -> {
                // The casts have no fallback, so an absent key or a value of another type throws
                // instead of keeping the old field.
                val enabled = effect.settings[SettingKey.DRIVE_MODE] as Boolean
                val speedTrajectory = effect.settings[SettingKey.SPEED_TRAJECTORY] as Boolean
                val maxSpeed = effect.settings[SettingKey.MAX_SPEED] as Int
                val highSpeed = effect.settings[SettingKey.SPEED_PUSH] as Boolean
                val hardBreakingIcon = effect.settings[SettingKey.HARD_BREAKING_ICON] as Boolean
                val hardBreakingPush = effect.settings[SettingKey.HARD_BREAKING_PUSH] as Boolean
                val phoneUsageIcon = effect.settings[SettingKey.PHONE_USAGE_ICON] as Boolean
                val phoneUsagePush = effect.settings[SettingKey.PHONE_USAGE_PUSH] as Boolean

                state.copy(
                    isEnabled = enabled,
                    speedTrajectories = speedTrajectory,
                    maxSpeed = maxSpeed,
                    pushHighSpeed = highSpeed,
                    iconHardBreaking = hardBreakingIcon,
                    pushHardBreaking = hardBreakingPush,
                    iconPhoneUsage = phoneUsageIcon,
                    pushPhoneUsage = phoneUsagePush
                )
            }
            is DriveModeEvent.ChangeSettings -> {
                // The variable named enabled holds the whole new state. Keys outside these six,
                // such as DRIVE_MODE or MAX_SPEED, fall to else and leave the state untouched.
                val enabled = when (effect.type) {
                    SettingKey.SPEED_TRAJECTORY -> state.copy(speedTrajectories = effect.value)
                    SettingKey.SPEED_PUSH -> state.copy(pushHighSpeed = effect.value)
                    SettingKey.HARD_BREAKING_ICON -> state.copy(iconHardBreaking = effect.value)
                    SettingKey.HARD_BREAKING_PUSH -> state.copy(pushHardBreaking = effect.value)
                    SettingKey.PHONE_USAGE_ICON -> state.copy(iconPhoneUsage = effect.value)
                    SettingKey.PHONE_USAGE_PUSH -> state.copy(pushPhoneUsage = effect.value)
                    else -> state
                }
                enabled
            }
            is DriveModeEvent.DriveModeEnabledChanged -> state.copy(isEnabled = effect.isEnabled, premiumRequested = false)
            is DriveModeEvent.DriveModeSettingChanged -> state
            is DriveModeEvent.ClearedEvent -> state.copy(isEnabled = false)
            is DriveModeEvent.ChangeMaxSpeed -> {
                // When isUpdateState is false, the new max speed is ignored and the state is kept
                // as is.
                if (effect.isUpdateState) state.copy(maxSpeed = effect.value)
                else state
            }
            is DriveModeEvent.ReloadEvent -> state
            is DriveModeEvent.ChangeDriveMode -> state
            is DriveModeEvent.RequestPremium -> state.copy(premiumRequested = true)
        }
    }

}
