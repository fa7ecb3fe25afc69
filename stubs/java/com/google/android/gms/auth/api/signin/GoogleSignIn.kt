// Stand-in for Google Sign-In (play-services-auth: its account chooser and ID tokens need Google's services on a device).
// The chooser lists the device's Google accounts (AccountManager type "com.google"); an ID token names the account picked.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

object GoogleSignIn {
    internal const val EXTRA_CLIENT_ID = "com.google.android.gms.auth.api.signin.CLIENT_ID"
    internal const val EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.api.signin.REQUEST_EMAIL"
    internal const val EXTRA_ACCOUNT = "com.google.android.gms.auth.api.signin.ACCOUNT"
    internal const val EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EMAIL"
    internal const val EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.ID_TOKEN"
    internal const val EXTRA_STATUS = "com.google.android.gms.auth.api.signin.STATUS"

    /** The account the last sign-in returned, until a client signs out. */
    @Volatile
    internal var signedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity, options)

    /** The account the chooser returned in [data], or the chooser's failure (SIGN_IN_CANCELLED when it was left). */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        data?.getStringExtra(EXTRA_ACCOUNT)
            ?: return Tasks.forException(ApiException(Status(data?.getIntExtra(EXTRA_STATUS, CommonStatusCodes.INTERNAL_ERROR) ?: CommonStatusCodes.INTERNAL_ERROR)))
        return Tasks.forResult(GoogleSignInAccount(data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_ID_TOKEN)).also { signedIn = it })
    }

    /**
     * An unsigned ID token for [clientId]: its claims name the account (a stable subject per address) and its
     * email; the Firebase Auth stand-in reads them back.
     */
    internal fun idToken(email: String, clientId: String): String {
        val claims = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", clientId)
            .put("sub", UUID.nameUUIDFromBytes("google:${email.lowercase()}".toByteArray()).toString())
            .put("email", email)
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), flags)
        return part(JSONObject().put("alg", "none")) + "." + part(claims) + "."
    }

    /** The chooser's intent for [options]. */
    internal fun chooserIntent(activity: Activity, options: GoogleSignInOptions): Intent =
        Intent(activity, SignInHubActivity::class.java)
            .putExtra(EXTRA_CLIENT_ID, options.idTokenClientId)
            .putExtra(EXTRA_REQUEST_EMAIL, options.requestsEmail)
}
