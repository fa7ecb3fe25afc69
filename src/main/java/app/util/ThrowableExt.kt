/*
 * Joins stack frames with no separator, leaving out the message and causes.
 */
package app.util

fun Throwable.toStackTraceString(): String =
        stackTrace.fold(String.emptyString()) { stringBuilder, stackEl ->
            stringBuilder + stackEl
        }
