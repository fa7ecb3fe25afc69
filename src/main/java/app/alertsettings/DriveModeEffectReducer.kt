/*
 * Picks a follow-up intent from an event, which sends the actor's Change events back in as work.
 * ChangeSettings, ChangeDriveMode and ChangeMaxSpeed become the matching Update intents. Any other
 * event yields null, meaning no follow-up. The action and state arguments are not consulted.
 */
package app.alertsettings

import app.drivemode2.DriveModeEvent
import app.drivemode2.DriveModeIntent
import app.drivemode2.DriveModeState
import functions.TriFunction

class DriveModeEffectReducer :
    TriFunction<DriveModeIntent, DriveModeEvent, DriveModeState, DriveModeIntent?> {

    override fun invoke(
        action: DriveModeIntent,
        effect: DriveModeEvent,
        state: DriveModeState
    ): DriveModeIntent? {
        return when {
            effect is DriveModeEvent.ChangeSettings -> {
                DriveModeIntent.UpdateSettings(effect.type, effect.value)
            }

            effect is DriveModeEvent.ChangeDriveMode -> {
                DriveModeIntent.UpdateDriveMode(effect.isEnabled)
            }

            effect is DriveModeEvent.ChangeMaxSpeed -> {
                // Only the value is carried over; the event's isUpdateState flag is dropped here.
                DriveModeIntent.UpdateMaxSpeed(effect.value)
            }

            else -> {
                null
            }
        }
    }
}
