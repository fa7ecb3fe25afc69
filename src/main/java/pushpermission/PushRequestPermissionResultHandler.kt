package pushpermission

import android.app.Activity
import app.activity.PermissionResult
import app.activity.ResultListenerAdapter
import app.permission3.PermissionResultHandler
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Receives the activities' permission results (through LifecycleDispatcher) and passes each to the
 * registered listeners, such as the push-permission promo, until one of them claims it.
 */
@Singleton
class PushRequestPermissionResultHandler @Inject constructor() : ResultListenerAdapter(), PermissionResultHandler {

    // Listeners unregister themselves while being called, so iteration runs over a snapshot.
    private val listeners = CopyOnWriteArrayList<PermissionResultHandler.RequestResultListener>()

    override fun register(listener: PermissionResultHandler.RequestResultListener) {
        listeners.addIfAbsent(listener)
    }

    override fun unregister(listener: PermissionResultHandler.RequestResultListener) {
        listeners.remove(listener)
    }

    override fun onRequestPermissionsResult(activity: Activity, result: PermissionResult) {
        listeners.firstOrNull { it.onRequestPermissionsResult(result.requestCode, result.permissions, result.grantResults) }
    }
}
