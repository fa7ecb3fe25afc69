/*
 * Declares a single yes-or-no check, returned by check.
 */
package app.auth6

interface StatusCheck {

    fun check(): Boolean
}
