/*
 * Throwable that hands its message and optional cause straight to the Throwable constructor.
 */
package app.network.error

class WrappedException(message: String, cause: Throwable?) : Throwable(message, cause)
