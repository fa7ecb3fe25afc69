/*
 * Exposes the current session's id from UserSessionManager, read afresh on each access.
 */
package app.analytics6

import analytics.session.SessionIdSource
import session.UserSessionManager

class SessionIdProvider(private val userSessionManager: UserSessionManager) : SessionIdSource {
    override val currentSessionId: Int
        get() = userSessionManager.currentSession().id
}
