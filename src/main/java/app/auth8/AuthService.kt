/*
 * Handles e-mail and password login and registration through Firebase. Each public method first
 * checks the network and asks authManager whether the address already has an account, and rejects
 * the wrong case early. Only then does it call FirebaseAuth. Firebase exceptions become
 * AuthException subtypes, and the result is whether the signed-in user's e-mail is verified.
 */
package app.auth8

import app.auth6.AuthException
import app.auth6.AuthManager
import app.auth6.StatusCheck
import app.auth6.await
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException

class AuthService(
    private val authManager: AuthManager,
    private val networkStateRepository: StatusCheck
) {
    // For sign-up the result is inverted: true means the e-mail is still free
    private fun isEmailRegistered(email: String, isSignUp: Boolean): Boolean {
        // The network check runs before any lookup, so being offline always surfaces as
        // NoInternetException, never as an e-mail error.
        if (!networkStateRepository.check()) {
            throw AuthException.NoInternetException()
        }
        var userExists: Boolean
        try {
            userExists = authManager.validateEmail(email)
        } catch (invalidCredException: FirebaseAuthInvalidCredentialsException) {
            throw AuthException.InvalidEmailException(invalidCredException)
        }
        if (isSignUp) {
            userExists = !userExists
        }
        return userExists
    }

    private fun signUpWithEmail(email: String, password: String): AuthResult {
        try {
            // Only the three listed Firebase exceptions are translated; any other failure from the
            // call propagates unchanged.
            return FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).await()
        } catch (weakException: FirebaseAuthWeakPasswordException) {
            throw AuthException.WeakPasswordException(weakException)
        } catch (invalidCredException: FirebaseAuthInvalidCredentialsException) {
            throw AuthException.InvalidEmailException(invalidCredException)
        } catch (collisionException: FirebaseAuthUserCollisionException) {
            throw AuthException.AccountAlreadyCreatedException(collisionException)
        }
    }

    private fun signInWithEmail(email: String, password: String): AuthResult {
        try {
            return FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).await()
        } catch (credException: FirebaseAuthInvalidCredentialsException) {
            // A wrong password and an unknown or disabled user both map to the same
            // InvalidCredentialsException, so callers cannot tell them apart.
            throw AuthException.InvalidCredentialsException(credException)
        } catch (userException: FirebaseAuthInvalidUserException) {
            throw AuthException.InvalidCredentialsException(userException)
        }
    }

    fun loginWithEmail(email: String, password: String): Boolean {
        // With isSignUp false the lookup result is used as is, so an unknown address
        // (validateEmail returns false) throws before any sign-in attempt.
        if (!isEmailRegistered(email, false)) {
            throw AuthException.AccountNotFoundException()
        }
        // A successful sign-in still returns false when the user is null or not yet verified, so
        // false here is not a login failure.
        return signInWithEmail(email, password).user?.isEmailVerified ?: false
    }

    fun registerWithEmail(email: String, password: String): Boolean {
        // With isSignUp true the lookup is inverted: an existing address gives false here and
        // throws, and a free address gives true and proceeds to creation.
        if (!isEmailRegistered(email, true)) {
            throw AuthException.AccountAlreadyCreatedException()
        }
        return signUpWithEmail(email, password).user?.isEmailVerified ?: false
    }

    companion object
}
