/*
 * Runs a two-step location permission flow around a pending action. requestPermission stores the
 * action, then either runs it at once or emits a rationale event and asks for the foreground
 * permissions under request code 5. When that result grants fine or coarse location and a separate
 * background permission exists, a second request under code 6 asks for background location;
 * otherwise the action runs at once. At the end of the flow, permissionResults receives Unit and
 * statusChanges receives the resolved PermissionAnswer. onRequestPermissionsResult, overridden
 * from ResultListenerAdapter, is what moves the flow from one step to the next.
 */
package app.location4

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.activity.ActivityHost
import app.activity.PermissionResult
import app.activity.ResultListenerAdapter
import app.util.isEnabled
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import permission.analytics.PermissionAnswer

class LocationPermissionController(
    private val activityHolder: ActivityHost,
    private val permissionChecker: LocationPermissionState
) : ResultListenerAdapter() {

    /**
     * Read from the holder on every access, so it uses whatever activity the holder has at that
     * moment.
     */
    private val activity: Activity get() = activityHolder.activity
    /**
     * Kept after it runs, so a later granted result invokes the same block again.
     */
    private var pendingAction: (() -> Unit)? = null

    val permissionResults: Relay<Unit> = PublishRelay.create<Unit>()
    val statusChanges: Relay<PermissionAnswer> = PublishRelay.create<PermissionAnswer>()

    /**
     * NONE mode adds no locking, so these lazy values must only be touched from one thread.
     */
    private val foregroundPermissions by lazy(LazyThreadSafetyMode.NONE, ForegroundPermissionNames)
    private val backgroundPermission by lazy(LazyThreadSafetyMode.NONE, BackgroundPermissionName)
    // Background location has to be asked for in a separate request after the foreground one
    private val backgroundPermissionAvailable by lazy(LazyThreadSafetyMode.NONE) {
        // The foreground array always holds fine location, so this depends on the background name:
        // true on Android 11 and later, false on Android 10, where background was already in the
        // first array, and false below it.
        foregroundPermissions.isNotEmpty() && backgroundPermission != null
    }

    override fun onRequestPermissionsResult(activity: Activity, result: PermissionResult) {
        val hasForegroundPermission = result.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            result.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val hasBackgroundPermission = result.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        // Results with any other request code are ignored.
        when (result.requestCode) {
            REQUEST_PERMISSION_REQUEST_CODE -> {
                if (hasForegroundPermission) {
                    if (backgroundPermissionAvailable) {
                        requestBackgroundPermission(activity)
                    } else {
                        pendingAction?.invoke()
                    }
                }

                // If a second request was started, the results are emitted after its code 6 reply
                // instead; here they fire only when the flow ends with this request.
                if (!backgroundPermissionAvailable || !hasForegroundPermission) {
                    permissionResults.accept(Unit)
                    // For example, on Android 10 granting fine and background together in one
                    // dialog resolves to AlwaysAllow.
                    statusChanges.accept(resolveStatus(hasForegroundPermission, hasBackgroundPermission))
                }
            }

            // Reply to the background-only request started from the code 5 branch.
            REQUEST_ALWAYS_PERMISSION_REQUEST_CODE -> {
                if (hasForegroundPermission) {
                    pendingAction?.invoke()
                }
                permissionResults.accept(Unit)
                statusChanges.accept(resolveStatus(hasForegroundPermission, hasBackgroundPermission))
            }
        }
    }

    fun requestPermission(block: () -> Unit) {
        pendingAction = block

        // When isEnabled() is false or the permission is already held, the block runs at once and
        // no dialog or event follows.
        if (!isEnabled() || permissionChecker.hasLocationPermission()) {
            block()
        } else {
            requestForegroundPermissions(activity)
            permissionChecker.reloadProgress()
        }
    }

    private fun requestForegroundPermissions(activity: Activity) {
        statusChanges.accept(PermissionAnswer.InitialRationale)
        ActivityCompat.requestPermissions(activity, foregroundPermissions, REQUEST_PERMISSION_REQUEST_CODE)
    }

    private fun requestBackgroundPermission(activity: Activity) {
        // Skips the request when the background permission is already granted.
        backgroundPermission?.let { permission ->
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                statusChanges.accept(PermissionAnswer.FollowUpRationale)
                ActivityCompat.requestPermissions(activity, arrayOf(permission),
                    REQUEST_ALWAYS_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Finds the permission's index in the result's permissions array and checks the grant at the
     * same index; an empty grantResults or an absent permission gives false.
     */
    private fun PermissionResult.isPermissionGranted(permission: String): Boolean {
        val permissionIndex = permissions.indexOf(permission)
        return grantResults.isNotEmpty()
            && permissionIndex != -1
            && grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Below Android 10 there is no separate background permission, so a foreground grant counts as
     * AlwaysAllow; from Android 10 on, a foreground-only grant is AllowWhileUsing. For example,
     * fine granted on Android 9 gives AlwaysAllow, and the same grant on Android 11 gives
     * AllowWhileUsing.
     */
    private fun resolveStatus(
        hasForegroundPermission: Boolean,
        hasBackgroundPermission: Boolean
    ): PermissionAnswer = when {
        hasBackgroundPermission -> PermissionAnswer.AlwaysAllow
        hasForegroundPermission && isAndroidQOrLater() -> PermissionAnswer.AllowWhileUsing
        hasForegroundPermission -> PermissionAnswer.AlwaysAllow
        else -> PermissionAnswer.DontAllow
    }

    private fun isAndroidQOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private companion object {
        /**
         * The two codes tell the foreground reply apart from the background reply in
         * onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_REQUEST_CODE = 5
        const val REQUEST_ALWAYS_PERMISSION_REQUEST_CODE = 6
    }
}
