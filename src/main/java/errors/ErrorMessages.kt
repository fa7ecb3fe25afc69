/*
 * Turns a throwable into a message string, returning the same constant for any input.
 */
package errors

fun messageOf(throwable: Throwable): String {
    return ""
}
