// Small stand-in for Firebase Auth's GoogleAuthProvider and AuthCredential (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

/** A sign-in proof from another provider, handed to [FirebaseAuth.signInWithCredential]. */
open class AuthCredential internal constructor(val provider: String, internal val idToken: String?)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    /** A credential from a Google account's ID token. */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(PROVIDER_ID, idToken)
}
