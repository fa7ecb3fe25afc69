package google

import androidx.activity.ComponentActivity
import app.auth6.AuthException
import app.auth6.StatusCheck
import com.google.firebase.auth.FirebaseAuth

/**
 * Google sign-in for the account. The Google Sign-In library (play-services-auth) is not part of
 * this build, so signIn fails with GoogleLoginException after the network check.
 */
class GoogleLogin(
    private val activity: ComponentActivity,
    private val googleApiKey: String,
    private val networkStateChecker: StatusCheck
) {
    /**
     * Returns whether the signed-in user's e-mail is verified, like the other sign-in methods.
     */
    fun signIn(): Boolean {
        if (!networkStateChecker.check()) {
            throw AuthException.NoInternetException()
        }
        throw AuthException.GoogleLoginException("Google Sign-In is not available")
    }

    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }
}
