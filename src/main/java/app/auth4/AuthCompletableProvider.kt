/*
 * Exposes the auth manager's session Completable as a no-argument function.
 */
package app.auth4

import io.reactivex.Completable

class AuthCompletableProvider(private val authManager: AuthManager) : () -> Completable {
    override fun invoke(): Completable {
        return authManager.sessionCompletable
    }
}
