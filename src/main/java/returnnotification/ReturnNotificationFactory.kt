/*
 * Base for factories that turn a context, notification info, channel info and an optional extras
 * map into something that can post a notification and report analytics data.
 * ReturnNotificationProvider calls one to get its notification.
 */
package returnnotification

import android.content.Context
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import notifications.NotificationAnalystProvider

@Suppress("unused")
abstract class ReturnNotificationFactory<out T : NotificationAnalystProvider> {

    abstract fun create(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): T
}
