/*
 * Turns NotificationModel values into posted Android notifications and packages tap data for
 * analytics. showNotification is the single posting path: it builds the content PendingIntent,
 * which first serializes a NotificationData summary into the model's Intent, then configures the
 * builder, optionally adds a big-picture or messaging style, ensures the channel exists and posts.
 * sendDailyPing and showWelcomeHomeNotification log the model to PushAnalytics before showing it,
 * while the unsubscribe model comes from the injected UnsubscribePushProvider.
 * getNotificationDataFromIntent reads the serialized summary back out of the delivered Intent.
 */
package com.dradario.familytracker.push

import app.notifications.NotificationData
import app.util.emptyString
import app.util.BatteryManagerProvider
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.toAvatarModel
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.find.connect.family.R
import app.push2.PendingIntentFlags
import app.push2.UnsubscribePushProvider
import app.avatar2.AvatarColorPicker
import app.analytics6.PushAnalytics
import app.common.InitialsMapper
import view.getColorCompat

class NotificationHelper(
    private val context: Context,
    private val pushAnalytics: PushAnalytics,
    private val emitUnsubscribeNotificationModel: UnsubscribePushProvider
) {

    private val avatarFactory = AvatarImageLoader()
    private val placeholderIconProvider = AvatarColorPicker(context)
    private val colorProvider: InitialsMapper = InitialsMapper()

    /**
     * Sender Person objects keyed by notification title; buildMessagingStyle reuses an entry for a
     * title when one is present instead of building a new Person.
     */
    private val builderCache: MutableMap<String, Person> = mutableMapOf()

    /**
     * Builds a one-message conversation where the title is both the user and the sender; the
     * avatar is the model's largeIcon or, when that is null, a bitmap drawn from the title's
     * initials on a color picked for the title.
     */
    private fun NotificationModel.buildMessagingStyle(): NotificationCompat.MessagingStyle {
        val largeIcon = this.largeIcon ?: avatarFactory.createBitmap(
            Avatar(
                name = title,
                imageUrl = null,
                initials = colorProvider(title),
                backgroundColor = placeholderIconProvider.colorForName(title)
            ).toAvatarModel(context),
            context
        )
        val me: Person = if (builderCache.contains(title)) {
            builderCache[title]!!
        } else {
            Person.Builder()
                .setIcon(IconCompat.createWithBitmap(largeIcon))
                .setName(title)
                .build()
        }

        // The message is stamped with the current time, not any time carried by the push.
        val message = NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), me)
        return NotificationCompat.MessagingStyle(me)
            .addMessage(message)
    }

    /**
     * Writes the summary into the model's own Intent object, so the extra stays on it, and wraps
     * it with request code 0; since every call shares that code, distinct notifications depend on
     * their Intents differing, for example through the data URI some builders set.
     */
    private fun NotificationModel.createContentIntent(pushId: Int): PendingIntent {
        intent.putExtra("EXTRA_NOTIFICATION_DATA", this.createNotificationData(pushId))

        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntentFlags()
        )
    }

    private fun NotificationModel.createNotificationData(pushId: Int): NotificationData {
        // A separator is added only when both parts are present: title "Anna" with text "hi" gives
        // messageText "Anna | hi".
        val separator = if (title.isNotEmpty() && !this.text.isNullOrEmpty()) {
            " | "
        } else {
            String.emptyString()
        }
        // Only Unsubscribe counts as locally generated; every other type, Invalid included, is
        // server-delivered. Both whens list each PushType with no else, so a new subclass of the
        // sealed PushType will not compile until it is classified here.
        val source = when (pushType) {
            PushType.Unsubscribe -> NotificationData.DeliverySource.LOCAL
            PushType.AddToGroup,
            PushType.CheckIn,
            PushType.DailyPing,
            PushType.EnterPlace,
            PushType.HardBreaking,
            PushType.Speeding,
            PushType.LeavePlace,
            PushType.LowBattery,
            PushType.NewPlace,
            PushType.GroupIsPremium,
            PushType.Sos,
            PushType.UnsafePhoneUsage,
            PushType.WelcomeHome,
            PushType.Reaction,
            PushType.NewMessage,
            PushType.Invalid -> NotificationData.DeliverySource.SERVER
        }
        val campaign = when (pushType) {
            PushType.Unsubscribe -> "unsubscribe"
            PushType.AddToGroup,
            PushType.CheckIn,
            PushType.DailyPing,
            PushType.EnterPlace,
            PushType.HardBreaking,
            PushType.Speeding,
            PushType.LeavePlace,
            PushType.LowBattery,
            PushType.NewPlace,
            PushType.GroupIsPremium,
            PushType.Sos,
            PushType.UnsafePhoneUsage,
            PushType.WelcomeHome,
            PushType.Reaction,
            PushType.NewMessage,
            PushType.Invalid -> "remote_push"
        }
        // pictureId holds the icon's resource entry name rather than its numeric id, and messageId
        // is the same pushId the notification is posted under.
        return NotificationData(
            messageText = title + separator + text.orEmpty(),
            pictureId = context.resources.getResourceEntryName(R.drawable.ic_notification_icon),
            messageId = pushId.toString(),
            type = source,
            flow = campaign,
        )
    }

    /**
     * Reads back the extra written by createContentIntent; the as? cast yields null when the extra
     * is missing or is not a NotificationData.
     */
    fun getNotificationDataFromIntent(intent: Intent): NotificationData? {
        return intent.getSerializableExtra("EXTRA_NOTIFICATION_DATA") as? NotificationData
    }

    fun getUnsubscribeModel(): NotificationModel = NotificationModel.Factory
        .unsubscribeNotification(emitUnsubscribeNotificationModel)

    /**
     * Logs before posting; showWelcomeHomeNotification keeps the same order, while
     * showUnsubscribeNotification posts without logging.
     */
    fun sendDailyPing() {
        val model = NotificationModel.Factory.dailyPing(context)
        pushAnalytics.logPush(model)
        showNotification(model)
    }

    fun showNotification(notificationModel: NotificationModel) {
        val channelId = context.getString(R.string.default_notification_channel_id)
        // toInt keeps the low 32 bits of the current time; the value serves as both notify id and
        // messageId, so posts in different milliseconds normally do not replace each other.
        val pushId = System.currentTimeMillis().toInt()
        val pendingIntent = notificationModel.createContentIntent(pushId)
        // Priority 2 and defaults -1 are NotificationCompat's PRIORITY_MAX and DEFAULT_ALL;
        // autoCancel removes the notification once tapped.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setColor(context.getColorCompat(R.color.heliotrope))
            .setContentTitle(notificationModel.title)
            .apply {
                val text = notificationModel.text
                // Null or empty text leaves the content text unset, so only the title shows.
                if (!text.isNullOrEmpty()) {
                    setContentText(notificationModel.text)
                }
            }
            .setContentIntent(pendingIntent)
            .setPriority(2)
            .setDefaults(-1)
            .setAutoCancel(true)

        notificationModel.bigPicture?.let {
            val bigPicStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(it)
            builder.setStyle(bigPicStyle)
        }

        // setBuilder attaches the messaging style to the builder, replacing any big-picture style
        // set above, so a message model ends up with the conversation layout.
        if (notificationModel.isMessageNotification) {
            val style = notificationModel.buildMessagingStyle()
            style.setBuilder(builder)
        }

        val notificationManager = BatteryManagerProvider.getNotificationManager(context)

        // The channel is created on every post; for an existing id Android keeps the user's
        // settings, so this only ensures the channel exists before notify.
        val channel = NotificationChannel(
            channelId,
            context.getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(pushId, builder.build())
    }

    fun showUnsubscribeNotification() {
        showNotification(NotificationModel.Factory.unsubscribeNotification(emitUnsubscribeNotificationModel))
    }

    fun showWelcomeHomeNotification(profileName: String?) {
        val model = NotificationModel.Factory.welcomeHomeNotification(context, profileName)
        pushAnalytics.logPush(model)
        showNotification(model)
    }
}
