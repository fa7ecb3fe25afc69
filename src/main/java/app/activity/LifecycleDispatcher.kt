/*
 * Fans every result and lifecycle callback out to registered listeners, so one object can be
 * handed to the platform while many listeners receive the events. Each override walks the same
 * list and forwards its arguments unchanged. Listeners are called in the order they were added,
 * and all callbacks share that one list.
 */
package app.activity

import android.app.Activity
import android.os.Bundle

class LifecycleDispatcher: ResultListenerAdapter() {

    /**
     * Grows only: there is no removal, and one listener added twice is notified twice per event.
     */
    private val listeners = mutableListOf<ResultListener>()

    override fun onActivityResult(receiver: Activity, result: ActivityResult) {
        listeners.forEach { listener -> listener.onActivityResult(receiver, result) }
    }

    override fun onRequestPermissionsResult(activity: Activity, result: PermissionResult) {
        listeners.forEach { listener -> listener.onRequestPermissionsResult(activity, result) }
    }

    /**
     * Affects only events dispatched after this call; earlier callbacks are not replayed to the
     * new listener.
     */
    fun addListener(listener: ResultListener) {
        listeners += listener
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        listeners.forEach { listener -> listener.onActivityCreated(activity, bundle) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        listeners.forEach { listener -> listener.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { listener -> listener.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        listeners.forEach { listener -> listener.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        listeners.forEach { listener -> listener.onActivitySaveInstanceState(activity, bundle) }
    }

    override fun onActivityStarted(activity: Activity) {
        listeners.forEach { listener -> listener.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        listeners.forEach { listener -> listener.onActivityStopped(activity) }
    }
}
