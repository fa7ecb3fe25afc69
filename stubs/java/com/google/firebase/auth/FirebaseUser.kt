// Small stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A signed-in user of the stand-in FirebaseAuth. Its provider data lists the Firebase entry first
 * and the sign-in provider second. Email addresses are never verified here.
 */
class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    signInProvider: String
) {
    val providerData: List<UserInfo> =
        listOf(UserInfo(FirebaseAuth.PROVIDER_FIREBASE), UserInfo(signInProvider))

    val isEmailVerified: Boolean
        get() = false

    /** The ID token names the user; a refresh gives the same token. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("standin.$uid"))
}
