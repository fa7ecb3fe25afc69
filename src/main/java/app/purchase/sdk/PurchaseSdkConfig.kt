package app.purchase.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import store.ActivityProvider
import java.lang.ref.WeakReference

/**
 * Follows the app's activities once [initialize] ran, so the store can launch its purchase
 * screen from the one in the foreground. The activity is held weakly.
 */
class PurchaseSdkConfig : ActivityProvider {

    private var current = WeakReference<Activity>(null)

    fun initialize(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (current.get() === activity) current = WeakReference(null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    override fun getCurrentActivity(): Activity? = current.get()
}
