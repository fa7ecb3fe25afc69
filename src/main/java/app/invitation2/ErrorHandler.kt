/*
 * Callback contract for reporting a Throwable; implementations choose what to record.
 */
package app.invitation2

interface ErrorHandler {

    fun onError(error: Throwable)
}
