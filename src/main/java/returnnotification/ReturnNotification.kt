/*
 * Builds and posts the return notification, and hands back the data that analytics records for it.
 * getAnalystData posts the notification and returns its message, icon name and fixed id.
 * buildNotificationBuilder first makes sure the channel exists, then fills the builder from the
 * notification info. Its tap intent opens ReturnOnboardingNotificationActivity on Android 12 and
 * later, and broadcasts to ReturnOnboardingNotificationReceiver below that. Both tap targets get
 * the same message, sound, picture and id extras.
 */
package returnnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingNotificationReceiver
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingNotificationActivity
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import notifications.AnalystData
import notifications.NotificationAnalystProvider
import resources.RawResourceUri

private const val ID = "764255812"

open class ReturnNotification(
        private val context: Context,
        private val notificationInfo: OnBoardingReturnNotificationInfo,
        private val notificationChannelInfo: OnBoardingReturnNotificationChannelInfo
) : NotificationAnalystProvider {

    /**
     * The message is the title and text joined by one space. The sound extra is the string URI of
     * the channel's raw resource, or empty when there is none.
     */
    private fun buildIntent(pendingIntentClass: Class<*>): Intent {
        val intent = Intent(context, pendingIntentClass)
        val sound = notificationChannelInfo.soundRawRes?.let { rawId -> RawResourceUri.from(context, rawId) }
        intent.putExtra("msgExtra", "${notificationInfo.title} ${notificationInfo.text}")
        intent.putExtra("soundExtra", sound?.toString() ?: "")
        intent.putExtra("pictureExtra", smallIconName)
        intent.putExtra("idExtra", ID)
        return intent
    }

    private fun buildContentIntent(): PendingIntent {
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so a tap
        // carries the extras built on this call.
        val defaultFlags = PendingIntent.FLAG_CANCEL_CURRENT or ReturnAlarmScheduler.immutableFlag
        // From Android 12 an activity may not be started from a receiver that a notification tap
        // triggered, so there the tap opens the activity directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                    context,
                    ID.toInt(),
                    buildIntent(pendingIntentClass = ReturnOnboardingNotificationActivity::class.java),
                    defaultFlags
            )
        } else {
            PendingIntent.getBroadcast(
                    context,
                    ID.toInt(),
                    buildIntent(pendingIntentClass = ReturnOnboardingNotificationReceiver::class.java),
                    defaultFlags
            )
        }
    }

    /**
     * The channel uses default importance. When a raw sound is given, it is attached with
     * notification usage attributes.
     */
    private fun createChannel(channelInfo: OnBoardingReturnNotificationChannelInfo) {
        val channel = NotificationChannel(
                channelInfo.id,
                channelInfo.name,
                NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = channelInfo.description

            channelInfo.soundRawRes?.let {
                val attributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                setSound(RawResourceUri.from(context, it), attributes)
            }
        }
        notificationManager.createNotificationChannel(channel)
    }

    // Recreates the channel registered under the same name when its id has changed
    private fun ensureChannel(channelInfo: OnBoardingReturnNotificationChannelInfo) {
        // Channels are matched by name, and the first one with that name is taken. If it already
        // has the wanted id, it is left as it is; if no channel has that name, a new one is
        // created.
        val existingChannel = notificationManager.notificationChannels.firstOrNull { it.name == channelInfo.name }
        if (existingChannel != null) {
            if (existingChannel.id != channelInfo.id) {
                notificationManager.deleteNotificationChannel(existingChannel.id)
                createChannel(channelInfo)
            }
        } else {
            createChannel(channelInfo)
        }
    }

    /**
     * Returns an empty string when the icon id does not resolve, so the analytics data and the
     * picture extra still get a value.
     */
    private val smallIconName: String
        get() = try {
            context.resources.getResourceEntryName(notificationInfo.smallIconResId)
        } catch (exception: Resources.NotFoundException) {
            ""
        }

    /**
     * Posting is a side effect here. Since the id is fixed, each call shows or replaces the same
     * notification before the data is returned.
     */
    override fun getAnalystData(): AnalystData {
        notificationManager.notify(ID.toInt(), buildNotificationBuilder().build())
        return AnalystData(
                "${notificationInfo.title} ${notificationInfo.text}",
                smallIconName,
                ID
        )
    }

    fun buildNotificationBuilder(): NotificationCompat.Builder {
        ensureChannel(notificationChannelInfo)
        // With a custom sound, only lights and vibration come from the defaults and the sound is
        // set below. Without one, DEFAULT_ALL also brings the default sound.
        val priority = if (notificationChannelInfo.soundRawRes != null) {
            Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE
        } else {
            Notification.DEFAULT_ALL
        }
        return NotificationCompat.Builder(context, notificationChannelInfo.id)
                .setDefaults(priority)
                .setSmallIcon(notificationInfo.smallIconResId)
                .setContentTitle(notificationInfo.title)
                .setContentText(notificationInfo.text)
                .setContentIntent(buildContentIntent())
                .setAutoCancel(true)
                .apply {
                    // Color and sound are set only when present. The builder's sound applies below
                    // Android 8, where channels do not carry sound.
                    notificationInfo.color
                            ?.let { color -> setColor(color) }
                    notificationChannelInfo.soundRawRes
                            ?.let { rawId -> setSound(RawResourceUri.from(context, rawId)) }
                }
    }

    protected val notificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
