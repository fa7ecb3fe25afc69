/*
 * Declares a contract for recording a named event with string parameters.
 */
package app.analytics2

interface EventLogger {
    fun logEvent(eventName: String, params: Map<String, String>)
}
