/*
 * Implements four lifecycle callbacks as no-ops, so subclasses need only implement the remaining
 * created, resumed and destroyed callbacks.
 */
package app.consent

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class LifecycleAdapter : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}
}
