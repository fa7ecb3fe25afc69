/*
 * Singleton that handles one push type, subscription cancellation by the user. It asks the
 * registered listener to schedule an unsubscribe notification, logs the event, then drops both
 * listeners, so setListeners must be called again before the next cancellation takes effect.
 */
package app.push3

import com.google.firebase.messaging.RemoteMessage
import logging.PushEventLogger

object PushEventHandler {

    private var listener: PushEventListener? = null
    private var logger: PushEventLogger? = null

    fun setListeners(eventListener: PushEventListener, eventLogger: PushEventLogger) {
        this.listener = eventListener
        this.logger = eventLogger
    }

    /**
     * Returns true only for the cancellation type, which marks the message as handled; a missing
     * type or value becomes an empty string.
     */
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val type = remoteMessage.data["pushType"] ?: ""
        return when (type) {
            "user_canceled_subscription" -> {
                val value = remoteMessage.data["value"] ?: ""
                dispatchCancellation(type, value)
                true
            }
            else -> false
        }
    }

    private fun dispatchCancellation(type: String, value: String) {
        listener?.scheduleUnsubscribeNotification()
        logger?.onPushEvent(type, mapOf("value" to value))
        clearListeners()
    }

    private fun clearListeners() {
        listener = null
        logger = null
    }
}
