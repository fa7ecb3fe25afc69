/*
 * Supplies the session token through the FirebaseIdProvider interface, falling back to an empty
 * string when the token is absent or its lookup fails.
 */
package app.webauth

import auth.AuthRepository
import app.common.FirebaseIdProvider
import io.reactivex.Single
import app.util.emptyString

class LoginTokenFetcher(private val web2WebLoginManager: AuthRepository) : FirebaseIdProvider {

    override fun invoke(): Single<String> {
        return web2WebLoginManager.getSessionToken()
            .toSingle()
            .onErrorReturn(::emptyStringOnError)
    }

    private fun emptyStringOnError(it: Throwable) = String.emptyString()
}
