package logging

/**
 * Told by PushEventHandler about a push it handled: the push type and the values it carried.
 */
fun interface PushEventLogger {
    fun onPushEvent(type: String, params: Map<String, String>)
}
