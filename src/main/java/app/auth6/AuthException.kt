/*
 * Defines a closed set of authentication failures, each subclass fixing its own message, so
 * callers can branch on them exhaustively with a when over the sealed base. Some wrap an
 * underlying Throwable as the cause; others carry only their message.
 */
package app.auth6

sealed class AuthException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause) {

    class WeakPasswordException(cause: Throwable) : AuthException("Weak password", cause)

    class InvalidEmailException(cause: Throwable) : AuthException("Invalid email", cause)

    /**
     * The cause is optional here, so this failure can be raised with or without an underlying
     * error.
     */
    class AccountAlreadyCreatedException(cause: Throwable? = null) : AuthException("Account is already created", cause)

    class InvalidCredentialsException(cause: Throwable) : AuthException("Invalid credentials", cause)

    class FirebaseUserException(cause: Throwable) : AuthException("Add firebase user error", cause)
    class FirebaseRequestException(cause: Throwable) : AuthException("Firebase request error", cause)

    class WebSubscriptionException(cause: Throwable) : AuthException("Web subscription error", cause)

    class AuthorizationFailedException : AuthException("Authorization failed. User is null")

    class AccountNotFoundException : AuthException("Account not found")

    class NoInternetException : AuthException("No Internet connection")

    class GoogleLoginCanceledException : AuthException("Login to Google canceled")

    /**
     * A null message falls back to the default text, e.g. GoogleLoginException(null).message is
     * "Login to Google error".
     */
    class GoogleLoginException(message: String?) : AuthException(message ?: "Login to Google error")
}
