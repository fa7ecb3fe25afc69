/*
 * Builds one-off WorkManager requests for a given notification channel id.
 */
package app.notification

import androidx.work.OneTimeWorkRequest

interface NotificationWorkFactory {
    fun createChannelWork(channelId: String): OneTimeWorkRequest
}
