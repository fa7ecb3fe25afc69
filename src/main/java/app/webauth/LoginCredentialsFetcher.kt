/*
 * Builds login credentials from the auth repository, using empty strings for a logged-out user or
 * for any value that is missing.
 */
package app.webauth

import auth.AuthRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import support.model.LoginCredentials

class LoginCredentialsFetcher(private val web2WebLoginManager: AuthRepository) : () -> Single<LoginCredentials> {

    override fun invoke(): Single<LoginCredentials> {
        return web2WebLoginManager.isLoggedIn()
            .flatMap { loggedIn ->
                if (loggedIn) {
                    // An empty or failed token lookup both become an empty string, so the zip
                    // always gets a value; the user ID below follows the same rule.
                    val sessionTokenSingle = web2WebLoginManager.getSessionToken().onErrorComplete().toSingle("")
                    val userIdSingle = web2WebLoginManager.getUserId().onErrorComplete().toSingle("")
                    Singles.zip(sessionTokenSingle, userIdSingle) { t, u -> LoginCredentials(t, u) }
                } else {
                    Single.just<LoginCredentials>(LoginCredentials("", ""))
                }
            }
    }
}
