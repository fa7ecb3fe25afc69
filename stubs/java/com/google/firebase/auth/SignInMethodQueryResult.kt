// Small stand-in for Firebase Auth's SignInMethodQueryResult (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

/** The sign-in methods an email address has; empty for an address with no account. */
class SignInMethodQueryResult internal constructor(val signInMethods: List<String>?)
