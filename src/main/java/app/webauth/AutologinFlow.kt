/*
 * Logs in with a fetched token on the first session and waits for the session state to emit before
 * completing.
 */
package app.webauth

import auth.AuthRepository
import auth.SessionState
import app.common.SessionCountProvider
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles

class AutologinFlow(
        private val web2WebLoginManager: AuthRepository,
        private val getAutologinToken: WebDataFetcher,
        private val web2WebProductStorageHolder: SessionState,
        private val getSessionNumber: SessionCountProvider
) : () -> Completable {

    override fun invoke(): Completable {
        // Waits for both values; an error here fails the flow, but the token fetcher already maps
        // timeouts and errors to an empty token, which skips login.
        return Singles.zip(getSessionNumber(), getAutologinToken())
                .flatMapCompletable { (sessionNumber, token) ->
                    // Autologin only in the first session and only with a token.
                    if (sessionNumber == 1 && token.isNotEmpty()) {
                        loginWithToken(token)
                    } else {
                        Completable.complete()
                    }
                }
    }

    private fun loginWithToken(token: String): Completable {
        // Completion waits for the first observeLoggedIn value, true or false; onErrorComplete
        // turns login or wait errors into completion.
        return web2WebLoginManager
                .loginWithToken(token, "autologin")
                .andThen(web2WebProductStorageHolder.observeLoggedIn().firstOrError().ignoreElement())
                .onErrorComplete()
    }
}
