/*
 * Builds a delayed return notification for an onboarding activity. Callers set params first.
 * showReturnNotification turns them into notification, channel and timer info and wraps these in a
 * ReturnAlarmScheduler inside a NotificationDisplayTracker. It then shares that tracker and the
 * latch with activity callbacks for the given activity's class. When params is null nothing is
 * built and listener stays uninitialized, which onOnboardingPassed checks for.
 */
package onboarding.notification

import android.app.Activity
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import notificationresources.R
import notifications.NotificationDisplayTracker
import returnnotification.ReturnAlarmScheduler
import app.onboarding.timer.OnBoardingReturnTimerInfo

class OnboardingReturnNotifier(
    private val returnNotificationRequestProvider: ReturnNotificationRequestProvider,
    private val latch: BooleanLatch,
) {

    var params: OnboardingNotificationParams? = null

    lateinit var listener: NotificationDisplayTracker
    lateinit var activity: Activity

    /** The onboarding was passed: dismisses the return reminder where one was set up (the config may leave it off). */
    fun onOnboardingPassed() {
        // Guarded because listener is lateinit and is set only once showReturnNotification runs
        // with non-null params; before that the call does nothing.
        if (::listener.isInitialized) listener.onOnboardingPassed()
    }

    fun showReturnNotification(activity: Activity) {
        this.activity = activity
        params?.let { params ->
            val channelName = activity.getString(R.string.return_notification_channel_name)

            val preferences = OnBoardingReturnNotificationInfo(
                R.drawable.ic_return_notification,
                params.title,
                params.message,
                params.color
            )
            val channel = OnBoardingReturnNotificationChannelInfo(channelName)

            // Each call replaces listener with a new tracker, so onOnboardingPassed reaches only
            // the latest one.
            listener = NotificationDisplayTracker(
                ReturnAlarmScheduler(
                    activity,
                    preferences,
                    channel,
                    OnBoardingReturnTimerInfo(params.delay)
                )
            )

            ActivityOnboardingCallbacks(activity.application, activity.javaClass, listener, latch)

            // Marks the tracker ready at once, as the callbacks also do on each start of the
            // onboarding activity.
            listener.markReady()
        }
    }
}
