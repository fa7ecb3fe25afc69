// Small stand-in for Firebase Auth's GetTokenResult (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

/** An ID token of the signed-in user. */
class GetTokenResult internal constructor(val token: String?)
