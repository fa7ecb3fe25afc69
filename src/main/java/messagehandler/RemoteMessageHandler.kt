package messagehandler

import android.content.Context
import android.content.Intent
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmReceiver
import com.google.firebase.messaging.RemoteMessage

/**
 * Takes the subscription-state pushes: those that carry a "value" beside their "pushType" (the pair
 * that PushEventHandler and SubsAnalyticsFcmReceiver read; the app's own pushes carry no "value").
 * They go to SubsAnalyticsFcmReceiver, which logs them as analytics events.
 */
class RemoteMessageHandler(private val context: Context) {

    /** True when the push was a subscription-state push and has been passed on. */
    fun handle(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        val pushType = data["pushType"] ?: return false
        val value = data["value"] ?: return false
        val intent = Intent(context, SubsAnalyticsFcmReceiver::class.java)
            .putExtra("pushType", pushType)
            .putExtra("value", value)
        SubsAnalyticsFcmReceiver().onReceive(context, intent)
        return true
    }
}
