/*
 * Pairs a cause with an item position; FallbackErrorMapper takes the message from the cause.
 */
package app.error.mapping

class PositionedException(override val cause: Throwable, val itemPosition: Int) : RuntimeException()
