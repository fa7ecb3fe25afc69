/*
 * Describes a notification to post and maps incoming push payloads and local events onto it.
 * fromRemoteMessage tests the message against four push kinds in order and hands it to one
 * builder, which reads fields through RemoteMessage extension getters and picks a PushType and a
 * RootActivity Intent; unmatched messages get their title and body and a home Intent. dailyPing,
 * welcomeHomeNotification and unsubscribeNotification build the locally generated models.
 * NotificationHelper uses bigPicture, largeIcon and isMessageNotification to choose the
 * notification style, and intent as the tap target.
 */
package com.dradario.familytracker.push

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import app.util.formatTime
import com.bumptech.glide.RequestBuilder
import com.find.connect.family.R
import com.dradario.familytracker.screen.root.RootActivity
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import app.push2.UnsubscribePushProvider
import app.geo.Location2 as Location

/**
 * intent is a reference, so copies made with copy() share the same Intent that NotificationHelper
 * later adds its extra to.
 */
data class NotificationModel(
    val title: String,
    val text: String?,
    val bigPicture: Bitmap? = null,
    val largeIcon: Bitmap? = null,
    val isMessageNotification: Boolean = false,
    val pushType: PushType,
    val intent: Intent
) {
    companion object Factory {

        /**
         * Lookup table for the message's type string; Invalid is absent, so any unmatched string,
         * including "INVALID" itself, falls through to the PushType.Invalid default.
         */
        private val pushTypes = listOf(
            PushType.EnterPlace,
            PushType.LeavePlace,
            PushType.AddToGroup,
            PushType.NewPlace,
            PushType.CheckIn,
            PushType.WelcomeHome,
            PushType.DailyPing,
            PushType.GroupIsPremium,
            PushType.LowBattery,
            PushType.Sos,
            PushType.Speeding,
            PushType.HardBreaking,
            PushType.UnsafePhoneUsage,
            PushType.Unsubscribe,
            PushType.Reaction,
            PushType.NewMessage,
        )

        /**
         * The decoded daily image goes into bigPicture, not largeIcon, so NotificationHelper shows
         * it with BigPictureStyle.
         */
        fun dailyPing(context: Context): NotificationModel {
            val title = context.getString(R.string.daily_notification_title)
            val text = context.getString(R.string.daily_notification_body)
            val largeIcon =
                BitmapFactory.decodeResource(context.resources, R.drawable.img_daily_push)
            val intent = createDailyIntent(context)
            return NotificationModel(
                title = title,
                text = text,
                bigPicture = largeIcon,
                largeIcon = null,
                isMessageNotification = false,
                pushType = PushType.DailyPing,
                intent = intent,
            )
        }

        fun welcomeHomeNotification(
            context: Context,
            profileName: String?
        ): NotificationModel {
            // Without a name the generic string is used; otherwise the name fills the format
            // argument of the named variant.
            val title = if (profileName == null) {
                context.getString(R.string.notification_welcome_home)
            } else {
                context.getString(R.string.notification_welcome_home_name, profileName)
            }
            val intent = createHomeIntent(context)

            return NotificationModel(
                title = title,
                text = null,
                bigPicture = null,
                largeIcon = null,
                isMessageNotification = false,
                pushType = PushType.WelcomeHome,
                intent = intent
            )
        }

        /**
         * Delegates entirely to the injected provider, invoked as a function.
         */
        fun unsubscribeNotification(emitUnsubscribeNotificationModel: UnsubscribePushProvider): NotificationModel {
            return emitUnsubscribeNotificationModel()
        }

        fun fromRemoteMessage(context: Context, remoteMessage: RemoteMessage): NotificationModel {
            // Checks run top to bottom and the first match wins, so a message that satisfies
            // several predicates goes to the earliest branch.
            return when {
                remoteMessage.isTimestampPush() -> {
                    buildTimedNotification(context, remoteMessage)
                }
                remoteMessage.isCheckinPush() -> {
                    buildLocationNotification(context, remoteMessage)
                }
                remoteMessage.isSosPush() -> {
                    buildUserNotification(context, remoteMessage)
                }
                remoteMessage.isReactionPush() -> {
                    buildImageNotification(context, remoteMessage)
                }
                else -> {
                    buildDefaultNotification(context, remoteMessage)
                }
            }
        }

        private fun buildDefaultNotification(
            context: Context,
            message: RemoteMessage
        ): NotificationModel {
            val title = message.getMessageTitle()
            val text = message.getMessageBody()
            // The typeName comparison is exact and case-sensitive: "SOS" maps to Sos, "sos" to
            // Invalid.
            val pushType = pushTypes.firstOrNull { it.typeName == message.getPushType() }
                ?: PushType.Invalid
            val intent = createHomeIntent(context)

            return NotificationModel(
                title = title,
                text = text,
                bigPicture = null,
                largeIcon = null,
                isMessageNotification = false,
                pushType = pushType,
                intent = intent
            )
        }

        private fun buildImageNotification(
            context: Context,
            message: RemoteMessage
        ): NotificationModel {
            val intent = createGroupIntent(context, message.getGroupId())

            val userImage = message.getUserImage()
            // An empty image string skips the load entirely.
            val largeIcon: Bitmap? = if (userImage.isNotEmpty()) {
                try {
                    // submit().get() blocks the calling thread until the circle-cropped bitmap
                    // arrives, and Glide rejects this blocking call on the main thread; any
                    // failure is logged and leaves largeIcon null, so NotificationHelper draws an
                    // initials avatar instead.
                    val glide = com.bumptech.glide.Glide.with(context).asBitmap().circleCrop() as RequestBuilder<Bitmap>
                    glide.load(userImage).submit().get()
                } catch (e: Exception) {
                    Log.e("notification model", e.message.orEmpty())
                    null
                }
            } else {
                null
            }
            val title = message.getUserName()
            val text = message.getReactionText()
            val pushType = pushTypes.firstOrNull { it.typeName == message.getPushType() }
                ?: PushType.Invalid

            // Flagged as a message, so the reaction text appears as a conversation line from the
            // user named in title.
            return NotificationModel(
                title = title,
                text = text,
                bigPicture = null,
                largeIcon = largeIcon,
                isMessageNotification = true,
                pushType = pushType,
                intent = intent
            )
        }

        private fun buildUserNotification(
            context: Context,
            message: RemoteMessage
        ): NotificationModel {
            // These pushes open the sender's user screen and carry only a title.
            val intent = createUserIntent(context, message.getUserId())
            val title = message.getMessageTitle()
            val pushType = pushTypes.firstOrNull { it.typeName == message.getPushType() }
                ?: PushType.Invalid

            return NotificationModel(
                title = title,
                text = null,
                bigPicture = null,
                largeIcon = null,
                isMessageNotification = false,
                pushType = pushType,
                intent = intent
            )
        }

        private fun buildLocationNotification(
            context: Context,
            message: RemoteMessage
        ): NotificationModel {
            // The same timestamp fills the time placeholder in the title and goes into the
            // intent's data URI.
            val timestamp = message.getTimestamp()
            val title =
                formatTimedMessage(message.getCheckinPushMessageWithFormatters(), timestamp)
            val latitude = message.getLatitude()
            val longitude = message.getLongitude()
            val intent = createLocationIntent(
                context,
                message.getPushType(),
                timestamp,
                Location(latitude, longitude)
            )
            // The type is always CheckIn here, whatever the message's own type string says.
            return NotificationModel(
                title = title,
                text = null,
                bigPicture = null,
                largeIcon = null,
                isMessageNotification = false,
                pushType = PushType.CheckIn,
                intent = intent
            )
        }

        private fun buildTimedNotification(
            context: Context,
            message: RemoteMessage
        ): NotificationModel {
            val timestamp = message.getTimestamp()
            val title = formatMessage(
                message.getMessageWithFormatters(),
                timestamp
            )
            val intent = createRootIntent(
                message.getPushType(),
                message.getUserId(),
                timestamp,
                context
            )
            // The type is fixed to EnterPlace for every timestamp push; the raw type string is
            // used only in the intent URI.
            return NotificationModel(
                title = title,
                text = null,
                bigPicture = null,
                largeIcon = null,
                isMessageNotification = false,
                pushType = PushType.EnterPlace,
                intent = intent
            )
        }

        /**
         * A null user id opens the root screen without selecting a user.
         */
        private fun createHomeIntent(context: Context): Intent =
            RootActivity.createUserIntent(context, null)

        private fun createUserIntent(context: Context, userId: String): Intent {
            return RootActivity.createUserIntent(context, userId)
        }

        private fun createLocationIntent(
            context: Context,
            pushType: String,
            timestamp: Long,
            location: Location
        ): Intent {
            // A data URI built from type, location and timestamp makes each Intent distinct under
            // Intent.filterEquals, so PendingIntents sharing request code 0 are not merged.
            return RootActivity.createLocationIntent(context, location)
                .apply { data = Uri.parse("$pushType-$location-$timestamp") }
        }

        private fun createGroupIntent(context: Context, groupId: String): Intent =
            RootActivity.createGroupIntent(context, groupId)

        private fun createRootIntent(
            pushType: String,
            userId: String,
            timestamp: Long,
            context: Context
        ): Intent {
            // The same uniqueness device keyed by user: type ENTER_PLACE with user u1 gives data
            // "ENTER_PLACE-u1-" followed by the timestamp.
            return RootActivity.createUserIntent(context, userId)
                .apply { data = Uri.parse("$pushType-$userId-$timestamp") }
        }

        private fun createDailyIntent(context: Context): Intent =
            RootActivity.createDailyPushIntent(context, PushType.DailyPing.typeName)

        /**
         * Check-in titles use the same single-argument formatting as timed ones.
         */
        private fun formatTimedMessage(message: String, timestamp: Long): String =
            formatMessage(message, timestamp)

        /**
         * The template receives one argument, the formatted time of the timestamp, so "Arrived at
         * %s" becomes "Arrived at " plus that time; String.format uses the default locale and
         * throws if the template expects more arguments.
         */
        private fun formatMessage(message: String, timestamp: Long): String {
            return String.format(message, Date(timestamp).formatTime())
        }
    }
}
