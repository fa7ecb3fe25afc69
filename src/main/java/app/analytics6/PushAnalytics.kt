/*
 * Logs each received push to Analyst and then marks a push as received in the user properties. SOS
 * pushes log as sos_received with an empty map, and all other types log as push_received with a
 * "type" parameter. logPush is the entry point; the private helpers derive the event name and
 * params from pushType.
 */
package app.analytics6

import app.promo6.AnalyticsEvents
import com.dradario.familytracker.push.NotificationModel
import com.dradario.familytracker.push.PushType
import analytics.Analyst
import java.util.Locale

class PushAnalytics(
    private val analyst: Analyst,
    private val userProperties: AnalyticsEvents
) {

    private fun getPushEventName(pushType: PushType): String =
        if (pushType == PushType.Sos) "sos_received" else "push_received"

    private fun buildPushParams(notification: NotificationModel): Map<String, String> {
        val params = mutableMapOf<String, String>()

        if (notification.pushType != PushType.Sos) {
            params["type"] = getPushTypeName(notification)
        }

        return params
    }

    /**
     * Five types map to fixed names. The listed group reuses typeName lowercased with Locale.ROOT,
     * so a typeName "Speeding" yields "speeding" on any device locale. A PushType in neither set
     * throws NoWhenBranchMatchedException, so a new type has to be added here.
     */
    private fun getPushTypeName(notification: NotificationModel): String = when {
        notification.pushType == PushType.EnterPlace -> "place_enter"
        notification.pushType == PushType.LeavePlace -> "place_exit"
        notification.pushType == PushType.Sos -> "sos_receive"
        notification.pushType == PushType.AddToGroup -> "group_join"
        notification.pushType == PushType.CheckIn -> "check_in"
        notification.pushType in listOf(
            PushType.LowBattery,
            PushType.NewPlace,
            PushType.WelcomeHome,
            PushType.GroupIsPremium,
            PushType.Unsubscribe,
            PushType.DailyPing,
            PushType.HardBreaking,
            PushType.Speeding,
            PushType.UnsafePhoneUsage,
            PushType.Reaction,
            PushType.NewMessage,
            PushType.Invalid
        ) -> notification.pushType.typeName.lowercase(Locale.ROOT)
        else -> throw NoWhenBranchMatchedException()
    }

    fun logPush(notification: NotificationModel) {
        // The event is sent before the user property changes, and an exception from
        // getPushTypeName stops both.
        analyst.logEvent(getPushEventName(notification.pushType), buildPushParams(notification))
        userProperties.trackPushReceived()
    }
}
