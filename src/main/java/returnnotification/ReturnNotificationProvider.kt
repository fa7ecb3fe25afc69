/*
 * Single entry point for creating the return notification. It forwards every argument to its
 * factory, which is DefaultReturnNotificationFactory by default, and returns the result typed as
 * NotificationAnalystProvider.
 */
package returnnotification

import android.content.Context
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import notifications.NotificationAnalystProvider

object ReturnNotificationProvider {

    /**
     * The factory's out type parameter is what lets a
     * ReturnNotificationFactory<ReturnNotification> be stored in this field.
     */
    private var factory: ReturnNotificationFactory<NotificationAnalystProvider> = DefaultReturnNotificationFactory()

    fun create(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ): NotificationAnalystProvider =
        factory.create(context, notificationInfo, notificationChannelInfo, notificationExtraParams)
}
