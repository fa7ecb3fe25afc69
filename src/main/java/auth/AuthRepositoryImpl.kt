/*
 * Implements AuthRepository over an AuthManager held through a weak reference that setLoginManager
 * fills in. Every call except getAuthInfo is wrapped in a deferred Rx source subscribed on the io
 * scheduler, so nothing runs until subscription. Sign-in, sign-up and logout operations run their
 * manager call and then syncLoginState, which rechecks the session and saves the result through
 * LoginStateSaver. With no manager set, or after it is collected, the calls do nothing: the
 * actions complete, the Maybes are empty and isLoggedIn reports false.
 */
package auth

import app.auth6.WebCustomerData
import app.auth7.AuthManager
import app.webauth.LoginStateSaver
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class AuthRepositoryImpl(private val updateIsWeb2WebLoggedIn: LoginStateSaver) : AuthRepository {

    /**
     * Starts empty, and a weak reference does not keep the manager alive, so each access handles
     * null.
     */
    private var loginManagerRef: WeakReference<AuthManager?> = WeakReference(null)

    fun setLoginManager(loginManager: AuthManager) {
        loginManagerRef = WeakReference(loginManager)
    }

    private fun queryIsLoggedIn(): Boolean = loginManagerRef.get()?.isSessionValid() ?: false

    private fun loginWithEmailInternal(email: String, password: String, source: String) =
        loginManagerRef.get()?.signInWithEmail(email, password, source)

    private fun logoutWithSourceInternal(source: String) = loginManagerRef.get()?.signInWithGoogle(source)

    private fun loginWithTokenInternal(token: String, source: String) =
        loginManagerRef.get()?.signInWithToken(token, source)

    private fun logoutInternal() = loginManagerRef.get()?.signOut()

    private fun resetPasswordInternal(email: String) = loginManagerRef.get()?.sendPasswordReset(email)

    // Stores the current login state after an auth operation
    private fun syncLoginState(): Completable {
        // isLoggedIn defers its query until subscription, so when this is chained with andThen,
        // the session is checked only after the preceding action has finished.
        return isLoggedIn()
            .flatMapCompletable { isLoggedIn ->
                updateIsWeb2WebLoggedIn.saveLoginState(isLoggedIn)
            }
    }

    private fun signUpWithEmailInternal(email: String, password: String, source: String) =
        loginManagerRef.get()?.signUpWithEmail(email, password, source)

    /**
     * A null email, including one caused by a missing manager, ends the Maybe empty; a thrown
     * exception becomes onError instead of escaping create.
     */
    private fun emitEmail(emitter: MaybeEmitter<String>) {
        try {
            val email: String? = loginManagerRef.get()?.email
            if (email == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(email)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Emits the manager's profileId, which is therefore what getUserId returns; null and error
     * handling match emitEmail.
     */
    private fun emitToken(emitter: MaybeEmitter<String>) {
        try {
            val token: String? = loginManagerRef.get()?.profileId
            if (token == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(token)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private fun emitSessionToken(emitter: MaybeEmitter<String>) {
        try {
            val token: String? = loginManagerRef.get()?.authToken
            if (token == null) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(token)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * If the action throws, andThen skips the state sync and the error reaches the subscriber.
     */
    override fun logout(): Completable {
        return Completable.fromAction {
            logoutInternal()
        }
            .andThen(syncLoginState())
            .subscribeOn(Schedulers.io())
    }

    override fun getSessionToken(): Maybe<String> {
        return Maybe.create<String> { emitter ->
            emitSessionToken(emitter)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the sign-in and logout calls, this does not resync the saved login state.
     */
    override fun resetPassword(email: String): Completable {
        return Completable.fromAction {
            resetPasswordInternal(email)
        }.subscribeOn(Schedulers.io())
    }

    override fun isLoggedIn(): Single<Boolean> {
        return Single.fromCallable {
            queryIsLoggedIn()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads the profile synchronously on the caller's thread and returns null when no manager is
     * held.
     */
    override fun getAuthInfo(): WebCustomerData? {
        return loginManagerRef.get()?.userProfile
    }

    /**
     * The manager call's return value is discarded; the Completable completes once that call
     * returns and the state is saved.
     */
    override fun loginWithEmail(email: String, password: String, source: String): Completable {
        return Completable.fromAction {
            loginWithEmailInternal(email, password, source)
        }
            .andThen(syncLoginState())
            .subscribeOn(Schedulers.io())
    }

    override fun loginWithToken(token: String, source: String): Completable {
        return Completable.fromAction {
            loginWithTokenInternal(token, source)
        }
            .andThen(syncLoginState())
            .subscribeOn(Schedulers.io())
    }

    override fun getEmail(): Maybe<String> {
        return Maybe.create<String> { emitter ->
            emitEmail(emitter)
        }.subscribeOn(Schedulers.io())
    }

    override fun getUserId(): Maybe<String> {
        return Maybe.create<String> { emitter ->
            emitToken(emitter)
        }.subscribeOn(Schedulers.io())
    }

    override fun logoutWithSource(source: String): Completable {
        return Completable.fromAction {
            logoutWithSourceInternal(source)
        }
            .andThen(syncLoginState())
            .subscribeOn(Schedulers.io())
    }

    override fun signUpWithEmail(email: String, password: String, source: String): Completable {
        return Completable.fromAction {
            signUpWithEmailInternal(email, password, source)
        }
            .andThen(syncLoginState())
            .subscribeOn(Schedulers.io())
    }
}
