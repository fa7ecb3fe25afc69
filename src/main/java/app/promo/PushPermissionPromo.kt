/*
 * Asks for the notification permission as a promo. showPromo fails below API 33 and completes at
 * once if the permission is already granted. Otherwise it registers with PermissionResultHandler
 * and requests the permission, and onRequestPermissionsResult unregisters and completes the promo.
 */
package app.promo

import app.config.PermissionConfig
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.permission3.PermissionResultHandler
import app.logging.Logger2

class PushPermissionPromo(
    config: PermissionConfig,
    relatedCampaignId: String,
    private val logger: Logger2,
    private val permissionResultHandler: PermissionResultHandler
) : BasePromo<PermissionConfig>(config, relatedCampaignId), PermissionResultHandler.RequestResultListener {

    private fun requestNotificationPermission(activity: Activity) {
        logger.info("PushRequestNativePromo", "Requesting POST_NOTIFICATIONS permission...")
        permissionResultHandler.register(this)
        // Registration comes before the request so that the result callback has a listener to
        // reach.
        activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
    }

    override fun showPromo(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestNotificationPermission(activity = activity)
            } else {
                logger.info("PushRequestNativePromo", "POST_NOTIFICATIONS permission already granted.")
                onPromoCompleted()
            }
        } else {
            logger.warn("PushRequestNativePromo", "Cannot request POST_NOTIFICATIONS permission before Android T.")
            onPromoFailed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // Returns true only for request code 250; for any other code it returns false and does
        // nothing else.
        return (requestCode == REQUEST_CODE).also {
            if (it) {
                permissionResultHandler.unregister(this)
                // An empty grantResults, as returned when the request is interrupted, falls into
                // the denied branch.
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> {
                        onPermissionGranted()
                    }

                    else -> {
                        onPermissionDenied()
                    }
                }
                // The promo completes whether permission was granted or denied; in this class only
                // the pre-33 case reports failure.
                onPromoCompleted()
            }
        }
    }

    private companion object {
        private const val REQUEST_CODE = 250
    }
}
