/*
 * A background job checks a profile flag. Only when the flag comes back false does it build a
 * ReturnNotification from the job's input data and call getAnalystData on it. Input is read under
 * fixed string keys. A missing channel, icon, title or text throws, and that error, like any error
 * from the flag check, makes the job fail.
 */
package com.dradario.familytracker.push

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import app.component.AppComponentProvider
import io.reactivex.Single
import returnnotification.ReturnNotification

class SendReturnNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    companion object

    private val context = appContext
    private val notifier = AppComponentProvider.get().profileFlagSync()

    private fun buildNotification(): ReturnNotification {

        val channelId = inputData.getString("ARG_CHANNEL_STRING")
        val drawable = inputData.getInt("ARG_NOTIFICATION_ICON_RES_ID", -1)
        val title = inputData.getString("ARG_NOTIFICATION_TITLE")
        val text = inputData.getString("ARG_NOTIFICATION_TEXT")
        // Colour is optional. The -1 default becomes null when passed to
        // OnBoardingReturnNotificationInfo, and unlike the icon it is never rejected.
        val color = inputData.getInt("ARG_NOTIFICATION_COLOR", -1)

        if (channelId.isNullOrEmpty()) throw IllegalStateException("Channel is empty")
        if (drawable == -1) throw IllegalStateException("Notification icon missed")
        if (title.isNullOrEmpty()) throw IllegalStateException("Notification title missed")
        if (text.isNullOrEmpty()) throw IllegalStateException("Notification text missed")

        val channelInfo: OnBoardingReturnNotificationChannelInfo = OnBoardingReturnNotificationChannelInfo(channelId)

        val notification: OnBoardingReturnNotificationInfo =
            OnBoardingReturnNotificationInfo(drawable, title, text, if (color == -1) null else color)

        return ReturnNotification(context, notification, channelInfo)
    }

    private fun showNotification() = buildNotification().getAnalystData()

    /**
     * An exception thrown inside doOnSuccess turns the Single into an error, which
     * onErrorReturnItem converts to failure. A true flag skips the build and still succeeds.
     */
    override fun createWork(): Single<Result> = notifier
        .invoke()
        .doOnSuccess { flagStatus ->
            if (!flagStatus) {
                showNotification()
            }
        }
        .map { Result.success() }
        .onErrorReturnItem(Result.failure())
}
