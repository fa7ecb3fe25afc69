/*
 * Turns profile-screen actions into named analytics events logged through the injected analyst,
 * some with a small map of string parameters. Error handling is delegated to an
 * InternetErrorReporter built on the same analyst, so both share one instance.
 */
package app.analytics7

import app.alerts.MapType
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter
import analytics.Analyst
import settings.mapping.TypeMapper

class ProfileAnalytics(
        private val analyst: Analyst
) : ErrorHandler by InternetErrorReporter(analyst) {

    fun trackAvatarCompleted(isTakenFromCamera: Boolean) {
        val type = if (isTakenFromCamera) "take_photo" else "library"
        analyst.logEvent("avatar_completed", mapOf("source" to "edit_profile", "type" to type))
    }

    fun trackContactUsTap() {
        analyst.logEvent("tap_contact_us", mapOf("source" to "profile"))
    }

    fun trackHideLocationToggled(isChecked: Boolean) {
        trackToggle("tap_profile_hide_location", isChecked)
    }

    fun trackManageGroupTap() {
        analyst.logEvent("manage_group")
    }

    fun trackMapLayoutChanged(mapType: Int) {
        // The when has no else branch, so adding a MapType value stops this compiling until it
        // gets a branch.
        val type = when (TypeMapper.toType(mapType)) {
            MapType.STREET -> "default"
            MapType.SATELLITE -> "satellite"
            MapType.AUTO -> "auto"
        }

        analyst.logEvent("map_layout", mapOf("type" to type))
    }

    fun trackNotificationSettingsShown() {
        analyst.logEvent("notification_settings_show")
    }

    fun trackProfileCompleted() {
        analyst.logEvent("event_profile_completed", mapOf("source" to "edit_profile"))
    }

    fun trackPushToggled(pushCategory: String, isEnabled: Boolean) {
        // The category is passed through as is, and the on/off state goes only into the event
        // name, unlike trackToggle, which puts it in a result parameter.
        if (isEnabled) {
            analyst.logEvent("push_on", mapOf("type" to pushCategory))
        } else {
            analyst.logEvent("push_off", mapOf("type" to pushCategory))
        }
    }

    fun trackProfileScreenShown() {
        analyst.logEvent("profile_screen_show")
    }

    /**
     * Shared helper for toggles; for example, a checked hide-location switch logs result=on.
     */
    private fun trackToggle(event: String, isChecked: Boolean) {
        analyst.logEvent(event,
                mapOf("result" to if (isChecked) "on" else "off")
        )
    }
}
