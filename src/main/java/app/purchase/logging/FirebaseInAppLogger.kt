/*
 * Passes every IaAnalytics call unchanged to the wrapped logger; only logShown adds Firebase data
 * to the extra parameters. Construction starts two asynchronous Firebase lookups, the messaging
 * device token and the analytics app instance id, and keeps each result only if its task succeeds.
 * Until a lookup finishes, or if it fails, logShown sends the parameters without that entry. So
 * the first shown events after construction may lack both ids. The two extension functions read
 * these fields when called, so they pick up whatever value has arrived by then.
 */
package app.purchase.logging

import app.analytics5.IaAnalytics
import android.content.Context
import store.Product
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseInAppLogger(
        context: Context,
        baseInappPurchaseLogger: IaAnalytics) : IaAnalytics {

    private val delegate: IaAnalytics = baseInappPurchaseLogger

    /**
     * Null until the messaging token task completes successfully; it stays null forever if that
     * task fails.
     */
    private var deviceToken: String? = null
    /**
     * Set by the same pattern as deviceToken, from the analytics app instance id task.
     */
    private var appInstanceId: String? = null

    init {
        // Both listeners are attached in init, so the lookups run once for each logger instance,
        // not once for each event.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                deviceToken = it.result
            }
        }
        FirebaseAnalytics.getInstance(context).appInstanceId
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    appInstanceId = it.result
                }
            }
    }

    override fun logStarted(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        delegate.logStarted(iaProduct, source, extraParams)
    }

    override fun logRestored(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        delegate.logRestored(iaProduct, source, extraParams)
    }

    override fun logSucceeded(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        delegate.logSucceeded(iaProduct, source, extraParams)
    }

    override fun logShown(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        // Token goes in first, then instance id; for example extraParams {"a":"1"} with both known
        // becomes {"a":"1", "firebase_device_token":token, "firebase_app_instance_id":id}.
        delegate.logShown(iaProduct, source, extraParams
                .addDeviceToken()
                .addAppInstanceId()
        )
    }

    override fun logCancelled(iaProduct: Product, source: String, extraParams: Map<String, String>?) {
        delegate.logCancelled(iaProduct, source, extraParams)
    }

    override fun logFailure(iaProduct: Product, source: String, failReason: String, extraParams: Map<String, String>?) {
        delegate.logFailure(iaProduct, source, failReason, extraParams)
    }


    override fun reset() {
        delegate.reset()
    }

    private fun Map<String, String>?.addDeviceToken(): Map<String, String>? {
        return deviceToken?.let { deviceToken ->
            val deviceTokenMap = mapOf(FIREBASE_TOKEN to deviceToken)
            // With null input the result holds only the token entry; with no token the input is
            // returned as given, which may be null. Because plus lets the right side win, a
            // caller's own "firebase_device_token" key is replaced.
            this?.plus(deviceTokenMap) ?: deviceTokenMap
        } ?: this
    }

    private fun Map<String, String>?.addAppInstanceId(): Map<String, String>? {
        return appInstanceId?.let { appInstanceId ->
            val appInstanceIdMap = mapOf(FIREBASE_APPLICATION_ID to appInstanceId)
            // Same merge rule as addDeviceToken: the stored id replaces any caller value under
            // this key.
            this?.plus(appInstanceIdMap) ?: appInstanceIdMap
        } ?: this
    }

    private companion object {
        const val FIREBASE_TOKEN = "firebase_device_token"
        const val FIREBASE_APPLICATION_ID = "firebase_app_instance_id"
    }
}
