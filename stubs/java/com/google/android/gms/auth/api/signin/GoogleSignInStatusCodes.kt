// Stand-in for Google Sign-In's status codes (play-services-auth needs Google's services on a device).
package com.google.android.gms.auth.api.signin

object GoogleSignInStatusCodes {
    /** The user left the account chooser without picking an account. */
    const val SIGN_IN_CANCELLED = 12501
}
