package onboarding.notification

import android.app.Activity
import android.app.Application
import notifications.NotificationDisplayTracker
import returnnotification.OnboardingActivityWatcher

/**
 * Watches the onboarding activity: marks the notification tracker ready when it starts
 * and, once the latch is open, hands the stop over to the tracker and unregisters itself.
 */
internal class ActivityOnboardingCallbacks<T : Activity> constructor(
    private val application: Application,
    private val onboardingClass: Class<T>,
    private val onboardingLifecycleListener: NotificationDisplayTracker,
    private val latch: BooleanLatch,
) : OnboardingActivityWatcher<T>(application, onboardingClass, onboardingLifecycleListener) {

    /**
     * isInstance also matches subclasses of the onboarding class.
     */
    override fun onActivityStarted(activity: Activity) {
        if (onboardingClass.isInstance(activity)) {
            onboardingLifecycleListener.markReady()
        }
    }

    /**
     * A stop while the latch is closed only reopens it, so the notification waits for the
     * following stop.
     */
    override fun onActivityStopped(activity: Activity) {
        if (onboardingClass.isInstance(activity)) {
            if (latch.isOpen()) {
                onboardingLifecycleListener.showIfReady()
                // After this, later stops of the onboarding class are ignored.
                application.unregisterActivityLifecycleCallbacks(this)
            } else {
                latch.open()
            }
        }
    }
}
