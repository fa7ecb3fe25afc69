package app.notification

import androidx.work.w_2

interface NotificationWorkFactory {
    /**
     * Creates the work for the notification channel named by channelId.
     */
    fun createChannelWork(channelId: String): w_2
}
