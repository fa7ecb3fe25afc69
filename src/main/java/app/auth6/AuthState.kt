/*
 * Names the two states passed to AuthManager state listeners.
 */
package app.auth6

enum class AuthState {
    LOGGED_IN, LOGGED_OUT
}
