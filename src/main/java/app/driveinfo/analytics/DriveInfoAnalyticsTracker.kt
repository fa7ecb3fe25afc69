/*
 * Listens for DriveModeEffect values and logs one analytics event each time a drive-mode setting
 * changes; all other effects are ignored. accept picks the setting's new value from the effect's
 * state and passes it to trackEvent. trackEvent maps the SettingKey to a category and type through
 * buildAnalyticParam. It then logs "driving_info_on" or "driving_info_off".
 */
package app.driveinfo.analytics

import analytics.Analyst
import app.drivemode2.DriveModeEffect
import distance.CountryUnitResolver
import distance.ImperialLength
import distance.LengthType
import distance.LengthUnit
import io.reactivex.functions.Consumer
import kotlin.math.roundToInt
import app.settings.SettingKey

class DriveInfoAnalyticsTracker(private val analyst: Analyst) : Consumer<DriveModeEffect> {

    /**
     * Returns max speed in correct system of units.
     */
    private fun convertSpeed(speed: Int): Int =
        CountryUnitResolver.resolveUnit(LengthUnit.helper)
            .let { unit ->
                when (unit) {
                    is ImperialLength -> LengthUnit.helper.toMeters(speed.toFloat(), LengthType.L4).roundToInt()
                    else -> speed
                }
            }

    /**
     * On events always carry a "speed" key, set to an empty string when no speed is given. Off
     * events carry only category and type.
     */
    private fun trackEvent(
        setting: SettingKey,
        isSettingEnabled: Boolean,
        speed: String? = null // no speed means it's not a max speed setting
    ) {
        val params = buildAnalyticParam(setting)
        val speedVal = speed.orEmpty()

        // Built as a mutable map so the speed entry can be added only in the enabled branch.
        val payload = mutableMapOf<String, String>("category" to params.category, "type" to params.type)

        if (isSettingEnabled) {
            payload["speed"] = speedVal
            analyst.logEvent("driving_info_on", payload)
        } else {
            analyst.logEvent("driving_info_off", payload)
        }
    }
    /**
     * The when has no else branch, so the SettingKey subject must be matched exhaustively. A new
     * key will not compile until it is mapped here.
     */
    private fun buildAnalyticParam(type: SettingKey): DriveInfoAnalyticParam {
        return when (type) {
            SettingKey.DRIVE_MODE -> DriveInfoAnalyticParam("", "driving_mode")
            SettingKey.SPEED_TRAJECTORY -> DriveInfoAnalyticParam("speeding", "show_on_path")
            SettingKey.SPEED_PUSH -> DriveInfoAnalyticParam("speeding", "push_notification")
            SettingKey.MAX_SPEED -> DriveInfoAnalyticParam("speeding", "")
            SettingKey.HARD_BREAKING_ICON -> DriveInfoAnalyticParam("hard_breaking", "icon_on_map")
            SettingKey.HARD_BREAKING_PUSH -> DriveInfoAnalyticParam("hard_breaking", "push_notification")
            SettingKey.PHONE_USAGE_ICON -> DriveInfoAnalyticParam("unsafe_phone_usage", "icon_on_map")
            SettingKey.PHONE_USAGE_PUSH -> DriveInfoAnalyticParam("unsafe_phone_usage", "push_notification")
        }
    }

    override fun accept(news: DriveModeEffect) {
        when (news) {
            is DriveModeEffect.DriveModeSettingsUpdated -> {
                val state = news.state
                val setting = news.updatedSetting

                // Each key reads its own boolean from the state. For example, SPEED_PUSH reports
                // state.pushHighSpeed, while DRIVE_MODE reports state.isEnabled.
                when (news.updatedSetting) {
                    SettingKey.PHONE_USAGE_PUSH -> trackEvent(setting, state.pushPhoneUsage)

                    SettingKey.SPEED_TRAJECTORY -> trackEvent(setting, state.speedTrajectories)

                    // Max speed is always logged as an on event. For example, maxSpeed 100 with a
                    // non-imperial unit is sent as speed "100"; with an imperial unit it first
                    // goes through convertSpeed.
                    SettingKey.MAX_SPEED -> trackEvent(setting, true, convertSpeed(state.maxSpeed).toString())

                    SettingKey.HARD_BREAKING_PUSH -> trackEvent(setting, state.pushHardBreaking)

                    SettingKey.PHONE_USAGE_ICON -> trackEvent(setting, state.iconPhoneUsage)

                    SettingKey.HARD_BREAKING_ICON -> trackEvent(setting, state.iconHardBreaking)

                    SettingKey.DRIVE_MODE -> trackEvent(setting, state.isEnabled)

                    SettingKey.SPEED_PUSH -> trackEvent(setting, state.pushHighSpeed)
                }
            }

            else -> Unit
        }
    }
}
