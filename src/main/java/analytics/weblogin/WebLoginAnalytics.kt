package analytics.weblogin

import analytics.Analyst
import analytics.BaseAnalytics
import app.di4.UserNameProvider

/**
 * Adds the web account's user name to every event, read per event; nothing is added while the
 * name is empty (no web login).
 */
class WebLoginAnalytics(
    analyst: Analyst,
    private val userNameProvider: UserNameProvider,
) : BaseAnalytics(analyst) {

    override fun extraParams(): Map<String, Any> {
        val userName = userNameProvider.userName()
        return if (userName.isEmpty()) emptyMap() else mapOf(WEB_USER_NAME to userName)
    }

    private companion object {
        const val WEB_USER_NAME = "web_user_name"
    }
}
