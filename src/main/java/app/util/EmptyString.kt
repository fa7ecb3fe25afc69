/*
 * Adds emptyString to String's companion, returning a zero-length string.
 */
package app.util

fun String.Companion.emptyString(): String {
    return ""
}
