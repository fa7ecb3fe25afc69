/*
 * Runs drive mode as a foreground WorkManager job that shows an ongoing notification with a cancel
 * action. The job starts location requests through LocationRequestFactory, then waits for the
 * first startEvents item from DriveModeController. When that item arrives, or the stream fails, it
 * runs cleanup and returns success. Dependencies come from AppComponentProvider when the worker is
 * constructed. DriveModeStopper enqueues it through createWorkRequest.
 */
package com.dradario.familytracker.location.drivemode

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.find.connect.family.R
import app.component.AppComponentProvider
import app.drivemode3.DriveModeController
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.locationsetup.LocationCleanup
import app.locationsetup.LocationRequestFactory
import app.progress.ProgressView
import app.util.BatteryManagerProvider

class DriveModeWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : RxWorker(appContext, workerParameters) {

    private val startDriveMode: LocationRequestFactory =
        AppComponentProvider.get().locationRequestFactory()

    private val stopTracking: LocationCleanup =
        AppComponentProvider.get().locationCleanup()

    private val driveModeDispatcher: DriveModeController =
        AppComponentProvider.get().driveModeController()

    private val statusTrigger: ProgressView =
        AppComponentProvider.get().progressView()

    /**
     * Creates the channel before building the notification, because the notification refers to the
     * channel by its id. The same notification id goes into both branches, so they post the same
     * notification.
     */
    private fun createForegroundInfo() =
        BatteryManagerProvider.getNotificationManager(applicationContext).let { manager ->
            val channelId =
                applicationContext.getString(R.string.drive_mode_notification_channel_id)
            channelId.createChannel(manager)
            val notification = channelId.createNotification()
            // The three-argument ForegroundInfo, which declares a location foreground service
            // type, is used only from Q onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(
                    17022021,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                ForegroundInfo(17022021, notification)
            }
        }

    private fun String.createChannel(manager: NotificationManager) {
        NotificationChannel(
            this,
            applicationContext.getString(R.string.drive_mode_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).also { channel -> manager.createNotificationChannel(channel) }
    }

    /**
     * The cancel action uses WorkManager's cancel PendingIntent for this worker's id, so tapping
     * it stops the work. setOngoing keeps the user from swiping the notification away, and
     * priority 1 is NotificationCompat.PRIORITY_HIGH for devices that ignore channels.
     */
    private fun String.createNotification() =
        NotificationCompat.Builder(applicationContext, this)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(applicationContext.getString(R.string.drive_mode_notification_title))
            .setContentText(applicationContext.getString(R.string.drive_mode_notification_content))
            .addAction(
                R.drawable.ic_delete,
                applicationContext.getString(R.string.drive_mode_notification_cancel),
                WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
            )
            .setOngoing(true)
            .setPriority(1)
            .build()

    @SuppressLint("MissingPermission")
    override fun createWork(): Single<ListenableWorker.Result> {
        // Promotes the worker to the foreground before any location work starts.
        setForegroundAsync(createForegroundInfo())
        // If startDriveMode fails, the Single errors and RxWorker reports failure. If startEvents
        // errors or completes empty, which makes firstOrError signal NoSuchElementException,
        // onErrorReturnItem still lets cleanup run and the result is success.
        return startDriveMode()
            .andThen(
                driveModeDispatcher
                    .startEvents
                    .firstOrError()
                    .onErrorReturnItem(Unit)
                    .doOnSuccess { scheduleCleanUp() }
                    .map { ListenableWorker.Result.success() }
            )
    }

    /**
     * Single.just with no scheduler emits on subscribe, so cleanUp runs synchronously inside
     * doOnSuccess before the result is mapped.
     */
    private fun scheduleCleanUp() =
        Single.just(Unit).subscribeBy(onSuccess = { cleanUp() })

    /**
     * Order: location cleanup first, then disableDriveMode, then showProgress.
     */
    private fun cleanUp() {
        stopTracking.cleanup()
        driveModeDispatcher.disableDriveMode()
        statusTrigger.showProgress()
    }

    companion object {
        /**
         * With LINEAR backoff of 10000 ms, retry delays grow by 10 s per attempt: 10 s, 20 s, 30 s
         * and so on.
         */
        fun createWorkRequest() =
            OneTimeWorkRequest.Builder(DriveModeWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
                .build()
    }
}
