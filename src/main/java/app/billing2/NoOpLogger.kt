/*
 * A Logger2 whose three methods discard every message and throwable.
 */
package app.billing2

internal class NoOpLogger : Logger2 {
    override fun logDebug(tag: String, message: String) {}
    override fun logWarning(tag: String, message: String, throwable: Throwable?) {}
    override fun logError(tag: String, message: String, throwable: Throwable?) {}
}
