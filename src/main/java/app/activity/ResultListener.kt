/*
 * Adds activity-result and permission-result notifications to the platform's activity lifecycle
 * callbacks.
 */
package app.activity

import android.app.Activity
import android.app.Application

interface ResultListener: Application.ActivityLifecycleCallbacks {

    fun onActivityResult(receiver: Activity, result: ActivityResult)

    fun onRequestPermissionsResult(activity: Activity, result: PermissionResult)
}
