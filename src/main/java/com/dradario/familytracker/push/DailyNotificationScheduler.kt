/*
 * Schedules or stops a repeating notification job through WorkManager under one unique work name,
 * so at most one such periodic job exists. The timing values are passed unchanged to
 * ScheduleDailyNotificationWorker.createDailyRequest.
 */
package com.dradario.familytracker.push

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import app.reminder.ReminderScheduler

class DailyNotificationScheduler(
    private val context: Context
) : ReminderScheduler {
    override fun schedule(
        enabled: Boolean,
        delayHours: Int,
        intervalHours: Int,
        notificationHour: Int,
        notificationMinute: Int
    ) {
        // Cancelling first means the KEEP policy below finds no live work under this name and
        // enqueues the new request, so changed timings take effect. When disabled, this cancel is
        // all that happens.
        WorkManager.getInstance(context).cancelUniqueWork(WORK_SEND_DAILY_NOTIFICATION_TAG)

        if (enabled) {
            val request = ScheduleDailyNotificationWorker.createDailyRequest(
                delayHours = delayHours,
                intervalHours = intervalHours,
                notificationHour = notificationHour,
                notificationMinute = notificationMinute
            )
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_SEND_DAILY_NOTIFICATION_TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }
    }

    companion object {
        private const val WORK_SEND_DAILY_NOTIFICATION_TAG: String = "Work-SendDailyNotification"
    }
}
