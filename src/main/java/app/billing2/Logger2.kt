/*
 * A logging interface with debug, warning and error levels, where the throwable is optional.
 */
package app.billing2

interface Logger2 {
    fun logDebug(tag: String, message: String)
    fun logWarning(tag: String, message: String, throwable: Throwable? = null)
    fun logError(tag: String, message: String, throwable: Throwable? = null)
}
