/*
 * Periodic worker that sends a daily ping while ActiveGroupPremium reports false. Once it reports
 * true, the worker cancels its own unique work, "Work-SendDailyNotification". Errors from the
 * check give Result.failure. createDailyRequest builds the periodic request and sets its first run
 * for a chosen hour and minute after a delay.
 */
package com.dradario.familytracker.push

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.component.AppComponentProvider
import io.reactivex.Single
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.limits.ActiveGroupPremium

class ScheduleDailyNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) :
    RxWorker(appContext, workerParams) {

    private val notificationStatusProvider: ActiveGroupPremium =
        AppComponentProvider.get().activeGroupPremium()

    private val notificationScheduler: NotificationHelper =
        AppComponentProvider.get().notificationHelper()

    /**
     * invoke yields a Boolean: false sends the ping, true cancels the unique work, and success is
     * returned in both cases.
     */
    override fun createWork(): Single<Result> =
        notificationStatusProvider
            .invoke()
            .doOnSuccess { isGroupLimitNotInfringed ->
                if (!isGroupLimitNotInfringed) notificationScheduler.sendDailyPing()
                else WorkManager.getInstance(appContext).cancelUniqueWork("Work-SendDailyNotification")
            }
            .map { Result.success() }
            .onErrorReturnItem(Result.failure())

    companion object {
        fun createDailyRequest(
            delayHours: Int,
            intervalHours: Int,
            notificationHour: Int,
            notificationMinute: Int
        ): PeriodicWorkRequest =
            Calendar.getInstance().apply {
                // Moves the clock forward by delayHours, then pins the time of day. Example: now
                // Monday 14:30, delayHours 24, hour 9, minute 0 gives Tuesday 14:30, then Tuesday
                // 09:00, so timeFromNow is 18.5 hours. A target earlier than now gives a negative
                // timeFromNow.
                add(Calendar.HOUR, delayHours)
                set(Calendar.HOUR_OF_DAY, notificationHour)
                set(Calendar.MINUTE, notificationMinute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.let { nextReportScheduling ->
                val timeFromNow = nextReportScheduling.timeInMillis - System.currentTimeMillis()
                // Repeats every intervalHours hours after the initial delay. Failed runs retry
                // with linear backoff that adds 10 s per attempt.
                PeriodicWorkRequest.Builder(
                    ScheduleDailyNotificationWorker::class.java,
                    intervalHours.toLong(),
                    TimeUnit.HOURS
                )
                    .setInitialDelay(timeFromNow, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000L,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
            }
    }
}
