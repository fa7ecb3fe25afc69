/*
 * Decides which one-off effect, if any, follows an intent and the event it produced. Wish checks
 * come before event checks, so an Execute with UpdateStart or UpdateStop yields its navigation
 * effect whatever the event. For example, Execute(UpdateStop) with ReloadEvent gives CloseEffect.
 */
package app.alertsettings

import app.drivemode2.DriveModeEffect
import app.drivemode2.DriveModeEvent
import app.drivemode2.DriveModeIntent
import app.drivemode2.DriveModeState
import app.drivemode2.DriveModeUpdate
import functions.TriFunction
import app.settings.SettingKey

class DriveModeNewsReducer :
    TriFunction<DriveModeIntent, DriveModeEvent, DriveModeState, DriveModeEffect?> {

    override fun invoke(
        action: DriveModeIntent,
        effect: DriveModeEvent,
        state: DriveModeState
    ): DriveModeEffect? {
        // Non-Execute intents give null here, so only the event branches below can match for them.
        val wish = (action as? DriveModeIntent.Execute)?.wish

        return when {
            wish is DriveModeUpdate.UpdateStart -> {
                DriveModeEffect.NoEffect
            }

            wish is DriveModeUpdate.UpdateStop -> {
                DriveModeEffect.CloseEffect
            }

            effect is DriveModeEvent.RequestPremium -> {
                DriveModeEffect.ShowPremiumPromoScreen(effect.hasOnlyGroupSubscription)
            }

            effect is DriveModeEvent.DriveModeSettingChanged -> {
                DriveModeEffect.DriveModeSettingsUpdated(effect.updatedSetting, state)
            }

            // Both enabling and disabling report the DRIVE_MODE key, and the current state is
            // attached.
            effect is DriveModeEvent.DriveModeEnabledChanged -> {
                DriveModeEffect.DriveModeSettingsUpdated(SettingKey.DRIVE_MODE, state)
            }

            else -> {
                null
            }
        }
    }
}
