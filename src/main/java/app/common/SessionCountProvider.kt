/*
 * Reads the session counter's count on each subscription and emits it as a Single.
 */
package app.common

import io.reactivex.Single
import session.UserSessionManager

class SessionCountProvider(private val userSessionManager: UserSessionManager) : () -> Single<Int> {
    override fun invoke(): Single<Int> =
            Single.fromCallable { userSessionManager.sessionCounter.count }
}
