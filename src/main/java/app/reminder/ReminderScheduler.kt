/*
 * Declares a single call that schedules reminders from timing settings.
 */
package app.reminder

interface ReminderScheduler {
    fun schedule(
        enabled: Boolean,
        delayHours: Int,
        intervalHours: Int,
        notificationHour: Int,
        notificationMinute: Int
    )
}
