// Small stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

/**
 * Signs users in on this device only: email accounts, custom-token and Google users live in memory for
 * the process, nothing goes over the network and no email is ever sent. Failures come back as the
 * same exception types the real service raises, so the app's error mapping runs unchanged.
 */
class FirebaseAuth private constructor() {

    /** Called when a user signs in or out, and once right after it is added. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val uid: String, val password: String)

    private val lock = Any()
    private val accounts = mutableMapOf<String, Account>()
    /** Users signed in with Google, by the Google account's subject. */
    private val googleUsers = mutableMapOf<String, String>()
    private val listeners = mutableListOf<AuthStateListener>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(lock) { listeners.add(listener) }
        post(listener)
    }

    /** There are no localized emails to pick a language for, so this only keeps the call valid. */
    fun useAppLanguage() = Unit

    fun signOut() {
        if (currentUser != null) {
            currentUser = null
            notifyListeners()
        }
    }

    /**
     * A custom token is a JWT; the user is the one named by its uid claim. A token that cannot be
     * read, or has no uid, is refused as the service refuses it.
     */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = claims(token)?.optString("uid").orEmpty()
        if (uid.isEmpty()) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.")
            )
        }
        return Tasks.forResult(signIn(FirebaseUser(uid, null, PROVIDER_TOKEN)))
    }

    /**
     * A Google credential's ID token names the Google account (its sub claim); each Google account has one user,
     * made at its first sign-in. A token that cannot be read is refused as the service refuses it.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = credential.idToken?.let(::claims)
        val subject = claims?.optString("sub").orEmpty()
        if (credential.provider != GoogleAuthProvider.PROVIDER_ID || subject.isEmpty()) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.")
            )
        }
        val uid = synchronized(lock) { googleUsers.getOrPut(subject) { UUID.randomUUID().toString() } }
        val email = claims!!.optString("email").takeIf { it.isNotEmpty() }
        return Tasks.forResult(signIn(FirebaseUser(uid, email, GoogleAuthProvider.PROVIDER_ID)))
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        invalidEmail(email)?.let { return Tasks.forException(it) }
        if (password.length < MIN_PASSWORD_LENGTH) {
            return Tasks.forException(
                FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.")
            )
        }
        val account = synchronized(lock) {
            if (accounts.containsKey(email.lowercase())) null
            else Account(UUID.randomUUID().toString(), password).also { accounts[email.lowercase()] = it }
        } ?: return Tasks.forException(
            FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        )
        return Tasks.forResult(signIn(FirebaseUser(account.uid, email, PROVIDER_PASSWORD)))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        invalidEmail(email)?.let { return Tasks.forException(it) }
        val account = synchronized(lock) { accounts[email.lowercase()] }
            ?: return Tasks.forException(userNotFound())
        if (account.password != password) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid.")
            )
        }
        return Tasks.forResult(signIn(FirebaseUser(account.uid, email, PROVIDER_PASSWORD)))
    }

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> {
        invalidEmail(email)?.let { return Tasks.forException(it) }
        val known = synchronized(lock) { accounts.containsKey(email.lowercase()) }
        val methods = if (known) listOf(PROVIDER_PASSWORD) else emptyList()
        return Tasks.forResult(SignInMethodQueryResult(methods))
    }

    /** Checks the address as the service does; the reset email itself is not sent. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        invalidEmail(email)?.let { return Tasks.forException(it) }
        val known = synchronized(lock) { accounts.containsKey(email.lowercase()) }
        return if (known) Tasks.forResult<Void>(null) else Tasks.forException(userNotFound())
    }

    /** The claims of a JWT (its middle part), or null when it cannot be read. */
    private fun claims(token: String): JSONObject? = try {
        val payload = token.split('.')[1]
        JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
    } catch (e: Exception) {
        null
    }

    private fun signIn(user: FirebaseUser): AuthResult {
        currentUser = user
        notifyListeners()
        return AuthResult(user)
    }

    private fun invalidEmail(email: String): FirebaseAuthInvalidCredentialsException? =
        if (EMAIL.matches(email)) null
        else FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")

    private fun userNotFound() =
        FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")

    private fun notifyListeners() {
        synchronized(lock) { listeners.toList() }.forEach(::post)
    }

    // Listeners run on the main thread, as the service calls them.
    private fun post(listener: AuthStateListener) {
        Handler(Looper.getMainLooper()).post { listener.onAuthStateChanged(this) }
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
        internal const val PROVIDER_FIREBASE = "firebase"
        internal const val PROVIDER_PASSWORD = "password"
        internal const val PROVIDER_TOKEN = "token"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        private var defaultInstance: FirebaseAuth? = null
        private var application: Any? = null

        /**
         * One per application, as the service's is one per app: a host that starts the app again (a new application)
         * gets a new one, with no user of the last run signed in and none of its listeners.
         */
        @JvmStatic
        fun getInstance(): FirebaseAuth = synchronized(this) {
            val current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
            defaultInstance?.takeIf { application === current }
                ?: FirebaseAuth().also { defaultInstance = it; application = current }
        }
    }
}
