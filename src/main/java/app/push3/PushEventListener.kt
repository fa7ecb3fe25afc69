package app.push3

/**
 * Told by PushEventHandler when a push reports that the user cancelled the subscription.
 */
interface PushEventListener {
    fun scheduleUnsubscribeNotification()
}
