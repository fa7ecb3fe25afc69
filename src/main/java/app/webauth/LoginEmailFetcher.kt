/*
 * Reads the account email, yielding an empty string instead of any error.
 */
package app.webauth

import auth.AuthRepository
import io.reactivex.Single
import io.reactivex.SingleSource

class LoginEmailFetcher(private val web2WebLoginManager: AuthRepository) : () -> Single<String> {

    override fun invoke(): Single<String> {
        // toSingle without a default fails when no email is present, so that case also reaches the
        // fallback.
        return web2WebLoginManager.getEmail()
            .toSingle()
            .onErrorResumeNext(EmptyEmailFallback::invoke)
    }

    private object EmptyEmailFallback : (Throwable) -> SingleSource<out String> {

        override fun invoke(it: Throwable) = Single.just("")
    }
}
