/*
 * Queues the unsubscribe notification work with WorkManager, using a request built by the injected
 * factory for a fixed channel id.
 */
package app.unsubscribe

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.notification.NotificationWorkFactory
import app.push3.PushEventListener

class UnsubscribeNotificationScheduler(
    private val context: Context,
    private val unsubscribeNotificationRequestProvider: NotificationWorkFactory
) : PushEventListener {

    override fun scheduleUnsubscribeNotification() {
        val channelId = "UNSUBSCRIBE_PUSH_ID"
        val workRequest = unsubscribeNotificationRequestProvider.createChannelWork(channelId)
        // Because of REPLACE, a pending job with this unique name is cancelled and replaced, so
        // repeated calls leave at most one queued.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "Work-SendUnsubscribeNotification",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
