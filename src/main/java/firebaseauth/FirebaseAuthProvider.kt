/*
 * Implements AuthManager on top of Firebase Authentication. It reads the signed-in user from
 * FirebaseAuth.getInstance() on every call instead of caching it. init initializes Firebase and
 * switches auth messages to the app's language, and the other calls rely on an initialized
 * Firebase app. Task results are read through await and awaitVoid. Registered listeners receive
 * LOGGED_IN or LOGGED_OUT depending on whether a current user exists.
 */
package firebaseauth

import android.content.Context
import app.auth6.AuthException
import app.auth6.AuthManager
import app.auth6.AuthMethod
import app.auth6.AuthState
import app.auth6.await
import app.auth6.awaitVoid as awaitCompletion
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import firebase.FirebaseInitializer

class FirebaseAuthProvider(private val appContext: Context) : AuthManager {
    private fun getCurrentUser(): FirebaseUser? =
        FirebaseAuth.getInstance().currentUser

    override fun init() {
        FirebaseInitializer.initialize(appContext)
        FirebaseAuth.getInstance().useAppLanguage()
    }

    /**
     * Reads the provider entry at index 1 of the current user's provider data. It returns null
     * when there is no user, when there are fewer than two entries, or when the provider ID is not
     * one of the four listed.
     */
    override fun getLoginMethod(): AuthMethod? {
        val provider =
            FirebaseAuth.getInstance().currentUser
                ?.providerData
                ?.let {
                    it.getOrNull(1)
                }


        return when (provider?.providerId) {
            "google.com" -> {
                AuthMethod.GOOGLE
            }

            "facebook.com" -> {
                AuthMethod.FACEBOOK
            }

            "token" -> {
                AuthMethod.TOKEN
            }

            "password" -> {
                AuthMethod.EMAIL
            }

            else -> {
                null
            }
        }


    }

    /**
     * Calling getIdToken(false) reuses a cached token that is still valid instead of forcing a
     * refresh; the result is null when no user is signed in.
     */
    override val token: String? get() {
        return FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token

    }

    override fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    override fun addStateListener(listener: (AuthState) -> Unit) {
        FirebaseAuth.getInstance().addAuthStateListener(AuthStateListener(listener))
    }

    override fun isLoggedIn(): Boolean {
        return getCurrentUser() != null
    }

    override val userId: String? get() {
        return getCurrentUser()?.uid
    }

    override val email: String? get() {
        return getCurrentUser()?.email
    }

    @Throws(AuthException.InvalidEmailException::class)
    override fun validateEmail(email: String): Boolean {
        // Returns true only when Firebase lists at least one sign-in method for the address, so an
        // unregistered email yields false.
        return try {
            val emailResponse =
                FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email).await()
            emailResponse?.signInMethods?.isNotEmpty() == true
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            // FirebaseAuthInvalidCredentialsException failures surface as InvalidEmailException, matching the @Throws declaration.
            throw AuthException.InvalidEmailException(e)
        }
    }

    override fun sendPasswordResetEmail(email: String) {
        FirebaseAuth.getInstance().sendPasswordResetEmail(
            email
        ).awaitCompletion()
    }

    /**
     * Wraps the lambda so each Firebase auth change is reported as an AuthState.
     */
    private class AuthStateListener(private val listener: (AuthState) -> Unit) : FirebaseAuth.AuthStateListener {
        override fun onAuthStateChanged(auth: FirebaseAuth) {
            listener(if (auth.currentUser != null) AuthState.LOGGED_IN else AuthState.LOGGED_OUT)
        }
    }
}
