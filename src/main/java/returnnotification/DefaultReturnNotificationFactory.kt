/*
 * Default factory held by ReturnNotificationProvider. It builds a plain ReturnNotification from
 * the context and the two info objects.
 */
package returnnotification

import android.content.Context
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo

@Suppress("unused")
class DefaultReturnNotificationFactory : ReturnNotificationFactory<ReturnNotification>() {

    /**
     * The extra parameters map, null or not, is not passed on.
     */
    override fun create(
        context: Context,
        notificationInfo: OnBoardingReturnNotificationInfo,
        notificationChannelInfo: OnBoardingReturnNotificationChannelInfo,
        notificationExtraParams: Map<String, String>?
    ) = ReturnNotification(context, notificationInfo, notificationChannelInfo)
}
