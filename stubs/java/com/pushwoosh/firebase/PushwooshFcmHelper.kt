// Stands in for Pushwoosh 6's com.pushwoosh.firebase.PushwooshFcmHelper, which the served Pushwoosh 4.12.2 lacks (it receives over GCM); works over its GCM listeners' steps.
package com.pushwoosh.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.Pushwoosh
import com.pushwoosh.internal.a.a as DeviceRegistrar
import com.pushwoosh.internal.c as MessageHandling
import com.pushwoosh.internal.utils.h as RegistrationPrefs

/**
 * For an app that has its own FirebaseMessagingService: it hands Pushwoosh the messages that
 * Pushwoosh sent and the new FCM token, doing what 4.12.2's GCMListenerService and
 * GCMRegistrationService do with a GCM message and token.
 */
object PushwooshFcmHelper {

    private const val TAG = "PushwooshFcmHelper"

    /**
     * Returns false for a message that Pushwoosh did not send (no "pw_msg" in its data). Pushwoosh's
     * own messages are run (commands first, then the notification) and return true.
     */
    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        if (!remoteMessage.data.containsKey("pw_msg")) return false
        val data = Bundle().apply { remoteMessage.data.forEach { (key, value) -> putString(key, value) } }
        val appContext = context.applicationContext
        try {
            MessageHandling.a(appContext, data)
            MessageHandling.b(appContext, data)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to handle Pushwoosh message", e)
        }
        return true
    }

    /** Keeps the new token and registers the device with Pushwoosh under it. */
    @JvmStatic
    fun onTokenRefresh(token: String?) {
        if (token.isNullOrEmpty()) return
        val context = Pushwoosh.currentApplication()
        RegistrationPrefs.a(context, token)
        DeviceRegistrar.a(context, token)
    }
}
