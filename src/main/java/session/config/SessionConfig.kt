package session.config

import promo.PromoState
import java.util.concurrent.TimeUnit

/**
 * How UserSessionManager cuts sessions: a new session starts when the app comes back to the
 * foreground after more than [backgroundTimeoutMillis] in the background.
 */
class SessionConfig(
    val backgroundTimeoutMillis: Long,
    val sessionNumberMigrationStrategy: PromoState
) {
    companion object {
        val Default = SessionConfig(
            backgroundTimeoutMillis = TimeUnit.MINUTES.toMillis(30),
            sessionNumberMigrationStrategy = PromoState.EnabledState
        )
    }
}
