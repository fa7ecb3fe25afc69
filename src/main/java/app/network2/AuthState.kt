/*
 * Sealed set of authentication states: signed out, holding a token, or holding an email and
 * password.
 */
package app.network2

sealed class AuthState {
    object SignedOut : AuthState()
    data class Token(val token: String) : AuthState()
    /**
     * Overrides the generated toString so the password prints as asterisks while the email still
     * shows.
     */
    data class EmailCredentials(val email: String, val password: String) : AuthState() {
        override fun toString(): String {
            return "Email(email=$email, password=***)"
        }
    }
}
