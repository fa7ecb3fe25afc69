/*
 * Logs welcome-screen events: a login tap, a screen show, and a close that carries a WelcomeAction
 * value. eventNames lists only the show event.
 */
package app.welcome.analytics

import analytics.Analyst

class WelcomeAnalytics(private val analyst: Analyst) {

    fun trackLoginTap() = analyst.logEvent("login_screen_tap")

    fun trackWelcomeClose(action: WelcomeAction) =
        analyst.logEvent("welcome_screen_close", mapOf("action" to action.value))

    fun trackScreenShown() = analyst.logEvent(WELCOME_SCREEN_SHOW)

    companion object {
        const val WELCOME_SCREEN_SHOW = "welcome_screen_show"
        val eventNames = arrayOf(WELCOME_SCREEN_SHOW)
    }
}
