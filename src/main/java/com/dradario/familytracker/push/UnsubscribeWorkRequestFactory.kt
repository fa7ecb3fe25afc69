/*
 * Builds the unsubscribe notification work for one channel. Title and text come from
 * NotificationHelper's unsubscribe model, the channel id comes from the caller, and
 * SendUnsubscribeNotificationWorker.buildRequest assembles the request.
 */
package com.dradario.familytracker.push

import androidx.work.OneTimeWorkRequest
import app.component.AppComponentProvider
import app.notification.NotificationWorkFactory
import app.unsubscribe.UnsubscribeNotificationInfo

internal class UnsubscribeWorkRequestFactory : NotificationWorkFactory {
    override fun createChannelWork(channelId: String): OneTimeWorkRequest {
        val notificationModel = AppComponentProvider.get().notificationHelper().getUnsubscribeModel()
        return SendUnsubscribeNotificationWorker.buildRequest(
            UnsubscribeNotificationInfo(notificationModel.title, notificationModel.text, channelId)
        )
    }
}
