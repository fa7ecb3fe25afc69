package app.errors

/**
 * A generic network failure that error mappers put in place of HTTP 400, 403 and 404. Has no
 * message or cause, and extends Throwable directly, like the other errors here.
 */
class DefaultNetworkException : Throwable()
