/*
 * A background job asks NotificationHelper to show the unsubscribe notification and then reports
 * success. buildRequest stores the channel id, title and body text as input data under string keys
 * and sets a linear backoff starting at 10 seconds.
 */
package com.dradario.familytracker.push

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.component.AppComponentProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.unsubscribe.UnsubscribeNotificationInfo

class SendUnsubscribeNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    companion object {

        fun buildRequest(notificationInfo: UnsubscribeNotificationInfo): OneTimeWorkRequest {

            val inputData = Data.Builder()
                .putString("ARG_CHANNEL_ID", notificationInfo.channelId)
                .putString("ARG_NOTIFICATION_TITLE", notificationInfo.title)
                .putString("ARG_NOTIFICATION_BODY_TEXT", notificationInfo.bodyText)
                .build()

            return OneTimeWorkRequestBuilder<SendUnsubscribeNotificationWorker>()
                .setInputData(inputData)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS)
                .build()
        }

    }

    private val unsubscribeService: NotificationHelper =
        AppComponentProvider.get().notificationHelper()

    /**
     * The helper call runs synchronously when createWork is invoked, before the Single is built.
     * An exception from it is thrown directly instead of being turned into a failure result.
     */
    override fun createWork(): Single<Result> {
        unsubscribeService.showUnsubscribeNotification()
        return Single.just(Result.success())
    }
}
