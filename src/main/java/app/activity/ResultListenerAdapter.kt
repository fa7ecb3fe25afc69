/*
 * Implements every ResultListener and lifecycle callback as a no-op. Subclasses override only the
 * events they handle, as RequestResultHandler does for activity results. LifecycleDispatcher
 * replaces every method with forwarding to its listeners.
 */
package app.activity

import android.app.Activity
import android.os.Bundle

open class ResultListenerAdapter: ResultListener {

    override fun onActivityResult(receiver: Activity, result: ActivityResult) { }

    override fun onRequestPermissionsResult(activity: Activity, result: PermissionResult) { }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }
}
