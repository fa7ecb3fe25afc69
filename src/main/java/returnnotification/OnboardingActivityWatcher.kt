/*
 * Registers itself for the activity lifecycle callbacks of the whole application when constructed.
 * The callbacks here do nothing, and the class is open so a subclass can override them.
 */
package returnnotification

import android.app.Activity
import android.app.Application
import android.os.Bundle
import notifications.NotificationDisplayTracker

open class OnboardingActivityWatcher<T : Activity>(
    private val application: Application,
    private val onboardingClass: Class<T>,
    private val onboardingLifecycleListener: NotificationDisplayTracker
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registration is in init, so constructing an instance is enough to start receiving callbacks,
     * and each further instance registers another listener.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
