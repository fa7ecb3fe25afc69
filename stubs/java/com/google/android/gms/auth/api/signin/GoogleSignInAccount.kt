// Stand-in for Google Sign-In's account (play-services-auth needs Google's services on a device).
package com.google.android.gms.auth.api.signin

/** The Google account picked: its address and, when the options asked for one, its ID token. */
class GoogleSignInAccount internal constructor(val email: String?, val idToken: String?)
