package app.errors

/**
 * An invite whose expiration date has passed. Has no message or cause, and extends Throwable
 * directly, like the other errors here.
 */
class InviteExpiredError : Throwable()
