/*
 * Logs in or out through AuthRepository according to the AuthState variant, tagging each call with
 * source. Afterwards it emits a Unit on the main thread for each value SessionState reports.
 */
package feature.web2web

import auth.AuthRepository
import auth.SessionState
import app.network2.AuthState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class Web2WebLogin(
    private val web2WebLoginManager: AuthRepository,
    private val web2WebProductStorageHolder: SessionState,
) : (AuthState, String) -> Observable<Unit> {

    /**
     * The logged-in stream is subscribed only after the Completable completes; a login error skips
     * it and goes to the subscriber.
     */
    override fun invoke(
        method: AuthState,
        source: String
    ): Observable<Unit> = loginWith(method, source)
        .andThen(web2WebProductStorageHolder.observeLoggedIn())
        .observeOn(AndroidSchedulers.mainThread())
        .map { }

    /**
     * Used as an expression with no else branch, this when must cover every AuthState case.
     * SignedOut maps to logout rather than to a login.
     */
    private fun loginWith(loginMethod: AuthState, source: String): Completable = when (loginMethod) {
        is AuthState.EmailCredentials -> web2WebLoginManager.loginWithEmail(
            email = loginMethod.email,
            password = loginMethod.password,
            source = source
        )
        AuthState.SignedOut -> web2WebLoginManager.logoutWithSource(source = source)
        is AuthState.Token -> web2WebLoginManager.loginWithToken(
            token = loginMethod.token,
            source = source
        )
    }
}
