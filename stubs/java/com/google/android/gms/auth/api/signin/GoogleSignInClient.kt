// Stand-in for Google Sign-In's client (play-services-auth needs Google's services on a device).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient internal constructor(private val activity: Activity, private val options: GoogleSignInOptions) {

    /** Opens the account chooser; its result goes to [GoogleSignIn.getSignedInAccountFromIntent]. */
    val signInIntent: Intent
        get() = GoogleSignIn.chooserIntent(activity, options)

    /** Forgets the signed-in account. */
    fun signOut(): Task<Void> {
        GoogleSignIn.signedIn = null
        return Tasks.forResult(null)
    }
}
