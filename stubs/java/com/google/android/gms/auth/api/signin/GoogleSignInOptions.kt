// Stand-in for Google Sign-In's options (play-services-auth needs Google's services on a device): what a sign-in asks for.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(
    internal val idTokenClientId: String?,
    internal val requestsEmail: Boolean,
) {
    class Builder(from: GoogleSignInOptions) {
        private var idTokenClientId: String? = from.idTokenClientId
        private var requestsEmail: Boolean = from.requestsEmail

        fun requestIdToken(serverClientId: String): Builder = apply { idTokenClientId = serverClientId }

        fun requestEmail(): Builder = apply { requestsEmail = true }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(idTokenClientId, requestsEmail)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
