/*
 * Signs a user in to Firebase with a custom token after checking connectivity. It maps
 * invalid-credential errors to AuthException and reports whether the signed-in user's e-mail is
 * verified.
 */
package app.auth8

import app.auth6.AuthException
import app.auth6.StatusCheck
import app.auth6.await
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

class CustomTokenSignIn(
    private val networkStateChecker: StatusCheck
) {
    /**
     * The FirebaseAuth instance is fetched only on the first sign-in.
     */
    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * Signs in a user with a custom token.
     * @param token custom auth token
     * @return the sign-in result.
     */
    private fun signInWithCustomToken(token: String): AuthResult {
        try {
            return auth.signInWithCustomToken(token).await()
        } catch (credException: FirebaseAuthInvalidCredentialsException) {
            throw AuthException.InvalidCredentialsException(credException)
        }
    }

    fun isTokenSignInValid(token: String): Boolean {
        // The connectivity check comes first, so being offline throws before the token is sent.
        if (!networkStateChecker.check()) {
            throw AuthException.NoInternetException()
        }
        val jwtToken = signInWithCustomToken(token)
        // A null user or an unverified e-mail gives false, even though the sign-in itself
        // succeeded.
        return jwtToken.user?.isEmailVerified ?: false
    }

    companion object
}
