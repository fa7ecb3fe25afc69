// Stand-in for Google Sign-In's account chooser (play-services-auth needs Google's services on a device).
package com.google.android.gms.auth.api.signin.internal

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes

/**
 * Lists the Google accounts of the device, one row each; a tapped row is the account signed in. Leaving
 * without a pick ends the sign-in as cancelled.
 */
class SignInHubActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED, Intent().putExtra(GoogleSignIn.EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (account in AccountManager.get(this).getAccountsByType(GOOGLE_ACCOUNT_TYPE)) {
            rows.addView(TextView(this).apply {
                text = account.name
                setOnClickListener { pick(account.name) }
            })
        }
        setContentView(rows)
    }

    private fun pick(email: String) {
        val data = Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, email)
        val clientId = intent.getStringExtra(GoogleSignIn.EXTRA_CLIENT_ID)
        if (clientId != null) data.putExtra(GoogleSignIn.EXTRA_ID_TOKEN, GoogleSignIn.idToken(email, clientId))
        if (intent.getBooleanExtra(GoogleSignIn.EXTRA_REQUEST_EMAIL, false)) data.putExtra(GoogleSignIn.EXTRA_EMAIL, email)
        setResult(RESULT_OK, data)
        finish()
    }

    private companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}
