package app.push5

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import analytics.Analyst
import app.notifications.NotificationData

internal class PushAnalytics(
    context: Context,
    private val analyst: Analyst
) : PushOpenListener {

  /**
   * Runs on every construction. push_status is sent only on the first check, or when the system
   * setting differs from the saved one.
   */
  init {
    val prefs = context.getSharedPreferences(PREFS_NAME_NOTIFICATIONS, Context.MODE_PRIVATE)
    val isPushEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

    // The saved status defaults to false, so without this flag a first run with notifications off
    // would never be tracked.
    val hasCheckedStatus = prefs.getBoolean(PREF_STATUS_KEY_CHECKED, false)
    val currentSavedStatus = prefs.getBoolean(PREF_STATUS_KEY, false)

    // If this is the first time or the status of the push notification have changed, let's track it
    if (isPushEnabled != currentSavedStatus || !hasCheckedStatus) {
      trackPushStatus(isPushEnabled)
      // Saved only after tracking, so later instances stay silent until the setting changes again.
      prefs.edit().putBoolean(PREF_STATUS_KEY_CHECKED, true).putBoolean(PREF_STATUS_KEY, isPushEnabled).apply()
    }
  }

  override fun onPushOpened(notificationData: NotificationData) {
    analyst.logEvent("push_open", mapOf(
        "type" to notificationData.type.value,
        "message_id" to notificationData.messageId,
        "picture_id" to notificationData.pictureId,
        "message_text" to notificationData.messageText,
        "flow" to notificationData.flow))
  }

  companion object {

    /**
     * Name of the SharedPreferences file that stores the push status.
     */
    private const val PREFS_NAME_NOTIFICATIONS = "prefs_notifications"

    /**
     * SharedPreference key that holds the last tracked push notification status.
     */
    private const val PREF_STATUS_KEY = "push_status"

    /**
     * SharedPreference key that indicates whether the push status has been checked.
     */
    private const val PREF_STATUS_KEY_CHECKED = "push_status_checked"
  }

  private fun trackPushStatus(isOn: Boolean) {
    analyst.logEvent("push_status", params = mapOf("push_on" to isOn.toString()))
  }
}
