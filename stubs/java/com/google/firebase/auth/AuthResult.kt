// Small stand-in for Firebase Auth's AuthResult (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

/** The result of a sign-in: the user who is now signed in. */
class AuthResult internal constructor(val user: FirebaseUser?)
